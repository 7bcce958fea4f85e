/*
 * Attaches the group fragment's views: the constructor finds the RecyclerView and
 * SmartRefreshLayout by id in the inflated view and assigns them to the fragment's fields.
 */
package com.evdadex.ycmj.fragment.hallOrder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderHallGroupFragment_ViewBinding implements Unbinder {
  private OrderHallGroupFragment target;

  public OrderHallGroupFragment_ViewBinding(OrderHallGroupFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderHallGroupFragment target = this.target;
    // Clearing target on the first unbind makes any later call throw; both view fields are nulled
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
