/*
 * Finds the screen's title text, tab strip and pager in a view tree, casts each to its field's
 * type and stores it in the activity; unbind nulls them again. Without a source view the window's
 * decor view is searched, and a missing or differently typed view makes the lookup throw, so the
 * layout must declare all three ids with these types.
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

public class OwnOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OwnOrderActivity target;

  @UiThread
  public OwnOrderActivity_ViewBinding(OwnOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnOrderActivity_ViewBinding(OwnOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_order, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    OwnOrderActivity target = this.target;
    // A second unbind finds target null and throws; the activity's fields are cleared before the
    // base class releases its own bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.indicator = null;
    target.viewPager = null;

    super.unbind();
  }
}
