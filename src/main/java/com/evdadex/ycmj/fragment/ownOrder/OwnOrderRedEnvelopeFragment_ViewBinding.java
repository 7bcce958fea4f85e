/*
 * Binds the red-envelope order fragment's list and refresh views from an inflated layout into its
 * fields, and clears them on unbind.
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

public class OwnOrderRedEnvelopeFragment_ViewBinding implements Unbinder {
  private OwnOrderRedEnvelopeFragment target;

  @UiThread
  public OwnOrderRedEnvelopeFragment_ViewBinding(OwnOrderRedEnvelopeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnOrderRedEnvelopeFragment target = this.target;
    // A second unbind fails here rather than running again on a fragment that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
