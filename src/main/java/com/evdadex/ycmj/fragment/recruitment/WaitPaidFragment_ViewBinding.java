/*
 * Connects WaitPaidFragment to its layout: the constructor finds the content container and the
 * five order text views by id, assigns them to the fragment's fields, and sends clicks on the pay
 * button through a debouncing listener to onClickView. unbind clears those fields and detaches the
 * listener. It may run only once, since the first call nulls target and a second call throws
 * IllegalStateException.
 */
package com.evdadex.ycmj.fragment.recruitment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

public class WaitPaidFragment_ViewBinding implements Unbinder {
  private WaitPaidFragment target;

  /**
   * Held so that unbind can remove the pay button's click listener.
   */
  private View view7f090095;

  public WaitPaidFragment_ViewBinding(final WaitPaidFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup stops with an error naming the field if the layout lacks the id or the view has
    // a different type.
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'contentLl'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'durationTv'", TextView.class);
    target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'orderNumberTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'createTimeTv'", TextView.class);
    target.prcieTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'prcieTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onClickView'");
    view7f090095 = view;
    // Repeated taps in quick succession are dropped, so a fast double tap does not open two pay
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaitPaidFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment no longer holds views from the released layout.
    target.contentLl = null;
    target.titleTv = null;
    target.durationTv = null;
    target.orderNumberTv = null;
    target.createTimeTv = null;
    target.prcieTv = null;

    view7f090095.setOnClickListener(null);
    view7f090095 = null;
  }
}
