package com.evdadex.ycmj.pay.wechat;

import android.app.Activity;

import com.evdadex.ycmj.MyApp;
import com.evdadex.ycmj.pay.base.BasePayWay;
import com.evdadex.ycmj.pay.base.PayCallBack;
import com.evdadex.ycmj.pay.bean.OrderPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付。用下单接口返回的 OrderPayBean 组成 PayReq 发给微信；
 * 结果由 WXPayEntryActivity 通过 onResponse(errCode) 交回，再转给本次支付的 PayCallBack
 * （0 成功，-1 失败，-2 取消）。
 */
public class WeChatWay implements BasePayWay<OrderPayBean> {

    private static WeChatWay instance;

    private final String appId;
    private final IWXAPI api;
    private PayCallBack payCallBack;

    private WeChatWay(String appId) {
        this.appId = appId;
        api = WXAPIFactory.createWXAPI(MyApp.getAppContext(), appId);
        api.registerApp(appId);
    }

    public static synchronized WeChatWay getInstance(String appId) {
        if (instance == null || !instance.appId.equals(appId)) {
            instance = new WeChatWay(appId);
        }
        return instance;
    }

    public IWXAPI getApi() {
        return api;
    }

    @Override
    public void startPay(Activity activity, OrderPayBean payBean, PayCallBack callBack) {
        payCallBack = callBack;
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = payBean.getPartnerid();
        req.prepayId = payBean.getPrepayid();
        req.packageValue = payBean.getPackageX();
        req.nonceStr = payBean.getNoncestr();
        req.timeStamp = payBean.getTimestamp();
        req.sign = payBean.getSign();
        // 微信未安装或请求不合法时发不出去，按支付失败处理
        if (!api.sendReq(req)) {
            onResponse(-1);
        }
    }

    /**
     * 微信返回的 errCode，交给发起支付时的回调
     */
    public void onResponse(int errCode) {
        if (payCallBack != null) {
            PayCallBack callBack = payCallBack;
            payCallBack = null;
            callBack.onResponse(errCode);
        }
    }
}
