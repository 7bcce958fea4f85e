package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.AuthBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.UserInfo;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.utils.MyActivityManager;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.widget.MyCountDownTimer;
import com.google.android.material.textfield.TextInputLayout;
import com.lzy.okgo.model.Response;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

/**
 * 第三方账号第一次登录时绑定手机号（extra "auth_info" 是 AuthBean），绑定成功后像 LoginActivity 一样保存登录信息进入首页。
 */
public class BindMobileActivity extends BaseActivity {

    @BindView(R.id.tl_account)
    TextInputLayout accountLayout;
    @BindView(R.id.tl_code)
    TextInputLayout codeLayout;
    @BindView(R.id.et_account)
    EditText accountEt;
    @BindView(R.id.et_sms_code)
    EditText smsCodeEt;
    @BindView(R.id.bt_send_code)
    Button sendCodeBtn;

    AuthBean authBean;
    String account;

    MyCountDownTimer mCountDown = new MyCountDownTimer(60, "重新发送(%s)", "发送验证码", 0, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile);
        mCountDown.autoHandleWhenActivityCreate(sendCodeBtn);
        authBean = (AuthBean) getIntent().getSerializableExtra("auth_info");
        if (authBean == null) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCountDown.autoHandleWhenActivityDestroy();
    }

    @OnClick({R.id.ib_close, R.id.bt_send_code, R.id.bt_confirm})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ib_close:
                finish();
                break;
            case R.id.bt_send_code:
                account = accountEt.getText().toString().trim();
                accountLayout.setErrorEnabled(false);
                if (StringUtils.isEmpty(account)) {
                    accountLayout.setError("请输入手机号码");
                } else {
                    mCountDown.autoHandleRequestStartTimer();
                    sendCode();
                }
                break;
            case R.id.bt_confirm:
                account = accountEt.getText().toString().trim();
                String smsCode = smsCodeEt.getText().toString().trim();
                accountLayout.setErrorEnabled(false);
                codeLayout.setErrorEnabled(false);
                if (StringUtils.isEmpty(account)) {
                    accountLayout.setError("请输入手机号码");
                } else if (StringUtils.isEmpty(smsCode)) {
                    codeLayout.setError("请输入验证码");
                } else {
                    bindMobile(smsCode);
                }
                break;
        }
    }

    private void sendCode() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", account);
        params.put("action", "binding");
        OkGoUtils.postRequest("https://api.example/index.php?s=/ApiV2/Index/sendcode", this, params, new DialogCallback<BaseResponseBean<Void>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                showToast("验证码发送成功");
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                handleError(response);
                mCountDown.autoHandleRequestCancelTimer();
            }
        });
    }

    private void bindMobile(String smsCode) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", account);
        params.put("code", smsCode);
        params.put("login_type", authBean.getAuthChannel());
        params.put("openid", authBean.getUserID());
        OkGoUtils.postRequest("https://api.example/index.php?s=/ApiV2/Index/binding", this, params, new DialogCallback<BaseResponseBean<UserInfo>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<UserInfo>> response) {
                super.onSuccess(response);
                UserInfo userInfo = response.body().list;
                MMKV kv = MMKV.defaultMMKV();
                kv.encode("dayu_user_info", userInfo);
                kv.encode("dayu_user_token", userInfo.getToken());
                kv.encode("dayu_user_login_flag", true);
                startActivity(new Intent(BindMobileActivity.this, MainActivity.class));
                // 先启动首页再关闭全部页面，返回键不会回到登录页
                MyActivityManager.getInstance().finishAllActivity();
            }

            @Override
            public void onError(Response<BaseResponseBean<UserInfo>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }
}
