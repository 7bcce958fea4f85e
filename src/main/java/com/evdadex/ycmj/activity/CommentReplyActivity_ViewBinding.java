package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.evdadex.ycmj.view.CommentExpandableListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentReplyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommentReplyActivity target;

  private View btSendView;

  public CommentReplyActivity_ViewBinding(CommentReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentReplyActivity_ViewBinding(final CommentReplyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nsv_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.lv_comment_list_view, "field 'expandableListView'", CommentExpandableListView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyTv'", TextView.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'commentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_send, "method 'onClickView'");
    btSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.expandableListView = null;
    target.emptyTv = null;
    target.commentEt = null;

    btSendView.setOnClickListener(null);
    btSendView = null;

    super.unbind();
  }
}
