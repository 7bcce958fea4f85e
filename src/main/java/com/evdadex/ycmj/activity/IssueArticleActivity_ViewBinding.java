package com.evdadex.ycmj.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.rex.editor.view.RichEditorNew;

/**
 * Binds the views and listeners declared by annotations in IssueArticleActivity.
 */
public class IssueArticleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IssueArticleActivity target;

  private View viewBtKeyboard;

  private View viewBtIssue;

  private View viewIvCoverImg;

  private View viewTvCategoryTag;

  private TextWatcher viewEtArticleTitleTextWatcher;

  private View viewEtArticleTitle;

  private View viewBtLine;

  private View viewBtPicture;

  private View viewBtStyle;

  public IssueArticleActivity_ViewBinding(IssueArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IssueArticleActivity_ViewBinding(final IssueArticleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    TextWatcher textWatcher;
    view = Utils.findRequiredView(source, R.id.bt_keyboard, "field 'keyBoardBtn' and method 'onClickView'");
    target.keyBoardBtn = Utils.castView(view, R.id.bt_keyboard, "field 'keyBoardBtn'", Button.class);
    viewBtKeyboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_issue, "field 'issueBtn' and method 'onClickView'");
    target.issueBtn = Utils.castView(view, R.id.bt_issue, "field 'issueBtn'", Button.class);
    viewBtIssue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_cover_img, "field 'coverImgIv' and method 'onClickView'");
    target.coverImgIv = Utils.castView(view, R.id.iv_cover_img, "field 'coverImgIv'", ImageView.class);
    viewIvCoverImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_tag, "field 'tagTv' and method 'onClickView'");
    target.tagTv = Utils.castView(view, R.id.tv_category_tag, "field 'tagTv'", TextView.class);
    viewTvCategoryTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.re_editor, "field 'richEditor'", RichEditorNew.class);
    view = Utils.findRequiredView(source, R.id.et_article_title, "field 'articleTitleEt' and method 'afterContentTextChanged'");
    target.articleTitleEt = Utils.castView(view, R.id.et_article_title, "field 'articleTitleEt'", EditText.class);
    viewEtArticleTitle = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.afterContentTextChanged(Utils.castParam(p0, "onTextChanged", 0, "afterContentTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    viewEtArticleTitleTextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    target.refuesTipTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'refuesTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_line, "method 'onClickView'");
    viewBtLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_picture, "method 'onClickView'");
    viewBtPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_style, "method 'onClickView'");
    viewBtStyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IssueArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyBoardBtn = null;
    target.issueBtn = null;
    target.navTitleTv = null;
    target.scrollView = null;
    target.coverImgIv = null;
    target.tagTv = null;
    target.richEditor = null;
    target.articleTitleEt = null;
    target.refuesTipTv = null;

    viewBtKeyboard.setOnClickListener(null);
    viewBtKeyboard = null;
    viewBtIssue.setOnClickListener(null);
    viewBtIssue = null;
    viewIvCoverImg.setOnClickListener(null);
    viewIvCoverImg = null;
    viewTvCategoryTag.setOnClickListener(null);
    viewTvCategoryTag = null;
    ((TextView) viewEtArticleTitle).removeTextChangedListener(viewEtArticleTitleTextWatcher);
    viewEtArticleTitleTextWatcher = null;
    viewEtArticleTitle = null;
    viewBtLine.setOnClickListener(null);
    viewBtLine = null;
    viewBtPicture.setOnClickListener(null);
    viewBtPicture = null;
    viewBtStyle.setOnClickListener(null);
    viewBtStyle = null;

    super.unbind();
  }
}
