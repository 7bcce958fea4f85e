/* Stand-in for OkGo 3.x (com.lzy.okgo): written from the app's calls. */
package com.lzy.okgo.model;

import okhttp3.Call;

public final class Response<T> {
    private final T body;
    private final Throwable throwable;
    private final Call rawCall;
    private final okhttp3.Response rawResponse;

    private Response(T body, Throwable throwable, Call rawCall, okhttp3.Response rawResponse) {
        this.body = body;
        this.throwable = throwable;
        this.rawCall = rawCall;
        this.rawResponse = rawResponse;
    }

    public static <T> Response<T> success(T body, Call rawCall, okhttp3.Response rawResponse) {
        return new Response<>(body, null, rawCall, rawResponse);
    }

    public static <T> Response<T> error(Call rawCall, okhttp3.Response rawResponse, Throwable throwable) {
        return new Response<>(null, throwable, rawCall, rawResponse);
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }

    public boolean isSuccessful() {
        return throwable == null;
    }

    /** HTTP 状态码，没有响应时为 -1 */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }

    public Call getRawCall() {
        return rawCall;
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }
}
