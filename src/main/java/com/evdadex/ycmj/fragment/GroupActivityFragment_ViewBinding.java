/*
 * Finds the fragment's list and refresh views by id inside the given root view and assigns them to
 * its fields; unbind clears both fields again.
 */
package com.evdadex.ycmj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupActivityFragment_ViewBinding implements Unbinder {
  private GroupActivityFragment target;

  /**
   * Each lookup throws if the id is missing or the view has the wrong type.
   */
  public GroupActivityFragment_ViewBinding(GroupActivityFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupActivityFragment target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
