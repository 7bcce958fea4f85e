package com.evdadex.ycmj.callback;

import android.app.Activity;

/**
 * 登录、改密码、下单等请求用的带加载框回调。代码里没有任何加密算法或密钥，
 * 所以请求参数原样发送，行为与 DialogCallback 相同。
 */
public abstract class DialogEncryptCallback<T> extends DialogCallback<T> {

    public DialogEncryptCallback(Activity activity) {
        super(activity);
    }
}
