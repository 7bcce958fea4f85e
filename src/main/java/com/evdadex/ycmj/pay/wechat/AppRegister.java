/*
 * Creates a WeChat API instance from the receiving context and registers a fixed app id with it.
 * The intent is not read, so every broadcast delivered here triggers registration.
 */
package com.evdadex.ycmj.pay.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

//接收广播后向微信注册应用的类
public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        IWXAPI api = WXAPIFactory.createWXAPI(context,null);
        final String s = "YOUR_WECHAT_APP_ID";//appId
        api.registerApp(s);
    }
}
