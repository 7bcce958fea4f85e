/*
 * Drives a password-reset screen where the user enters a phone number, requests an SMS code, and
 * then submits the code with a new password typed twice. Clicks go through onClickView to
 * prepareSendCode or prepareRegister. Those methods read and trim the inputs into the shared
 * account/smsCode/pwd/pwd2 fields and validate them. Only after validation passes do they call
 * sendCode or findPwd to post the request. The after-text-changed handlers hide a field's error
 * once it has text again. A count-down timer is tied to the send-code button in onCreate and
 * released in onDestroy.
 */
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
import com.evdadex.ycmj.bean.UserInfo;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.callback.DialogEncryptCallback;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.widget.MyCountDownTimer;
import com.google.android.material.textfield.TextInputLayout;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwdActivity extends BaseActivity {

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
    /**
     * Hold the trimmed input from the latest validation pass; sendCode and findPwd read these
     * fields rather than the EditTexts, so one of the prepare methods must fill them before each
     * request.
     */
    String account;
    String smsCode;
    String pwd;
    String pwd2;

    /**
     * Shared by the lifecycle hooks and the send-code path, which starts it before posting the
     * request and cancels it when that request fails.
     */
    MyCountDownTimer mCountDown = new MyCountDownTimer(60, "重新发送(%s)", "发送验证码", 0, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);

        // 自动处理所有倒数计时器生命周期
        mCountDown.autoHandleWhenActivityCreate(sendCodeBtn);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 自动处理所有倒数计时器生命周期
        mCountDown.autoHandleWhenActivityDestroy();
    }

    @OnClick({R.id.ib_close, R.id.bt_next, R.id.bt_send_code})
    public void onClickView(View v) {
        // One handler serves three views and chooses by view id; any other id falls through the
        // switch with no action.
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
        // An error is hidden only once the field becomes non-empty, so deleting all text leaves a
        // shown error in place, and typing one character clears it.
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
        // The old error is disabled first so it disappears even when this check passes; an empty
        // trimmed number shows the error and sends nothing.
        accountLayout.setErrorEnabled(false);
        if (StringUtils.isEmpty(account)) {
            accountLayout.setError("请输入手机号码");
        } else {
            // The timer starts before the request is posted; sendCode's error path cancels this
            // start.
            mCountDown.autoHandleRequestStartTimer();
            sendCode();
        }
    }

    private void prepareRegister() {
        account = accountEt.getText().toString().trim();
        smsCode = smsCodeEt.getText().toString().trim();
        pwd = pwdEt.getText().toString().trim();
        pwd2 = pwd2Et.getText().toString().trim();
        // Every layout's error is cleared first, so after a failed submit only the newly failing
        // field shows a message.
        accountLayout.setErrorEnabled(false);
        codeLayout.setErrorEnabled(false);
        pwdLayut.setErrorEnabled(false);
        pwd2Layout.setErrorEnabled(false);
        pwd2Layout.setErrorEnabled(false);
        // Checks stop at the first failure, so at most one message appears per submit; with both
        // the code and the password empty, only the code message shows.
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
            findPwd();
        }
    }

    private void sendCode() {
        Map<String, String> params = new HashMap<>();
        // On success only a toast is shown; on failure the error is handled and the timer started
        // in prepareSendCode is cancelled.
        params.put("mobile", account);
        params.put("action", "forgotpassword");
        OkGoUtils.postRequest("https://api.example/index.php?s=/ApiV2/Index/sendcode", this, params, new DialogCallback<BaseResponseBean<UserInfo>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<UserInfo>> response) {
                super.onSuccess(response);
                ForgetPwdActivity.this.showToast("验证码发送成功");
            }

            @Override
            public void onError(Response<BaseResponseBean<UserInfo>> response) {
                super.onError(response);
                ForgetPwdActivity.this.handleError(response);
                mCountDown.autoHandleRequestCancelTimer();
            }
        });
    }

    /**
     * 忘记密码
     */
    private void findPwd() {
        Map<String, String> params = new HashMap<>();
        // Sends both password copies, already checked equal, together with the code, using
        // DialogEncryptCallback where sendCode uses DialogCallback. On success the screen closes;
        // on error it stays open with the input intact.
        params.put("mobile", account);
        params.put("code", smsCode);
        params.put("password", pwd);
        params.put("repassword", pwd2);
        OkGoUtils.postRequest("https://api.example/index.php?s=/ApiV2/Index/changepwd", this, params, new DialogEncryptCallback<BaseResponseBean<Void>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                ForgetPwdActivity.this.showToast("修改成功");
                ForgetPwdActivity.this.finish();
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                ForgetPwdActivity.this.handleError(response);
            }
        });
    }
}
