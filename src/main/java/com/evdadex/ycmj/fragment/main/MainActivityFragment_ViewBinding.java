/*
 * Wires MainActivityFragment's indicator and viewPager fields to the views indicator_order and
 * vp_viewpager under the given root, failing if either is missing or of another type. unbind nulls
 * both fields and throws IllegalStateException if called a second time.
 */
package com.evdadex.ycmj.fragment.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainActivityFragment_ViewBinding implements Unbinder {
  private MainActivityFragment target;

  public MainActivityFragment_ViewBinding(MainActivityFragment target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_order, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
  }
}
