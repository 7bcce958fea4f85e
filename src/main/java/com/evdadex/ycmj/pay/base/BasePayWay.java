/*
 * Contract for starting a payment with typed data and reporting the outcome through PayCallBack.
 */
package com.evdadex.ycmj.pay.base;

import android.app.Activity;

public interface BasePayWay<T extends BasePayBean> {

    void startPay(Activity activity, T t, PayCallBack callBack);
}
