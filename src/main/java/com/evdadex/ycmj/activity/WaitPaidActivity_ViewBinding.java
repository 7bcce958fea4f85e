/*
 * Binds the pending-order screen's text views and content layout into a WaitPaidActivity and sends
 * taps on bt_pay to its onClickView. The constructor assigns each required view and keeps the pay
 * button so unbind can detach its listener. unbind clears the fields and listener, then calls the
 * base binding.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class WaitPaidActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WaitPaidActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity has no field for this button.
   */
  private View btPayView;

  public WaitPaidActivity_ViewBinding(WaitPaidActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WaitPaidActivity_ViewBinding(final WaitPaidActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if the id is missing or the view
    // has the wrong type.
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'contentLl'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'durationTv'", TextView.class);
    target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'orderNumberTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'createTimeTv'", TextView.class);
    target.prcieTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'prcieTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onClickView'");
    btPayView = view;
    // The debouncing listener ignores repeat clicks until it re-enables on the main thread, which
    // keeps a double tap from opening two pay dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaitPaidActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.contentLl = null;
    target.titleTv = null;
    target.durationTv = null;
    target.orderNumberTv = null;
    target.createTimeTv = null;
    target.prcieTv = null;

    // The listener captures target, so it is removed before the button reference is dropped.
    btPayView.setOnClickListener(null);
    btPayView = null;

    super.unbind();
  }
}
