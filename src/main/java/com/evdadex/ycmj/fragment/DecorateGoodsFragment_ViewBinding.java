/*
 * Looks up the goods filter indicator and goods RecyclerView by id in the source view and stores
 * them in DecorateGoodsFragment, failing if either is absent or of the wrong type.
 */
package com.evdadex.ycmj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DecorateGoodsFragment_ViewBinding implements Unbinder {
  private DecorateGoodsFragment target;

  public DecorateGoodsFragment_ViewBinding(DecorateGoodsFragment target, View source) {
    this.target = target;

    target.filterIndicator = Utils.findRequiredViewAsType(source, R.id.filter_goods_indicator, "field 'filterIndicator'", MagicIndicator.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DecorateGoodsFragment target = this.target;
    // The binding can be undone only once: target is read into a local and cleared, then the local
    // is used to null the two views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterIndicator = null;
    target.recyclerView = null;
  }
}
