/*
 * Binds the fragment's list, refresh layout, blur layout and bt_in button to their ids, and sends
 * bt_in clicks to onClickView through a debouncing listener; unbind reverses this.
 */
package com.evdadex.ycmj.fragment.hallOrder;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderHallReservationFragment_ViewBinding implements Unbinder {
  private OrderHallReservationFragment target;

  /**
   * Keeps the bt_in view so unbind can remove its click listener.
   */
  private View view7f090084;

  public OrderHallReservationFragment_ViewBinding(final OrderHallReservationFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.blurLayout = Utils.findRequiredViewAsType(source, R.id.rl_blur_layout, "field 'blurLayout'", RelativeLayout.class);
    // Looked up as a plain view first, so the same reference gets the listener and is then cast
    // for the inBtn field.
    view = Utils.findRequiredView(source, R.id.bt_in, "field 'inBtn' and method 'onClickView'");
    target.inBtn = Utils.castView(view, R.id.bt_in, "field 'inBtn'", Button.class);
    view7f090084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderHallReservationFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.blurLayout = null;
    target.inBtn = null;

    view7f090084.setOnClickListener(null);
    view7f090084 = null;
  }
}
