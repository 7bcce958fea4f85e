/*
 * Connects MarketingToolActivity's three view fields to the views with matching ids under a root
 * view, and nulls them on unbind. The one-argument constructor uses the activity window's decor
 * view as that root. Each lookup fails if the id is missing or the view has another type.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.evdadex.ycmj.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MarketingToolActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MarketingToolActivity target;

  @UiThread
  public MarketingToolActivity_ViewBinding(MarketingToolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingToolActivity_ViewBinding(MarketingToolActivity target, View source) {
    super(target, source);

    this.target = target;

    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_order, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MarketingToolActivity target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.indicator = null;
    target.viewPager = null;

    super.unbind();
  }
}
