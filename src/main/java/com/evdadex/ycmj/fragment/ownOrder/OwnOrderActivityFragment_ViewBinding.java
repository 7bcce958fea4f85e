/*
 * Binds the fragment's recyclerView and refreshLayout fields to the views rv_order_listview and
 * srl_refresh, and sets both fields back to null on unbind.
 */
package com.evdadex.ycmj.fragment.ownOrder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OwnOrderActivityFragment_ViewBinding implements Unbinder {
  private OwnOrderActivityFragment target;

  public OwnOrderActivityFragment_ViewBinding(OwnOrderActivityFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or is not of the requested class, and the message
    // names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_listview, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OwnOrderActivityFragment target = this.target;
    // target is cleared on the first call, so a repeated unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
