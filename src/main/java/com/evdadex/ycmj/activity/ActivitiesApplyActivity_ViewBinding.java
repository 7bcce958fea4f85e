/*
 * Wires the apply screen's title text, content input and history list from the layout into the
 * activity's fields, and routes submit-button clicks to the activity's onClickView. unbind
 * reverses this so the activity no longer holds those views or the click listener.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class ActivitiesApplyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActivitiesApplyActivity target;

  /**
   * Holds the submit button so unbind can detach its listener later.
   */
  private View view7f0900a4;

  /**
   * Uses the window's decor view as the root, so each id lookup searches the whole activity
   * layout.
   */
  public ActivitiesApplyActivity_ViewBinding(ActivitiesApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitiesApplyActivity_ViewBinding(final ActivitiesApplyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'contentEt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_history_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClickView'");
    view7f0900a4 = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivitiesApplyActivity target = this.target;
    // A cleared target means unbind already ran, so a second call fails here instead of clearing
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.contentEt = null;
    target.recyclerView = null;

    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;

    // The parent's bindings are released last, after this class has cleared its own fields.
    super.unbind();
  }
}
