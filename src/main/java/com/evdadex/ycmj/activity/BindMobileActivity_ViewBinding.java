package com.evdadex.ycmj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.google.android.material.textfield.TextInputLayout;

public class BindMobileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BindMobileActivity target;

  private View view7f0900a1;

  private View view7f090077;

  private View view7f09014b;

  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.accountLayout = Utils.findRequiredViewAsType(source, R.id.tl_account, "field 'accountLayout'", TextInputLayout.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.tl_code, "field 'codeLayout'", TextInputLayout.class);
    target.accountEt = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'accountEt'", EditText.class);
    target.smsCodeEt = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'smsCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_send_code, "field 'sendCodeBtn' and method 'onClickView'");
    target.sendCodeBtn = Utils.castView(view, R.id.bt_send_code, "field 'sendCodeBtn'", Button.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClickView'");
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onClickView'");
    view7f09014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountLayout = null;
    target.codeLayout = null;
    target.accountEt = null;
    target.smsCodeEt = null;
    target.sendCodeBtn = null;

    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
    view7f09014b.setOnClickListener(null);
    view7f09014b = null;

    super.unbind();
  }
}
