package com.evdadex.ycmj.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdadex.ycmj.R;

/**
 * Binds the views and listeners declared by annotations in UserGoodsFragment.
 */
public class UserGoodsFragment_ViewBinding implements Unbinder {
  private UserGoodsFragment target;

  public UserGoodsFragment_ViewBinding(final UserGoodsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods_list_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

  }
}
