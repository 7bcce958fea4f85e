package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.rex.editor.view.RichEditorNew;

/**
 * Binds the views and listeners declared by annotations in IssueGoodsActivity.
 */
public class IssueGoodsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IssueGoodsActivity target;

  private View viewTvCategory;

  private View viewBtIssue;

  private View viewBtPicture;

  private View viewBtStyle;

  private View viewBtLine;

  private View viewBtKeyboard;

  public IssueGoodsActivity_ViewBinding(IssueGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IssueGoodsActivity_ViewBinding(final IssueGoodsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.re_editor, "field 'richEditor'", RichEditorNew.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_media_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'categoryTv' and method 'onClickView'");
    target.categoryTv = Utils.castView(view, R.id.tv_category, "field 'categoryTv'", TextView.class);
    viewTvCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.refuesTipTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'refuesTipTv'", TextView.class);
    target.goodsNameEt = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'goodsNameEt'", EditText.class);
    target.goodsPriceEt = Utils.findRequiredViewAsType(source, R.id.et_goods_price, "field 'goodsPriceEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_issue, "field 'issueBtn' and method 'onClickView'");
    target.issueBtn = Utils.castView(view, R.id.bt_issue, "field 'issueBtn'", Button.class);
    viewBtIssue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_scroll_view, "field 'scrollView'", ScrollView.class);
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
    view = Utils.findRequiredView(source, R.id.bt_line, "method 'onClickView'");
    viewBtLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_keyboard, "method 'onClickView'");
    viewBtKeyboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IssueGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.richEditor = null;
    target.recyclerView = null;
    target.categoryTv = null;
    target.refuesTipTv = null;
    target.goodsNameEt = null;
    target.goodsPriceEt = null;
    target.issueBtn = null;
    target.scrollView = null;

    viewTvCategory.setOnClickListener(null);
    viewTvCategory = null;
    viewBtIssue.setOnClickListener(null);
    viewBtIssue = null;
    viewBtPicture.setOnClickListener(null);
    viewBtPicture = null;
    viewBtStyle.setOnClickListener(null);
    viewBtStyle = null;
    viewBtLine.setOnClickListener(null);
    viewBtLine = null;
    viewBtKeyboard.setOnClickListener(null);
    viewBtKeyboard = null;

    super.unbind();
  }
}
