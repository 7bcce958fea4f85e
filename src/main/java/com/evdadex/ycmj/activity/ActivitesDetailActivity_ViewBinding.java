package com.evdadex.ycmj.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;

public class ActivitesDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActivitesDetailActivity target;

  private View btJoinView;

  public ActivitesDetailActivity_ViewBinding(ActivitesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitesDetailActivity_ViewBinding(final ActivitesDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.navTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'navTitleTv'", TextView.class);
    target.topCoverIv = Utils.findRequiredViewAsType(source, R.id.iv_top_cover, "field 'topCoverIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.joinNumTv = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'joinNumTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb_webview, "field 'webView'", WebView.class);
    target.fieldLayout = Utils.findRequiredViewAsType(source, R.id.ll_field_layout, "field 'fieldLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_join, "field 'joinBtn' and method 'onClickView'");
    target.joinBtn = Utils.castView(view, R.id.bt_join, "field 'joinBtn'", Button.class);
    btJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivitesDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTv = null;
    target.topCoverIv = null;
    target.titleTv = null;
    target.timeTv = null;
    target.joinNumTv = null;
    target.webView = null;
    target.fieldLayout = null;
    target.joinBtn = null;

    btJoinView.setOnClickListener(null);
    btJoinView = null;

    super.unbind();
  }
}
