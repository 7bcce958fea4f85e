/*
 * Connects OwnOrderGroupActivityFragment's recyclerView and refreshLayout fields to the views
 * rv_list_view and srl_refresh on construction, and nulls both fields on unbind.
 */
package com.evdadex.ycmj.fragment.ownOrder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OwnOrderGroupActivityFragment_ViewBinding implements Unbinder {
  private OwnOrderGroupActivityFragment target;

  public OwnOrderGroupActivityFragment_ViewBinding(OwnOrderGroupActivityFragment target,
      View source) {
    this.target = target;

    // A lookup throws when the id is missing from the layout or the view has the wrong class, and
    // the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OwnOrderGroupActivityFragment target = this.target;
    // Because target is dropped on the first unbind, any repeated call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
