/*
 * Connects PayDialog to its layout. Both channel icons are stored on the dialog and send clicks to
 * onSelectPayChannel. The title, price and agreement views are stored as plain fields. The confirm
 * and protocol buttons send clicks to onClickView. Views with listeners are kept here so unbind
 * can remove those listeners. unbind may run once, after which the dialog's fields are null and no
 * bound view calls back.
 */
package com.evdadex.ycmj.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

public class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  /**
   * Kept only so unbind can clear their listeners; the dialog's own icon fields are cleared
   * separately.
   */
  private View wxFlagView;
  private View aliFlagView;
  private View confirmView;
  private View checkProtocolView;

  public PayDialog_ViewBinding(final PayDialog target, View source) {
    this.target = target;

    // Each icon is both a field and a click source, so it is found once and then cast to
    // ImageView, failing with the field name if the type differs.
    View iv_wx_flag = Utils.findRequiredView(source, R.id.iv_wx_flag, "field 'wxPayFalgIv' and method 'onSelectPayChannel'");
    target.wxPayFalgIv = Utils.castView(iv_wx_flag, R.id.iv_wx_flag, "field 'wxPayFalgIv'", ImageView.class);
    this.wxFlagView = iv_wx_flag;
    iv_wx_flag.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectPayChannel(v);
      }
    });
    View iv_ali_flag = Utils.findRequiredView(source, R.id.iv_ali_flag, "field 'aliPayFalgIv' and method 'onSelectPayChannel'");
    target.aliPayFalgIv = Utils.castView(iv_ali_flag, R.id.iv_ali_flag, "field 'aliPayFalgIv'", ImageView.class);
    this.aliFlagView = iv_ali_flag;
    iv_ali_flag.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectPayChannel(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    // Bound as a field only: PayDialog reads its checked state on confirm rather than listening
    // for changes.
    target.agreementBox = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'agreementBox'", CheckBox.class);
    View bt_confirm = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClickView'");
    this.confirmView = bt_confirm;
    bt_confirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    View bt_check_protocol = Utils.findRequiredView(source, R.id.bt_check_protocol, "method 'onClickView'");
    this.checkProtocolView = bt_check_protocol;
    bt_check_protocol.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayDialog target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog no longer holds these views.
    target.wxPayFalgIv = null;
    target.aliPayFalgIv = null;
    target.titleTv = null;
    target.priceTv = null;
    target.agreementBox = null;

    wxFlagView.setOnClickListener(null);
    wxFlagView = null;
    aliFlagView.setOnClickListener(null);
    aliFlagView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    checkProtocolView.setOnClickListener(null);
    checkProtocolView = null;
  }
}
