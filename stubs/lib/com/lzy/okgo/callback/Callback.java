/* Stand-in for OkGo 3.x (com.lzy.okgo): written from the app's calls. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    /** 主线程，发送之前（可在此添加 header/参数） */
    void onStart(Request<T, ? extends Request> request);

    /** 子线程，把 OkHttp 的响应转换为 T */
    T convertResponse(okhttp3.Response response) throws Throwable;

    /** 主线程 */
    void onSuccess(Response<T> response);

    /** 主线程 */
    void onError(Response<T> response);

    /** 主线程，onSuccess/onError 之后 */
    void onFinish();
}
