/*
 * Runs an Alipay payment for an order and reports the outcome through a PayCallBack. startPay
 * stores the activity and callback in fields, then starts a worker thread that calls PayTask.payV2
 * with the string from getSign() and posts the result map to mHandler. The handler maps the result
 * status to callback codes: 0 for 9000, -2 for 6001 and -1 for other codes, while 8000 only shows
 * a toast.
 */
package com.evdadex.ycmj.pay.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.evdadex.ycmj.pay.base.BasePayWay;
import com.evdadex.ycmj.pay.base.PayCallBack;
import com.evdadex.ycmj.pay.bean.OrderPayBean;

import java.util.Map;

public class AliPayWay implements BasePayWay<OrderPayBean> {


    private Activity mActivity;

    public PayCallBack mPayCallBack;

    public static final int SDK_PAY_FLAG = 1;

    @Override
    public void startPay(Activity activity, OrderPayBean payBean, PayCallBack payCallBack) {
        // The worker thread and the handler read these fields later, so each new call replaces the
        // previous activity and callback.
        mActivity=activity;
        mPayCallBack=payCallBack;
        final String orderInfo = payBean.getSign();   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                // payV2 blocks until the payment flow ends, which is why it runs off the calling
                // thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Passes the result map to mHandler, which handles it on the thread that built
                // this object.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        mPayCallBack.onResponse(0);
                    } else if(TextUtils.equals(resultInfo, "8000")) {
                        // This branch makes no callback, so the caller gets no response for this
                        // payment.
                        Toast.makeText(mActivity, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else if(TextUtils.equals(resultInfo, "6001")) {
                        mPayCallBack.onResponse(-2);
                    }else{
                        mPayCallBack.onResponse(-1);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
