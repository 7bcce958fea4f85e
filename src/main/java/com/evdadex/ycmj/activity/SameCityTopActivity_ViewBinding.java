/*
 * Connects SameCityTopActivity's annotated fields to views looked up by id under a root view and
 * routes confirm-button clicks to onClickView through a debouncing listener. unbind reverses this
 * and must be called only once.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class SameCityTopActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SameCityTopActivity target;

  private View btConfirmView;

  public SameCityTopActivity_ViewBinding(SameCityTopActivity target) {
    // The one-argument form uses the window's decor view as the root, so all bound ids must be in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SameCityTopActivity_ViewBinding(final SameCityTopActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required and fails at bind time if the id is missing or has another type.
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.expirationTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_expiration_time, "field 'expirationTimeTv'", TextView.class);
    target.costView = Utils.findRequiredViewAsType(source, R.id.rv_cost_list_view, "field 'costView'", RecyclerView.class);
    target.ruleTv = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'ruleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClickView'");
    // The button is kept so unbind can detach its listener.
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SameCityTopActivity target = this.target;
    // A second unbind throws, because target was cleared to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.expirationTimeTv = null;
    target.costView = null;
    target.ruleTv = null;

    // Removing the listener stops a late click from calling an activity whose fields are now null.
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;

    super.unbind();
  }
}
