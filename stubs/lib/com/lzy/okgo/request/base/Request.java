/* Stand-in for OkGo 3.x (com.lzy.okgo): written from the app's calls, sending over OkHttp 3. */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

/**
 * 一次请求：链式设置 tag/参数/header，execute 后 onStart（主线程）→ 发送 → convertResponse（子线程）
 * → onSuccess/onError + onFinish（主线程）。系统属性 ycmj.server 设置时，只替换地址的 scheme/host/port。
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected String cacheKey;
    protected CacheMode cacheMode;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** 添加参数，同名覆盖；null 的 map、键或值被忽略 */
    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) params(e.getKey(), e.getValue());
        }
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null && value != null) params.put(key, value);
        return (R) this;
    }

    /** 添加 header，同名覆盖；null 的键或值被忽略 */
    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** 按方法生成请求（GET 拼接参数，POST 生成请求体） */
    protected abstract okhttp3.Request.Builder generateRequest(HttpUrl httpUrl);

    public void execute(final Callback<T> callback) {
        OkGo.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                Call call;
                try {
                    okhttp3.Request.Builder builder = generateRequest(targetUrl());
                    for (Map.Entry<String, String> e : headers.entrySet()) builder.header(e.getKey(), e.getValue());
                    builder.tag(tag);
                    call = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
                } catch (Throwable t) {
                    deliver(callback, Response.<T>error(t));
                    return;
                }
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (call.isCanceled()) return;
                        deliver(callback, Response.<T>error(e));
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) {
                        Response<T> result;
                        int code = response.code();
                        if (code == 404 || code >= 500) {
                            result = Response.error(
                                    new IOException("network error! http response code is 404 or 5xx! (" + code + ")"));
                        } else {
                            try {
                                result = Response.success(callback.convertResponse(response));
                            } catch (Throwable t) {
                                result = Response.error(t);
                            }
                        }
                        response.close();
                        if (call.isCanceled()) return;
                        deliver(callback, result);
                    }
                });
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> result) {
        OkGo.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result.isSuccessful()) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(result);
                }
                callback.onFinish();
            }
        });
    }

    /** 解析地址；设置了 ycmj.server 时改发到该服务器，路径和查询不变 */
    private HttpUrl targetUrl() {
        HttpUrl httpUrl = HttpUrl.parse(url == null ? "" : url.trim());
        if (httpUrl == null) throw new IllegalArgumentException("bad url: " + url);
        return OkGo.toServer(httpUrl);
    }
}
