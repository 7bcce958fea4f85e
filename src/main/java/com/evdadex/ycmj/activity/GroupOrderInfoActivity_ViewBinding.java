/*
 * Connects GroupOrderInfoActivity's fields and click handler to the views of a layout, and
 * releases them again. The constructor looks up each required view by id and casts it to the
 * field's type. It gives the claim button and the detail link a debouncing listener that forwards
 * to onClickView. unbind reverses all of this and may run only once.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class GroupOrderInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GroupOrderInfoActivity target;

  private View renLingView;

  private View checkDetailView;

  public GroupOrderInfoActivity_ViewBinding(GroupOrderInfoActivity target) {
    // This form binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GroupOrderInfoActivity_ViewBinding(final GroupOrderInfoActivity target, View source) {
    // The base class binds its own fields before this class binds its own.
    super(target, source);

    this.target = target;

    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.coverImgIv = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'coverImgIv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_view, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.groupNumTv = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'groupNumTv'", TextView.class);
    target.joinNumTv = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'joinNumTv'", TextView.class);
    target.joinNumTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_join_num_title, "field 'joinNumTitleTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_ren_ling, "field 'renLingBtn' and method 'onClickView'");
    target.renLingBtn = Utils.castView(view, R.id.bt_ren_ling, "field 'renLingBtn'", Button.class);
    // The view is kept so that unbind can remove its listener later.
    renLingView = view;
    // Butterknife's debouncing listener ignores repeated clicks in quick succession, so one tap
    // cannot start the claim chain twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_detail, "method 'onClickView'");
    checkDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupOrderInfoActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.coverImgIv = null;
    target.recyclerView = null;
    target.titleTv = null;
    target.groupNumTv = null;
    target.joinNumTv = null;
    target.joinNumTitleTv = null;
    target.renLingBtn = null;

    renLingView.setOnClickListener(null);
    renLingView = null;
    checkDetailView.setOnClickListener(null);
    checkDetailView = null;

    // The base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
