/* Stand-in for OkGo 3.x (com.lzy.okgo): written from the app's calls. */
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final Throwable throwable;

    private Response(T body, Throwable throwable) {
        this.body = body;
        this.throwable = throwable;
    }

    public static <T> Response<T> success(T body) {
        return new Response<>(body, null);
    }

    public static <T> Response<T> error(Throwable throwable) {
        return new Response<>(null, throwable);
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
}
