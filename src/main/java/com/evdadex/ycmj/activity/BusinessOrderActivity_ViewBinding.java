/*
 * Looks up BusinessOrderActivity's title text, tab indicator and view pager by id and assigns them
 * to its fields, then sets them back to null in unbind.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BusinessOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BusinessOrderActivity target;

  @UiThread
  public BusinessOrderActivity_ViewBinding(BusinessOrderActivity target) {
    // When called with only the activity, the window's decor view is used as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessOrderActivity_ViewBinding(BusinessOrderActivity target, View source) {
    // The base binding runs first, so its views are assigned before this class's own lookups.
    super(target, source);

    this.target = target;

    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_order, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BusinessOrderActivity target = this.target;
    if (target == null) {
      // A second unbind throws instead of clearing the fields again, because target is set to null
      // on the first call.
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.navTitleTv = null;
    target.indicator = null;
    target.viewPager = null;

    // The base class releases its own bindings only after this subclass's fields are cleared.
    super.unbind();
  }
}
