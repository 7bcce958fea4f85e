package com.evdadex.ycmj.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdadex.ycmj.R;

/**
 * Binds the views and listeners declared by annotations in OrderBusinessReservationFragment.
 */
public class OrderBusinessReservationFragment_ViewBinding implements Unbinder {
  private OrderBusinessReservationFragment target;

  public OrderBusinessReservationFragment_ViewBinding(final OrderBusinessReservationFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_listview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBusinessReservationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

  }
}
