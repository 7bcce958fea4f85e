/*
 * Stores MyLeaveMessageActivity's title text, comment list and refresh layout in its fields, found
 * in its view tree, and clears them on unbind. Each lookup fails fast if the view is missing or
 * has the wrong type. The comment list must be a CommentExpandableListView, not just any
 * ExpandableListView.
 */
package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.evdadex.ycmj.view.CommentExpandableListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLeaveMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyLeaveMessageActivity target;

  public MyLeaveMessageActivity_ViewBinding(MyLeaveMessageActivity target) {
    // With no explicit root, the search starts at the window's decor view, so it covers the whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyLeaveMessageActivity_ViewBinding(MyLeaveMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.lv_comment_list_view, "field 'expandableListView'", CommentExpandableListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyLeaveMessageActivity target = this.target;
    // A second unbind throws here, because target was already set to null. The activity's fields
    // are cleared before the base binding's own unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.expandableListView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
