/*
 * Looks up the title, banner, list and refresh-layout views of BusinessActivitiesActivity by id
 * and stores them in its fields. It also makes taps on the apply button call the activity's
 * onClickView. unbind reverses all of this, so it may be called at most once for each binding.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.evdadex.ycmj.view.BannerView.BannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessActivitiesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BusinessActivitiesActivity target;

  private View btApplyView;

  @UiThread
  public BusinessActivitiesActivity_ViewBinding(BusinessActivitiesActivity target) {
    // With no explicit root, the window's decor view is used, so every id is searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessActivitiesActivity_ViewBinding(final BusinessActivitiesActivity target,
      View source) {
    // The base binding runs first, so the fields it handles are set before this class's own
    // lookups.
    super(target, source);

    this.target = target;

    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bv_business_banner, "field 'bannerView'", BannerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_business_activity_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // The apply button is kept in btApplyView only so that unbind can detach its listener later,
    // because the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.bt_apply, "method 'onClickView'");
    btApplyView = view;
    // The debouncing listener passes the clicked view to onClickView, so the activity can tell
    // which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessActivitiesActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.navTitleTv = null;
    target.bannerView = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous class that refers to the activity, which would
    // otherwise stay reachable through the button.
    btApplyView.setOnClickListener(null);
    btApplyView = null;

    // The base class clears its own bindings last, after this subclass has released its fields.
    super.unbind();
  }
}
