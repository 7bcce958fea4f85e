package com.evdadex.ycmj.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.ProtocolBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 协议页。extra "protocol_type"（int）选协议，正文（HTML）从 Default/getSetUp 按 key 取。
 * 4000 支付协议，4001 用户协议，4003/4004/4005 普通/预约/推客店铺入驻协议，4006 隐私政策，4007 注销协议。
 */
public class ProtocolActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.wb_webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);

        int protocolType = getIntent().getIntExtra("protocol_type", 4001);
        String key;
        String title;
        switch (protocolType) {
            case 4000:
                key = "Payment_Agreement";
                title = "支付协议";
                break;
            case 4003:
                key = "Settled_Agreement_Normal";
                title = "入驻协议";
                break;
            case 4004:
                key = "Settled_Agreement_Reservation";
                title = "入驻协议";
                break;
            case 4005:
                key = "Settled_Agreement_Tuike";
                title = "入驻协议";
                break;
            case 4006:
                key = "Privacy_Policy";
                title = "隐私政策";
                break;
            case 4007:
                key = "Cancellation_Agreement";
                title = "注销协议";
                break;
            default:
                key = "User_Agreement";
                title = "用户协议";
                break;
        }
        navTitleTv.setText(title);
        getProtocol(key);
    }

    private void getProtocol(String key) {
        Map<String, String> params = new HashMap<>();
        params.put("key", key);
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Default/getSetUp", this, params, new JsonCallback<BaseResponseBean<ProtocolBean>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<ProtocolBean>> response) {
                super.onSuccess(response);
                ProtocolBean bean = response.body().list;
                String html = bean == null ? "" : StringUtils.security(bean.getValue());
                webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            }

            @Override
            public void onError(Response<BaseResponseBean<ProtocolBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }
}
