/*
 * Connects a MainPersonFragment to its inflated layout. The constructor looks up each required
 * view under source and stores seven of them in the fragment's fields. It also attaches click
 * listeners that forward to the fragment's onClickView or onClickMenuView. The nine views that get
 * a listener are also held in this object's own fields so unbind can detach them later. unbind may
 * run only once; afterwards the fragment's bound fields are null and every listener is removed.
 */
package com.evdadex.ycmj.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainPersonFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MainPersonFragment target;

  /**
   * This and each following view field holds a view that received a click listener, kept so unbind
   * can clear that listener.
   */
  private View view7f09018b;

  private View view7f090395;

  private View view7f090094;

  private View view7f09007a;

  private View view7f090092;

  private View view7f09006b;

  private View view7f090086;

  private View view7f090150;

  private View view7f090152;

  /**
   * Each lookup under source throws if the id is absent or the view has the wrong type, so the
   * layout must contain every id used here.
   */
  public MainPersonFragment_ViewBinding(final MainPersonFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.ctl_toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
    // The header image is both a field and a click target, so it is found once as a plain View,
    // cast for the field, then reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'headerImgIv' and method 'onClickView'");
    target.headerImgIv = Utils.castView(view, R.id.iv_header, "field 'headerImgIv'", ImageView.class);
    view7f09018b = view;
    // The debouncing listener keeps rapid repeated taps from each reaching the fragment; the
    // clicked view is passed on so onClickView can tell which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Like the header, the name text is both shown through a field and clickable, routed to the
    // same onClickView.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'nameTv' and method 'onClickView'");
    target.nameTv = Utils.castView(view, R.id.tv_name, "field 'nameTv'", TextView.class);
    view7f090395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.versionTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_version_type, "field 'versionTypeTv'", TextView.class);
    target.newsDotTv = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'newsDotTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The four menu buttons are not stored in the fragment; they only route clicks to
    // onClickMenuView, which gets the button itself to tell them apart.
    view = Utils.findRequiredView(source, R.id.bt_offer, "method 'onClickMenuView'");
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenuView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_design, "method 'onClickMenuView'");
    view7f09007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenuView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_near, "method 'onClickMenuView'");
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenuView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_activity, "method 'onClickMenuView'");
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenuView(p0);
      }
    });
    // bt_in_home, ib_news and ib_setting also share onClickView with the header and name, so that
    // method must handle all five views.
    view = Utils.findRequiredView(source, R.id.bt_in_home, "method 'onClickView'");
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_news, "method 'onClickView'");
    view7f090150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_setting, "method 'onClickView'");
    view7f090152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainPersonFragment target = this.target;
    // A repeated unbind fails here rather than touching the already-nulled listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be released while the fragment
    // object itself lives on.
    target.toolbarLayout = null;
    target.recyclerView = null;
    target.headerImgIv = null;
    target.nameTv = null;
    target.versionTypeTv = null;
    target.newsDotTv = null;
    target.refreshLayout = null;

    // Removing each listener drops its captured reference to the fragment before the stored view
    // reference is cleared.
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
    view7f090395.setOnClickListener(null);
    view7f090395 = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f090152.setOnClickListener(null);
    view7f090152 = null;
  }
}
