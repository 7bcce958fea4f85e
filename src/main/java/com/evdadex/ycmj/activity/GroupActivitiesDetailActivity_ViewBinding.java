/*
 * Connects GroupActivitiesDetailActivity's view fields to views in the layout by id, and sends
 * clicks on the share button and the join button to its onClickView through debouncing listeners.
 * The constructor looks each view up under a root view (the window's decor view by default), so it
 * must run after the layout is set. unbind() then nulls every field and detaches both listeners,
 * and it may run only once.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class GroupActivitiesDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GroupActivitiesDetailActivity target;

  /**
   * Kept so that unbind can remove the click listeners set here.
   */
  private View navRightView;
  private View joinGroupActivityView;

  public GroupActivitiesDetailActivity_ViewBinding(GroupActivitiesDetailActivity target) {
    // Uses the window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public GroupActivitiesDetailActivity_ViewBinding(final GroupActivitiesDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Required lookups fail with an error naming the field when the id is missing or the view has
    // the wrong type.
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_right, "field 'navRightIb' and method 'onClickView'");
    target.navRightIb = Utils.castView(view, R.id.ib_right, "field 'navRightIb'", ImageButton.class);
    navRightView = view;
    // The debouncing listener filters out rapid repeated clicks before calling onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.nearGroupListView = Utils.findRequiredViewAsType(source, R.id.rv_near_group_list_view, "field 'nearGroupListView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.topCoverIv = Utils.findRequiredViewAsType(source, R.id.iv_top_cover, "field 'topCoverIv'", ImageView.class);
    target.numbetTv = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numbetTv'", TextView.class);
    target.desTv = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'desTv'", TextView.class);
    target.savePriceTv = Utils.findRequiredViewAsType(source, R.id.tv_save_price, "field 'savePriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_join_group_activity, "field 'joinGroupActivityBtn' and method 'onClickView'");
    target.joinGroupActivityBtn = Utils.castView(view, R.id.bt_join_group_activity, "field 'joinGroupActivityBtn'", Button.class);
    joinGroupActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb_webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    GroupActivitiesDetailActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.navRightIb = null;
    target.nearGroupListView = null;
    target.titleTv = null;
    target.topCoverIv = null;
    target.numbetTv = null;
    target.desTv = null;
    target.savePriceTv = null;
    target.joinGroupActivityBtn = null;
    target.webView = null;

    // The listeners are removed so these views no longer call back into the activity.
    navRightView.setOnClickListener(null);
    navRightView = null;
    joinGroupActivityView.setOnClickListener(null);
    joinGroupActivityView = null;

    super.unbind();
  }
}
