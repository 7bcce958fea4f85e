package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;

import com.evdadex.ycmj.base.BaseActivity;

/**
 * 一键登录页。运营商一键登录服务在这里拿不到，所以直接交给账号密码登录页 LoginActivity，自己随即关闭。
 */
public class QuickLoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
