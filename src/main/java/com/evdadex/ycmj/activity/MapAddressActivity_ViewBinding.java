/*
 * Wires a MapAddressActivity to its views. The constructor finds the title, map, list and search
 * field under the given root, defaulting to the window's decor view, and routes clicks on the
 * search button to onClickView through a debouncing listener. unbind nulls those fields, detaches
 * the click listener and then lets the parent unbind.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class MapAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MapAddressActivity target;

  /**
   * Keeps the search button so that unbind can remove its click listener.
   */
  private View view7f0900a0;

  public MapAddressActivity_ViewBinding(MapAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapAddressActivity_ViewBinding(final MapAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mv_map_view, "field 'mMapView'", MapView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_address_list_view, "field 'recyclerView'", RecyclerView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_search, "method 'onClickView'");
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MapAddressActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.mMapView = null;
    target.recyclerView = null;
    target.searchEt = null;

    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;

    super.unbind();
  }
}
