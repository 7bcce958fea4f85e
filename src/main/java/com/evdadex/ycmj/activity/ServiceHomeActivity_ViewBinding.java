package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ServiceHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceHomeActivity target;

  private View btFocusView;

  private View btBookingView;

  public ServiceHomeActivity_ViewBinding(ServiceHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceHomeActivity_ViewBinding(final ServiceHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'headerIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.fansTv = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'fansTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_focus, "field 'focusBtn' and method 'onClickView'");
    target.focusBtn = Utils.castView(view, R.id.bt_focus, "field 'focusBtn'", Button.class);
    btFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_booking, "field 'bookingBtn' and method 'onClickView'");
    target.bookingBtn = Utils.castView(view, R.id.bt_booking, "field 'bookingBtn'", Button.class);
    btBookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_home, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ServiceHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.headerIv = null;
    target.nameTv = null;
    target.fansTv = null;
    target.focusBtn = null;
    target.bookingBtn = null;
    target.indicator = null;
    target.viewPager = null;

    btFocusView.setOnClickListener(null);
    btFocusView = null;
    btBookingView.setOnClickListener(null);
    btBookingView = null;

    super.unbind();
  }
}
