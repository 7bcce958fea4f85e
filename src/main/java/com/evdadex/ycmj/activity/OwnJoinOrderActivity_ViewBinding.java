/*
 * Looks up the activity's title text, tab strip and pager in a view tree and writes them into its
 * fields, then clears them again on unbind. The one-argument constructor searches the window's
 * decor view; a missing view or one of another type makes findRequiredViewAsType throw.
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

public class OwnJoinOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OwnJoinOrderActivity target;

  @UiThread
  public OwnJoinOrderActivity_ViewBinding(OwnJoinOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnJoinOrderActivity_ViewBinding(OwnJoinOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_order, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OwnJoinOrderActivity target = this.target;
    // unbind may run only once: it clears target first, so a second call finds null and throws,
    // and the activity's fields are nulled before the base class unbinds its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.indicator = null;
    target.viewPager = null;

    super.unbind();
  }
}
