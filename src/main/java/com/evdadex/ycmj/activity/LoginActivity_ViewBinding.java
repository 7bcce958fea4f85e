/*
 * Binds LoginActivity's fields and annotated handlers to its layout in ButterKnife style, and
 * undoes that binding in unbind. The constructor fetches each required view and stores the input
 * layouts and edit texts on the activity. It then attaches listeners: text watchers forward
 * after-change events, the checkbox forwards its checked state to checkChange, and nine buttons
 * forward clicks to onClickView. Each listened-to view and each watcher is kept in a private
 * field, so unbind can detach the same instances. unbind may run only once, and it ends by calling
 * the base binding's unbind.
 */
package com.evdadex.ycmj.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity_ViewBinding;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null here means the binding has already been released.
   */
  private LoginActivity target;

  /**
   * Each watcher is stored beside its view because removing a TextWatcher needs the very instance
   * that was added.
   */
  private View accountEtView;

  private TextWatcher accountEtTextWatcher;

  private View pwdEtView;

  private TextWatcher pwdEtTextWatcher;

  private View agreementCbView;

  private View closeView;

  private View loginBtView;

  private View registerBtView;

  private View forgetPwdBtView;

  private View wxBtView;

  private View qqBtView;

  private View weiboBtView;

  private View checkProtocolBtView;

  private View privateProtocolBtView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches ids from the window's decor view, which covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The base binding goes first, so its own views are bound before these.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a wrong view type throws at bind time, with the quoted field name in the
    // message.
    target.accountInputTil = Utils.findRequiredViewAsType(source, R.id.til_account_layout, "field 'accountInputTil'", TextInputLayout.class);
    target.apwdInputTil = Utils.findRequiredViewAsType(source, R.id.til_pwd_layout, "field 'apwdInputTil'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.et_account, "field 'accountEt' and method 'afterAccountTextChanged'");
    target.accountEt = Utils.castView(view, R.id.et_account, "field 'accountEt'", EditText.class);
    accountEtView = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on the
    // activity. The other two callbacks stay empty.
    accountEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterAccountTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(accountEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_pwd, "field 'pwdEt' and method 'afterPwdeTextChanged'");
    target.pwdEt = Utils.castView(view, R.id.et_pwd, "field 'pwdEt'", EditText.class);
    pwdEtView = view;
    pwdEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterPwdeTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(pwdEtTextWatcher);
    // The agreement checkbox is not an activity field, only an event source, so just the view is
    // saved for unbind.
    view = Utils.findRequiredView(source, R.id.cb_agreement, "method 'checkChange'");
    // Every checked-state change is forwarded, including changes made from code, so agreeDeal
    // tracks the box's state.
    agreementCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkChange(p0, p1);
      }
    });
    // All nine click listeners debounce, so rapid repeat taps, such as a double tap on login,
    // reach onClickView once. The activity tells the buttons apart by id.
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onClickView'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onClickView'");
    loginBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register, "method 'onClickView'");
    registerBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_forget_pwd, "method 'onClickView'");
    forgetPwdBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_wx, "method 'onClickView'");
    wxBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_qq, "method 'onClickView'");
    qqBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_weibo, "method 'onClickView'");
    weiboBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_check_protocol, "method 'onClickView'");
    checkProtocolBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_private_protocol, "method 'onClickView'");
    privateProtocolBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Checking and then nulling target makes a second unbind throw instead of dereferencing views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's bound fields are nulled so it stops holding references to the views.
    target.accountInputTil = null;
    target.apwdInputTil = null;
    target.accountEt = null;
    target.pwdEt = null;

    ((TextView) accountEtView).removeTextChangedListener(accountEtTextWatcher);
    // Each watcher is removed from its edit text before both references are dropped, because the
    // views may outlive this binding.
    accountEtTextWatcher = null;
    accountEtView = null;
    ((TextView) pwdEtView).removeTextChangedListener(pwdEtTextWatcher);
    pwdEtTextWatcher = null;
    pwdEtView = null;
    ((CompoundButton) agreementCbView).setOnCheckedChangeListener(null);
    // Passing null detaches the checkbox listener set in the constructor.
    agreementCbView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    loginBtView.setOnClickListener(null);
    loginBtView = null;
    registerBtView.setOnClickListener(null);
    registerBtView = null;
    forgetPwdBtView.setOnClickListener(null);
    forgetPwdBtView = null;
    wxBtView.setOnClickListener(null);
    wxBtView = null;
    qqBtView.setOnClickListener(null);
    qqBtView = null;
    weiboBtView.setOnClickListener(null);
    weiboBtView = null;
    checkProtocolBtView.setOnClickListener(null);
    checkProtocolBtView = null;
    privateProtocolBtView.setOnClickListener(null);
    privateProtocolBtView = null;

    // The base cleanup runs last, as @CallSuper requires every override to call it.
    super.unbind();
  }
}
