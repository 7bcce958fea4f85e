package com.evdadex.ycmj.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.evdadex.ycmj.activity.LoginActivity;

/**
 * 一键登录入口。运营商一键登录服务在本构建里不可用，所以总是改走账号密码登录页 LoginActivity。
 */
public class AliQuickLoginUtils {

    private static final String TAG = "AliQuickLoginUtils";

    private static final AliQuickLoginUtils INSTANCE = new AliQuickLoginUtils();

    private AliQuickLoginUtils() {
    }

    public static AliQuickLoginUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 一键登录不可用，打开登录页；登录页已经打开时不再重复打开
     */
    public void oneKeyLogin(Activity activity) {
        Log.i(TAG, "one-key login unavailable, using password login");
        if (MyActivityManager.getInstance().isContainsActivity(LoginActivity.class)) {
            return;
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
