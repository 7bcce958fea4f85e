/*
 * Receives the intent that the WeChat SDK sends back after a payment and passes it to the API held
 * by the WeChatWay instance built for APP_ID. That handleIntent call then dispatches the result to
 * onResp on this class. onResp forwards the error code to the same WeChatWay instance and closes
 * the screen. onCreate handles the launching intent, and onNewIntent handles any later intent that
 * reaches a reused instance.
 */
package com.evdadex.ycmj.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.pay.wechat.WeChatWay;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * 微信APPID
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
        WeChatWay.getInstance(APP_ID).getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this callback rather than
        // the one that first launched the activity.
        setIntent(intent);
        WeChatWay.getInstance(APP_ID).getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("code-WX--->", String.valueOf(baseResp.errCode));
        WeChatWay.getInstance(APP_ID).onResponse(baseResp.errCode);
        // Closing after each response keeps this screen from staying on top once the result has
        // been handed over.
        finish();
    }
}
