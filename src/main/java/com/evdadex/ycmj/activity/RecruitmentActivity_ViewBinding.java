/*
 * Finds the activity's nav title, indicator and pager by id and assigns them to its fields,
 * failing if any view is missing or has the wrong type. unbind sets those fields back to null.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.evdadex.ycmj.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecruitmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecruitmentActivity target;

  public RecruitmentActivity_ViewBinding(RecruitmentActivity target) {
    // With no explicit source, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitmentActivity_ViewBinding(RecruitmentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_order, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    RecruitmentActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.indicator = null;
    target.viewPager = null;

    super.unbind();
  }
}
