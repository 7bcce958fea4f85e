/*
 * Connects IssueActivitiesFragment to its layout. It looks up each required view by id and assigns
 * the fragment's five view fields. Clicks on the cover, the date and five buttons go to
 * onClickView, and title edits go to afterContentTextChanged. A reference to each view that has a
 * listener is kept so unbind can detach every listener and clear the fragment's fields. unbind
 * works once per binding.
 */
package com.evdadex.ycmj.fragment.makeTool;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.rex.editor.view.RichEditorNew;

public class IssueActivitiesFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds null and throws.
   */
  private IssueActivitiesFragment target;

  /**
   * These views are kept only so unbind can remove the listeners attached here.
   */
  private View coverImgView;
  private View titleEtView;
  private TextWatcher titleEtTextWatcher;
  private View timeTvView;
  private View issueButtonView;
  private View pictureButtonView;
  private View lineButtonView;
  private View styleButtonView;
  private View keyboardButtonView;

  @UiThread
  public IssueActivitiesFragment_ViewBinding(final IssueActivitiesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so the layout must contain every
    // id bound below. castView checks the view's type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'coverImgIv' and method 'onClickView'");
    target.coverImgIv = Utils.castView(view, R.id.iv_cover, "field 'coverImgIv'", ImageView.class);
    coverImgView = view;
    // DebouncingOnClickListener drops rapid repeated clicks. doClick passes the clicked view on,
    // so onClickView can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_title, "field 'titleEt' and method 'afterContentTextChanged'");
    target.titleEt = Utils.castView(view, R.id.et_title, "field 'titleEt'", EditText.class);
    titleEtView = view;
    // Only onTextChanged is forwarded, so the fragment's length check runs during each change.
    // castParam casts the CharSequence to Editable.
    titleEtTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(titleEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'timeTv' and method 'onClickView'");
    target.timeTv = Utils.castView(view, R.id.tv_time, "field 'timeTv'", TextView.class);
    timeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The editor and the scroll view get no listeners, so unbind needs no stored view for them.
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.re_editor, "field 'richEditor'", RichEditorNew.class);
    view = Utils.findRequiredView(source, R.id.bt_issue, "method 'onClickView'");
    issueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_picture, "method 'onClickView'");
    pictureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_line, "method 'onClickView'");
    lineButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_style, "method 'onClickView'");
    styleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_keyboard, "method 'onClickView'");
    keyboardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    IssueActivitiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so it no longer holds the bound view hierarchy.
    target.scrollView = null;
    target.coverImgIv = null;
    target.titleEt = null;
    target.timeTv = null;
    target.richEditor = null;

    coverImgView.setOnClickListener(null);
    coverImgView = null;
    ((TextView) titleEtView).removeTextChangedListener(titleEtTextWatcher);
    titleEtTextWatcher = null;
    titleEtView = null;
    timeTvView.setOnClickListener(null);
    timeTvView = null;
    issueButtonView.setOnClickListener(null);
    issueButtonView = null;
    pictureButtonView.setOnClickListener(null);
    pictureButtonView = null;
    lineButtonView.setOnClickListener(null);
    lineButtonView = null;
    styleButtonView.setOnClickListener(null);
    styleButtonView = null;
    keyboardButtonView.setOnClickListener(null);
    keyboardButtonView = null;
  }
}
