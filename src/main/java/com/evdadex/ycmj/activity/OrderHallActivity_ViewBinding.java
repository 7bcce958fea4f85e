/*
 * Binds OrderHallActivity's views to its fields and its city label's click to onClickView, and
 * undoes both on unbind. The one-argument constructor looks the views up in the window's decor
 * view. The label view is kept so unbind can remove its listener. DebouncingOnClickListener routes
 * clicks through doClick and drops rapid repeat taps.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderHallActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderHallActivity target;

  private View tvCityView;

  public OrderHallActivity_ViewBinding(OrderHallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderHallActivity_ViewBinding(final OrderHallActivity target, View source) {
    super(target, source);

    this.target = target;

    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding, and its description names both uses
    // so a missing view reports each.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'cityTv' and method 'onClickView'");
    target.cityTv = Utils.castView(view, R.id.tv_city, "field 'cityTv'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_order, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderHallActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.cityTv = null;
    target.indicator = null;
    target.viewPager = null;

    // Removing the listener drops the view's reference to target.
    tvCityView.setOnClickListener(null);
    tvCityView = null;

    // The base bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}
