/*
 * Binds OrderHallReservationActivity's annotated fields to views found under a root view and
 * routes clicks on bt_in to onClickView through a debouncing listener; unbind undoes both.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderHallReservationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderHallReservationActivity target;

  /**
   * Kept so unbind can remove the click listener from bt_in.
   */
  private View view7f090084;

  public OrderHallReservationActivity_ViewBinding(OrderHallReservationActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public OrderHallReservationActivity_ViewBinding(final OrderHallReservationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.blurLayout = Utils.findRequiredViewAsType(source, R.id.rl_blur_layout, "field 'blurLayout'", RelativeLayout.class);
    // Looked up untyped first so the same view serves both the inBtn field and the click listener.
    view = Utils.findRequiredView(source, R.id.bt_in, "field 'inBtn' and method 'onClickView'");
    target.inBtn = Utils.castView(view, R.id.bt_in, "field 'inBtn'", Button.class);
    view7f090084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderHallReservationActivity target = this.target;
    // A second unbind call throws; fields are cleared before super.unbind() so the activity keeps
    // no references to these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.blurLayout = null;
    target.inBtn = null;

    view7f090084.setOnClickListener(null);
    view7f090084 = null;

    super.unbind();
  }
}
