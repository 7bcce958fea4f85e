/*
 * Connects the activity's annotated view fields to views found under a root view and routes clicks
 * on the detail link to onClickView. unbind reverses this by clearing the fields and the listener,
 * and it can run only once.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class ActivityOrderInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActivityOrderInfoActivity target;

  private View checkDetailView;

  public ActivityOrderInfoActivity_ViewBinding(ActivityOrderInfoActivity target) {
    // With no root given, the window's decor view is used, so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityOrderInfoActivity_ViewBinding(final ActivityOrderInfoActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required, so a missing view or one of the wrong type fails here instead of
    // leaving a null field.
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.coverImgIv = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'coverImgIv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.joinNumTv = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'joinNumTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_detail, "method 'onClickView'");
    // Kept so unbind can remove the listener later.
    checkDetailView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityOrderInfoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and the listener stops the activity and the views from holding on to
    // each other after unbinding.
    target.navTitleTv = null;
    target.coverImgIv = null;
    target.recyclerView = null;
    target.titleTv = null;
    target.joinNumTv = null;
    target.numberTv = null;

    checkDetailView.setOnClickListener(null);
    checkDetailView = null;

    // The base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
