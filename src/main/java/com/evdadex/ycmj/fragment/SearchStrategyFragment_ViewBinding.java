/*
 * Binds the RecyclerView with id rv_list_view into the fragment's strategyListView field on
 * construction. unbind nulls both that field and the stored target.
 */
package com.evdadex.ycmj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

public class SearchStrategyFragment_ViewBinding implements Unbinder {
  private SearchStrategyFragment target;

  public SearchStrategyFragment_ViewBinding(SearchStrategyFragment target, View source) {
    this.target = target;

    target.strategyListView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'strategyListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchStrategyFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.strategyListView = null;
  }
}
