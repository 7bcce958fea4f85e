/*
 * Looks up the strategy list RecyclerView by id in the source view and stores it in the fragment,
 * failing if it is absent or not a RecyclerView. unbind clears it and throws if called a second
 * time.
 */
package com.evdadex.ycmj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

public class DecorateStrategyFragment_ViewBinding implements Unbinder {
  private DecorateStrategyFragment target;

  public DecorateStrategyFragment_ViewBinding(DecorateStrategyFragment target, View source) {
    this.target = target;

    target.strategyListView = Utils.findRequiredViewAsType(source, R.id.rv_strategy, "field 'strategyListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DecorateStrategyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.strategyListView = null;
  }
}
