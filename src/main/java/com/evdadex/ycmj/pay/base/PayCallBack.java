/*
 * Single-method callback through which a payment reports its outcome as an integer code.
 */
package com.evdadex.ycmj.pay.base;

public interface PayCallBack {
    void onResponse(int errerCode);
}
