package com.evdadex.ycmj.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.google.android.material.textfield.TextInputLayout;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterActivity target;

  private View view7f0900a1;

  private TextWatcher view7f09010cTextWatcher;

  private View view7f09010c;

  private TextWatcher view7f090124TextWatcher;

  private View view7f090124;

  private TextWatcher view7f09011fTextWatcher;

  private View view7f09011f;

  private TextWatcher view7f090120TextWatcher;

  private View view7f090120;

  private View view7f090093;

  private View view7f09014b;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    TextWatcher textWatcher;
    target.accountLayout = Utils.findRequiredViewAsType(source, R.id.tl_account, "field 'accountLayout'", TextInputLayout.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.tl_code, "field 'codeLayout'", TextInputLayout.class);
    target.pwdLayut = Utils.findRequiredViewAsType(source, R.id.tl_pwd, "field 'pwdLayut'", TextInputLayout.class);
    target.pwd2Layout = Utils.findRequiredViewAsType(source, R.id.tl_pwd2, "field 'pwd2Layout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_send_code, "field 'sendCodeBtn' and method 'onClickView'");
    target.sendCodeBtn = Utils.castView(view, R.id.bt_send_code, "field 'sendCodeBtn'", Button.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_account, "field 'accountEt' and method 'afterAccountTextChanged'");
    target.accountEt = Utils.castView(view, R.id.et_account, "field 'accountEt'", EditText.class);
    view7f09010c = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterAccountTextChanged(p0);
      }
    };
    view7f09010cTextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.et_sms_code, "field 'smsCodeEt' and method 'afterSmsCodeTextChanged'");
    target.smsCodeEt = Utils.castView(view, R.id.et_sms_code, "field 'smsCodeEt'", EditText.class);
    view7f090124 = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterSmsCodeTextChanged(p0);
      }
    };
    view7f090124TextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.et_pwd, "field 'pwdEt' and method 'afterPwdTextChanged'");
    target.pwdEt = Utils.castView(view, R.id.et_pwd, "field 'pwdEt'", EditText.class);
    view7f09011f = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterPwdTextChanged(p0);
      }
    };
    view7f09011fTextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.et_pwd2, "field 'pwd2Et' and method 'afterPwd2TextChanged'");
    target.pwd2Et = Utils.castView(view, R.id.et_pwd2, "field 'pwd2Et'", EditText.class);
    view7f090120 = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterPwd2TextChanged(p0);
      }
    };
    view7f090120TextWatcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onClickView'");
    view7f090093 = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountLayout = null;
    target.codeLayout = null;
    target.pwdLayut = null;
    target.pwd2Layout = null;
    target.sendCodeBtn = null;
    target.accountEt = null;
    target.smsCodeEt = null;
    target.pwdEt = null;
    target.pwd2Et = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    ((TextView) view7f09010c).removeTextChangedListener(view7f09010cTextWatcher);
    view7f09010cTextWatcher = null;
    view7f09010c = null;
    ((TextView) view7f090124).removeTextChangedListener(view7f090124TextWatcher);
    view7f090124TextWatcher = null;
    view7f090124 = null;
    ((TextView) view7f09011f).removeTextChangedListener(view7f09011fTextWatcher);
    view7f09011fTextWatcher = null;
    view7f09011f = null;
    ((TextView) view7f090120).removeTextChangedListener(view7f090120TextWatcher);
    view7f090120TextWatcher = null;
    view7f090120 = null;
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
    super.unbind();
  }
}
