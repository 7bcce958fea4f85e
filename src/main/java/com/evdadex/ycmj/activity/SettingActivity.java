package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.Singleton.Singleton;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.callback.DialogActionCallback;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.utils.MyActivityManager;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.view.Tip1Dialog;
import com.evdadex.ycmj.view.TipDialog;
import com.lzy.okgo.model.Response;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置：退出登录、注销账号（先在 Tip1Dialog 里勾选《注销协议》）。
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        navTitleTv.setText("设置");
    }

    @OnClick({R.id.bt_logout, R.id.bt_account_out})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_logout:
                TipDialog tipDialog = new TipDialog();
                tipDialog.setMessageText("确定退出登录吗？");
                tipDialog.setCancelText("取消");
                tipDialog.setConfirmText("退出");
                tipDialog.setDialgCallback(new DialogActionCallback() {
                    @Override
                    public void onClickConfirm(Object data) {
                        tipDialog.dismiss();
                        logout();
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
                tipDialog.show(getSupportFragmentManager());
                break;
            case R.id.bt_account_out:
                Tip1Dialog tip1Dialog = new Tip1Dialog();
                tip1Dialog.setMessageText("注销后账号的全部信息将无法恢复，确定注销吗？");
                tip1Dialog.setCancelText("取消");
                tip1Dialog.setConfirmText("注销");
                tip1Dialog.setDialgCallback(new DialogActionCallback() {
                    @Override
                    public void onClickConfirm(Object data) {
                        tip1Dialog.dismiss();
                        accountOut();
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
                tip1Dialog.show(getSupportFragmentManager());
                break;
        }
    }

    /**
     * 清掉登录用的三个键和内存里的权限、红点，再重新打开首页并关闭其它页面
     */
    private void logout() {
        MMKV kv = MMKV.defaultMMKV();
        kv.removeValueForKey("dayu_user_token");
        kv.removeValueForKey("dayu_user_info");
        kv.removeValueForKey("dayu_user_login_flag");
        Singleton.getInstance().setPermissions(null);
        Singleton.getInstance().setRedDotBean(null);
        setUserInfo(null);
        startActivity(new Intent(this, MainActivity.class));
        MyActivityManager.getInstance().finishAllActivity();
    }

    private void accountOut() {
        Map<String, String> params = new HashMap<>();
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/index/destructionUser", this, params, new DialogCallback<BaseResponseBean<Void>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                showToast("账号已注销");
                logout();
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }
}
