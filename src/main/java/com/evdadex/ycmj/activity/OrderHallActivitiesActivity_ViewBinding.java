/*
 * Looks up the title, list and refresh-layout views that OrderHallActivitiesActivity uses and
 * stores them in its fields, attaching no listeners. unbind clears those fields, throws if called
 * a second time and then hands over to the base binding.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderHallActivitiesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderHallActivitiesActivity target;

  public OrderHallActivitiesActivity_ViewBinding(OrderHallActivitiesActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderHallActivitiesActivity_ViewBinding(OrderHallActivitiesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderHallActivitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
