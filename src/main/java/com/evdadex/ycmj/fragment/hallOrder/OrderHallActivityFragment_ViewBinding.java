/*
 * Wires the fragment's list and refresh views: the constructor finds the RecyclerView and
 * SmartRefreshLayout by id in the inflated view and writes them into the fragment's fields.
 */
package com.evdadex.ycmj.fragment.hallOrder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderHallActivityFragment_ViewBinding implements Unbinder {
  private OrderHallActivityFragment target;

  public OrderHallActivityFragment_ViewBinding(OrderHallActivityFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderHallActivityFragment target = this.target;
    // unbind clears its own target first, so a second call throws instead of touching the fragment
    // again; after it, both view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
