package com.evdadex.ycmj.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

/**
 * Binds WeChatCustomerDialog's id text and routes its copy and close buttons to onClickView.
 */
public class WeChatCustomerDialog_ViewBinding implements Unbinder {
  private WeChatCustomerDialog target;

  private View btCopyView;

  private View ibCloseView;

  public WeChatCustomerDialog_ViewBinding(final WeChatCustomerDialog target, View source) {
    this.target = target;

    View view;
    target.wxNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_wx_number, "field 'wxNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_copy, "method 'onClickView'");
    btCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onClickView'");
    ibCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeChatCustomerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxNumberTv = null;

    btCopyView.setOnClickListener(null);
    btCopyView = null;
    ibCloseView.setOnClickListener(null);
    ibCloseView = null;
  }
}
