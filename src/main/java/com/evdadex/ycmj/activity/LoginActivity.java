/*
 * Runs the login screen, which offers account-and-password login and third-party login through
 * ShareSDK, each sent as a POST via OkGoUtils. Both paths first need the agreement checkbox
 * ticked, which checkChange records in agreeDeal. A successful login stores the user info, the
 * token and a logged-in flag in the default MMKV store, opens MainActivity, and finishes the
 * activities tracked by MyActivityManager. When the server answers a third-party login with code
 * 109, the screen instead opens BindMobileActivity with the authorization data.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.AuthBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.UserInfo;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.callback.DialogEncryptCallback;
import com.evdadex.ycmj.utils.GsonCovertUtils;
import com.evdadex.ycmj.utils.MyActivityManager;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.lzy.okgo.model.Response;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.til_account_layout)
    TextInputLayout accountInputTil;
    @BindView(R.id.til_pwd_layout)
    TextInputLayout apwdInputTil;
    @BindView(R.id.et_account)
    EditText accountEt;
    @BindView(R.id.et_pwd)
    EditText pwdEt;

    /**
     * Mirrors the agreement checkbox and starts false, so both login paths refuse to proceed until
     * the user ticks it.
     */
    boolean agreeDeal = false;

    int channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initData();
    }

    /**
     * One handler serves every listed id and is wired up through the generated
     * LoginActivity_ViewBinding; the switch picks the action by view id.
     */
    @OnClick({R.id.ib_close, R.id.bt_login, R.id.bt_register, R.id.bt_forget_pwd, R.id.bt_wx, R.id.bt_qq, R.id.bt_weibo, R.id.bt_check_protocol, R.id.bt_private_protocol})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ib_close:
                finish();
                break;

            case R.id.bt_login:
                prepareLogin();
                break;

            case R.id.bt_register:
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;

            case R.id.bt_forget_pwd:
                intent = new Intent(this, ForgetPwdActivity.class);
                startActivity(intent);
                break;

            // The three third-party buttons pass codes 1001, 1002 and 1003, which thirdAuthor maps
            // to a platform name and a login type.
            case R.id.bt_wx:
                thirdAuthor(1001);
                break;

            case R.id.bt_qq:
                thirdAuthor(1002);
                break;

            case R.id.bt_weibo:
                thirdAuthor(1003);
                break;

            // Both protocol buttons open ProtocolActivity and differ only in the "protocol_type"
            // extra it receives.
            case R.id.bt_check_protocol:
                intent = new Intent(this, ProtocolActivity.class);
                intent.putExtra("protocol_type", 4001);
                startActivity(intent);
                break;

            case R.id.bt_private_protocol:
                intent = new Intent(this, ProtocolActivity.class);
                intent.putExtra("protocol_type", 4006);
                startActivity(intent);
                break;
        }
    }


    /**
     * Typing into the account field clears an error that prepareLogin set. Emptying the field
     * again does not restore the error.
     */
    @OnTextChanged(value = R.id.et_account, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterAccountTextChanged(Editable et){
        if (!StringUtils.isEmpty(et.toString())){
            accountInputTil.setErrorEnabled(false);
        }
    }

    @OnTextChanged(value = R.id.et_pwd, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterPwdeTextChanged(Editable et){
        if (!StringUtils.isEmpty(et.toString())){
            apwdInputTil.setErrorEnabled(false);
        }
    }

    /**
     * The switch on id lets more check boxes share this handler, but only cb_agreement is handled.
     */
    @OnCheckedChanged(R.id.cb_agreement)
    void checkChange(CompoundButton checkBox, boolean checked) {
        switch (checkBox.getId()) {
            case R.id.cb_agreement:
                agreeDeal = checked;
                break;
        }
    }


    private void initData() {

    }

    /**
     * Both values are trimmed, so input made only of spaces counts as empty.
     */
    private void prepareLogin(){
        String account = accountEt.getText().toString().trim();
        String pwd = pwdEt.getText().toString().trim();
        // Errors from a previous attempt are cleared first, so only the current problem is shown.
        accountInputTil.setErrorEnabled(false);
        apwdInputTil.setErrorEnabled(false);

        // The checks run in order and stop at the first failure. For example, an empty account
        // with an empty password shows only the account error, and the agreement is checked only
        // once both fields are filled.
        if (StringUtils.isEmpty(account)){
            accountInputTil.setError("请输入手机号码");
        }else if (StringUtils.isEmpty(pwd)){
            apwdInputTil.setError("请输入手机密码");
        }else if (!agreeDeal){
            showToast("请同意《用户协议与隐私政策》");
        }else {
            userLogin(account,pwd);
        }
    }

    /**
     * The channel parameter shadows the field of the same name; only the parameter is read here.
     */
    private void thirdAuthor(int channel) {
        if (!agreeDeal){
            showToast("请同意《用户协议与隐私政策》");
            return;
        }
         String platForm = "";
         String authChannel = "";
        switch (channel){
            case 1001:
                 platForm = Wechat.NAME;
                 authChannel = "weixin";
                break;
            case 1002:
                platForm = QQ.NAME;
                authChannel = "qq";
                break;
            case 1003:
                platForm = SinaWeibo.NAME;
                authChannel = "weibo";
                break;
        }

        // ShareSDK is handed this activity before the platform's authorization flow starts.
        Platform plat = ShareSDK.getPlatform(platForm);
        ShareSDK.setActivity(this);
        // Copied into an effectively final local so the anonymous listener can read it.
        String finalAuthChannel = authChannel;
        plat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                // Errors are only printed, and no login request follows.
                arg2.printStackTrace();
            }

            @Override
            public void onComplete(Platform plat, int action,
                                   HashMap<String, Object> arg2) {
                // On success, the platform's stored authorization data is exported as JSON and
                // parsed into an AuthBean. It is then tagged with the login type chosen above:
                // "weixin", "qq" or "weibo".
                AuthBean authBean = GsonCovertUtils.fromJson(plat.getDb().exportData(), AuthBean.class);
                authBean.setAuthChannel(finalAuthChannel);
                thirdLogin(authBean);
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {}
        });

        // showUser(null) starts authorization and fetches the current platform user; the outcome
        // arrives in the listener set above.
        plat.showUser(null);
    }

    /**
     * Sends mobile and password through DialogEncryptCallback, whereas thirdLogin uses a plain
     * DialogCallback.
     */
    private void userLogin(String phoneNum,String pwd){
        Map<String,String> map = new HashMap<>();
        map.put("mobile",phoneNum);
        map.put("password",pwd);
        OkGoUtils.postRequest("https://service.example/index.php?s=/ApiV2/Index/login", this, map, new DialogEncryptCallback<BaseResponseBean<UserInfo>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<UserInfo>> response) {
                super.onSuccess(response);
                // The user record is carried in the response body's list field.
                UserInfo userInfo = response.body().list;
                // Writes the same three keys that thirdLogin writes, so both login paths leave
                // identical stored state.
                MMKV kv = MMKV.defaultMMKV();
                kv.encode("dayu_user_info",userInfo);
                kv.encode("dayu_user_token",userInfo.getToken());
                kv.encode("dayu_user_login_flag",true);
                startActivity(new Intent(LoginActivity.this,MainActivity.class));
                // MainActivity is started before the tracked activities are finished, so a screen
                // remains once the stack is cleared.
                MyActivityManager.getInstance().finishAllActivity();

            }

            @Override
            public void onError(Response<BaseResponseBean<UserInfo>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * The server is sent the login type together with the platform user id as openid.
     */
    private void thirdLogin(AuthBean authBean){
        Map<String,String> map = new HashMap<>();
        map.put("login_type",authBean.getAuthChannel());
        map.put("openid",authBean.getUserID());
        OkGoUtils.postRequest("https://service.example/index.php?s=/ApiV2/Index/thirdlogin", this, map, new DialogCallback<BaseResponseBean<UserInfo>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<UserInfo>> response) {
                super.onSuccess(response);
                // Code 200 logs in and code 109 leads to mobile binding. Any other code does
                // nothing beyond the callback's base handling.
                if (response.body().code == 200){
                    UserInfo userInfo = response.body().list;

                    MMKV kv = MMKV.defaultMMKV();
                    kv.encode("dayu_user_info",userInfo);
                    kv.encode("dayu_user_token",userInfo.getToken());
                    kv.encode("dayu_user_login_flag",true);

                    Intent intent = new Intent(LoginActivity.this,MainActivity.class);
                    startActivity(intent);
                    MyActivityManager.getInstance().finishAllActivity();
                }else if (response.body().code == 109){
                    // First third-party login: the account still needs a bound mobile number
                    Intent intent = new Intent(LoginActivity.this,BindMobileActivity.class);
                    intent.putExtra("auth_info",authBean);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<UserInfo>> response) {
                super.onError(response);
                // After the callback's own error handling, the response goes to handleError, just
                // as in userLogin.
                handleError(response);
            }
        });
    }

}
