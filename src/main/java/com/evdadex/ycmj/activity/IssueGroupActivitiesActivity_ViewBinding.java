/*
 * Wires the issue-group-activities screen's views to its activity fields and event callbacks in
 * ButterKnife style, and tears that wiring down again in unbind. The constructor looks up each
 * required view in the source hierarchy and assigns the typed views onto the target activity. It
 * then attaches listeners that forward to the activity's onClickView or titleTextChanged. Every
 * view that gets a listener is also kept in a private field, so unbind can detach exactly those
 * listeners. unbind may run only once after construction, and it clears this class's references
 * before the base binding clears its own.
 */
package com.evdadex.ycmj.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.rex.editor.view.RichEditorNew;

public class IssueGroupActivitiesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IssueGroupActivitiesActivity target;

  /**
   * These view fields exist only so unbind can remove the listener from the same instance. Views
   * such as scrollView or priceEt get no listener and so need no slot here.
   */
  private View coverImgView;

  private View titleEtView;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher titleEtTextWatcher;

  private View timeTvView;

  private View joinNumTvView;

  private View issueBtView;

  private View pictureBtView;

  private View lineBtView;

  private View styleBtView;

  private View keyboardBtView;

  @UiThread
  public IssueGroupActivitiesActivity_ViewBinding(IssueGroupActivitiesActivity target) {
    // Uses the window's decor view as the lookup root, so every id below is searched across the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueGroupActivitiesActivity_ViewBinding(final IssueGroupActivitiesActivity target,
      View source) {
    // The base binding runs first, so the superclass's views are bound before this class's ones.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type. A layout change therefore fails here at bind time rather than later.
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'coverImgIv' and method 'onClickView'");
    target.coverImgIv = Utils.castView(view, R.id.iv_cover, "field 'coverImgIv'", ImageView.class);
    coverImgView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // reaches onClickView once. The activity tells the cover, time, join-number and toolbar views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_title, "field 'titleEt' and method 'titleTextChanged'");
    target.titleEt = Utils.castView(view, R.id.et_title, "field 'titleEt'", EditText.class);
    titleEtView = view;
    titleEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The text is cast to Editable before forwarding, and castParam throws if the widget
        // passes a CharSequence that is not an Editable. Only onTextChanged forwards; the other
        // two callbacks do nothing.
        target.titleTextChanged(Utils.castParam(p0, "onTextChanged", 0, "titleTextChanged", 0, Editable.class));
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
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'priceEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_join_number, "field 'joinNumTv' and method 'onClickView'");
    target.joinNumTv = Utils.castView(view, R.id.tv_join_number, "field 'joinNumTv'", TextView.class);
    joinNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.re_editor, "field 'richEditor'", RichEditorNew.class);
    // The issue and four toolbar buttons are click sources only, not activity fields, so just the
    // view reference is saved for unbind.
    view = Utils.findRequiredView(source, R.id.bt_issue, "method 'onClickView'");
    issueBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_picture, "method 'onClickView'");
    pictureBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_line, "method 'onClickView'");
    lineBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_style, "method 'onClickView'");
    styleBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_keyboard, "method 'onClickView'");
    keyboardBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueGroupActivitiesActivity target = this.target;
    // Nulling this.target right after the check makes any later unbind throw instead of touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.scrollView = null;
    target.coverImgIv = null;
    target.titleEt = null;
    target.timeTv = null;
    target.priceEt = null;
    target.joinNumTv = null;
    target.richEditor = null;

    // Each listener is removed from its saved view before that reference is dropped, because the
    // view itself may outlive the binding.
    coverImgView.setOnClickListener(null);
    coverImgView = null;
    ((TextView) titleEtView).removeTextChangedListener(titleEtTextWatcher);
    titleEtTextWatcher = null;
    titleEtView = null;
    timeTvView.setOnClickListener(null);
    timeTvView = null;
    joinNumTvView.setOnClickListener(null);
    joinNumTvView = null;
    issueBtView.setOnClickListener(null);
    issueBtView = null;
    pictureBtView.setOnClickListener(null);
    pictureBtView = null;
    lineBtView.setOnClickListener(null);
    lineBtView = null;
    styleBtView.setOnClickListener(null);
    styleBtView = null;
    keyboardBtView.setOnClickListener(null);
    keyboardBtView = null;

    // The superclass cleanup runs last, after this class's fields are released; @CallSuper
    // requires overrides to make this call.
    super.unbind();
  }
}
