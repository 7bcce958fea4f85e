/*
 * Wires a JoinGroupActivityDialog to its inflated layout. The constructor looks up each required
 * view in source, stores the three text fields and the send-code button on the dialog, and routes
 * clicks on four views and check changes on the agreement box to the dialog's handlers. Each view
 * that gets a listener is also kept in a field of its own, so unbind can detach its listener
 * later. unbind may run once: it clears the dialog's fields and every listener, then drops its own
 * references.
 */
package com.evdadex.ycmj.view;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;

public class JoinGroupActivityDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private JoinGroupActivityDialog target;

  private View sendCodeView;
  private View agreementView;
  private View closeView;
  private View checkProtocolView;
  private View confirmView;

  public JoinGroupActivityDialog_ViewBinding(final JoinGroupActivityDialog target, View source) {
    this.target = target;

    target.nameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEt'", EditText.class);
    target.telEt = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'telEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'codeEt'", EditText.class);
    // The send-code view is both a field and a click source, so it is found once as a plain View
    // and then cast, rather than looked up twice.
    View bt_send_code = Utils.findRequiredView(source, R.id.bt_send_code, "field 'sendCodeBtn' and method 'onClickView'");
    target.sendCodeBtn = Utils.castView(bt_send_code, R.id.bt_send_code, "field 'sendCodeBtn'", Button.class);
    this.sendCodeView = bt_send_code;
    // Debounced listener, so a rapid repeat tap is dropped until the first has been handled.
    bt_send_code.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Bound only for its callback. The cast to CompoundButton fails at runtime if the layout's
    // view with this id is not a checkable widget.
    View cb_agreement = Utils.findRequiredView(source, R.id.cb_agreement, "method 'checkChange'");
    this.agreementView = cb_agreement;
    ((CompoundButton) cb_agreement).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checkChange(buttonView, isChecked);
      }
    });
    View ib_close = Utils.findRequiredView(source, R.id.ib_close, "method 'onClickView'");
    this.closeView = ib_close;
    ib_close.setOnClickListener(new DebouncingOnClickListener() {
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
    View bt_confirm = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClickView'");
    this.confirmView = bt_confirm;
    bt_confirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    JoinGroupActivityDialog target = this.target;
    // The first call nulls target, so a second call throws here instead of clearing state that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.telEt = null;
    target.codeEt = null;
    target.sendCodeBtn = null;

    // Listeners are removed before the references are dropped, so views that outlive this binding
    // stop calling back into the released dialog.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    ((CompoundButton) agreementView).setOnCheckedChangeListener(null);
    agreementView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    checkProtocolView.setOnClickListener(null);
    checkProtocolView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
