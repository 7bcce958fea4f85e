package com.evdadex.ycmj.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

/**
 * Routes the share sheet's platform buttons and its cancel button to onClickView.
 */
public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View btWechatView;

  private View btQqView;

  private View btWeiboView;

  private View btCancelView;

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_wechat, "method 'onClickView'");
    btWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_qq, "method 'onClickView'");
    btQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_weibo, "method 'onClickView'");
    btWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onClickView'");
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btWechatView.setOnClickListener(null);
    btWechatView = null;
    btQqView.setOnClickListener(null);
    btQqView = null;
    btWeiboView.setOnClickListener(null);
    btWeiboView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
