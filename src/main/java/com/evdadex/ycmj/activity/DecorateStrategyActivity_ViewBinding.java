/*
 * Connects DecorateStrategyActivity's annotated fields and click handler to views found under a
 * root view, and undoes this in unbind. The constructor looks up the four required views and the
 * six clickable views, routing each click through a DebouncingOnClickListener into
 * target.onClickView. unbind clears the fields, detaches each listener and then calls the parent's
 * unbind.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.evdadex.ycmj.view.BannerView.BannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DecorateStrategyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DecorateStrategyActivity target;

  private View view7f0901d9;

  private View view7f090094;

  private View view7f0900aa;

  private View view7f090091;

  private View view7f090082;

  private View view7f09006b;

  public DecorateStrategyActivity_ViewBinding(DecorateStrategyActivity target) {
    // The single-argument form binds against the activity window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DecorateStrategyActivity_ViewBinding(final DecorateStrategyActivity target, View source) {
    // The parent binding runs first, covering whatever BaseActivity binds.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name in its message when the id is absent
    // or the view has another type.
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bv_banner, "field 'bannerView'", BannerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.strategyListView = Utils.findRequiredViewAsType(source, R.id.rv_strategy, "field 'strategyListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClickView'");
    // Each clickable view is kept in its own field so unbind can remove its listener.
    view7f0901d9 = view;
    // The debouncing listener ignores repeat clicks until its reset runs, which keeps a double tap
    // from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_offer, "method 'onClickView'");
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yuyue, "method 'onClickView'");
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_merchants, "method 'onClickView'");
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_goods, "method 'onClickView'");
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_activity, "method 'onClickView'");
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DecorateStrategyActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.bannerView = null;
    target.refreshLayout = null;
    target.strategyListView = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // handlers that call into target.
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;

    super.unbind();
  }
}
