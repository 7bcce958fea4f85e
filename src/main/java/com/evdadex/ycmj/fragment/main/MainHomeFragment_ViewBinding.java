package com.evdadex.ycmj.fragment.main;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.view.BannerView.BannerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainHomeFragment_ViewBinding implements Unbinder {
  private MainHomeFragment target;

  private View tvCityView;

  private View btOfferView;

  private View btYuyueView;

  private View btMerchantsView;

  private View btGoodsView;

  private View btActivityView;

  private View llSearchView;

  public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
    this.target = target;

    View view;
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'cityTv'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bv_banner, "field 'bannerView'", BannerView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_home, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "method 'onClickView'");
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_offer, "method 'onClickView'");
    btOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yuyue, "method 'onClickView'");
    btYuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_merchants, "method 'onClickView'");
    btMerchantsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_goods, "method 'onClickView'");
    btGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_activity, "method 'onClickView'");
    btActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClickView'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityTv = null;
    target.bannerView = null;
    target.indicator = null;
    target.viewPager = null;

    tvCityView.setOnClickListener(null);
    tvCityView = null;
    btOfferView.setOnClickListener(null);
    btOfferView = null;
    btYuyueView.setOnClickListener(null);
    btYuyueView = null;
    btMerchantsView.setOnClickListener(null);
    btMerchantsView = null;
    btGoodsView.setOnClickListener(null);
    btGoodsView = null;
    btActivityView.setOnClickListener(null);
    btActivityView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
