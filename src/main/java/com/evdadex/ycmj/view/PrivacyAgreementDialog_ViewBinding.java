package com.evdadex.ycmj.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

/**
 * Routes the privacy dialog's two agreement links and its agree/disagree buttons to onClickView.
 */
public class PrivacyAgreementDialog_ViewBinding implements Unbinder {
  private PrivacyAgreementDialog target;

  private View btUserProtocolView;

  private View btPrivateProtocolView;

  private View btDisagreeView;

  private View btAgreeView;

  public PrivacyAgreementDialog_ViewBinding(final PrivacyAgreementDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_user_protocol, "method 'onClickView'");
    btUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_private_protocol, "method 'onClickView'");
    btPrivateProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_disagree, "method 'onClickView'");
    btDisagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_agree, "method 'onClickView'");
    btAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyAgreementDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btUserProtocolView.setOnClickListener(null);
    btUserProtocolView = null;
    btPrivateProtocolView.setOnClickListener(null);
    btPrivateProtocolView = null;
    btDisagreeView.setOnClickListener(null);
    btDisagreeView = null;
    btAgreeView.setOnClickListener(null);
    btAgreeView = null;
  }
}
