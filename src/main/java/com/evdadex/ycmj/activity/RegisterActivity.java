package com.evdadex.ycmj.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.callback.DialogEncryptCallback;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.widget.MyCountDownTimer;
import com.google.android.material.textfield.TextInputLayout;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册：手机号、短信验证码和两次密码，检查和验证码倒计时与找回密码页 ForgetPwdActivity 相同。
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.tl_account)
    TextInputLayout accountLayout;
    @BindView(R.id.tl_code)
    TextInputLayout codeLayout;
    @BindView(R.id.tl_pwd)
    TextInputLayout pwdLayut;
    @BindView(R.id.tl_pwd2)
    TextInputLayout pwd2Layout;
    @BindView(R.id.bt_send_code)
    Button sendCodeBtn;
    @BindView(R.id.et_account)
    EditText accountEt;
    @BindView(R.id.et_sms_code)
    EditText smsCodeEt;
    @BindView(R.id.et_pwd)
    EditText pwdEt;
    @BindView(R.id.et_pwd2)
    EditText pwd2Et;
    String account;
    String smsCode;
    String pwd;
    String pwd2;

    MyCountDownTimer mCountDown = new MyCountDownTimer(60, "重新发送(%s)", "发送验证码", 0, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        mCountDown.autoHandleWhenActivityCreate(sendCodeBtn);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCountDown.autoHandleWhenActivityDestroy();
    }

    @OnClick({R.id.ib_close, R.id.bt_next, R.id.bt_send_code})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ib_close:
                finish();
                break;
            case R.id.bt_send_code:
                prepareSendCode();
                break;
            case R.id.bt_next:
                prepareRegister();
                break;
        }
    }

    @OnTextChanged(value = R.id.et_account, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterAccountTextChanged(Editable s) {
        if (!StringUtils.isEmpty(s.toString())) {
            accountLayout.setErrorEnabled(false);
        }
    }

    @OnTextChanged(value = R.id.et_sms_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterSmsCodeTextChanged(Editable s) {
        if (!StringUtils.isEmpty(s.toString())) {
            codeLayout.setErrorEnabled(false);
        }
    }

    @OnTextChanged(value = R.id.et_pwd, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterPwdTextChanged(Editable s) {
        if (!StringUtils.isEmpty(s.toString())) {
            pwdLayut.setErrorEnabled(false);
        }
    }

    @OnTextChanged(value = R.id.et_pwd2, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterPwd2TextChanged(Editable s) {
        if (!StringUtils.isEmpty(s.toString())) {
            pwd2Layout.setErrorEnabled(false);
        }
    }

    private void prepareSendCode() {
        account = accountEt.getText().toString().trim();
        accountLayout.setErrorEnabled(false);
        if (StringUtils.isEmpty(account)) {
            accountLayout.setError("请输入手机号码");
        } else {
            mCountDown.autoHandleRequestStartTimer();
            sendCode();
        }
    }

    private void prepareRegister() {
        account = accountEt.getText().toString().trim();
        smsCode = smsCodeEt.getText().toString().trim();
        pwd = pwdEt.getText().toString().trim();
        pwd2 = pwd2Et.getText().toString().trim();
        accountLayout.setErrorEnabled(false);
        codeLayout.setErrorEnabled(false);
        pwdLayut.setErrorEnabled(false);
        pwd2Layout.setErrorEnabled(false);
        if (StringUtils.isEmpty(account)) {
            accountLayout.setError("请输入手机号码");
        } else if (StringUtils.isEmpty(smsCode)) {
            codeLayout.setError("请输入验证码");
        } else if (StringUtils.isEmpty(pwd)) {
            pwdLayut.setError("请输入密码");
        } else if (StringUtils.isEmpty(pwd2)) {
            pwd2Layout.setError("请确认密码");
        } else if (!pwd.equals(pwd2)) {
            pwd2Layout.setError("两次密码不一致");
        } else {
            register();
        }
    }

    private void sendCode() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", account);
        params.put("action", "register");
        OkGoUtils.postRequest("https://api.example/index.php?s=/ApiV2/Index/sendcode", this, params, new DialogCallback<BaseResponseBean<Void>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                RegisterActivity.this.showToast("验证码发送成功");
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                RegisterActivity.this.handleError(response);
                mCountDown.autoHandleRequestCancelTimer();
            }
        });
    }

    private void register() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", account);
        params.put("code", smsCode);
        params.put("password", pwd);
        params.put("repassword", pwd2);
        OkGoUtils.postRequest("https://api.example/index.php?s=/ApiV2/Index/register", this, params, new DialogEncryptCallback<BaseResponseBean<Void>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                RegisterActivity.this.showToast("注册成功");
                RegisterActivity.this.finish();
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                RegisterActivity.this.handleError(response);
            }
        });
    }
}
