/*
 * Binds the reservation fragment's list and refresh views from an inflated layout into its fields,
 * and clears them on unbind.
 */
package com.evdadex.ycmj.fragment.ownOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OwnOrderReservationFragment_ViewBinding implements Unbinder {
  private OwnOrderReservationFragment target;

  @UiThread
  public OwnOrderReservationFragment_ViewBinding(OwnOrderReservationFragment target, View source) {
    this.target = target;

    // This list id differs from the one used for the red-envelope fragment, so each binding must
    // match its own layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_listview, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnOrderReservationFragment target = this.target;
    // A second unbind fails here rather than running again on a fragment that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
