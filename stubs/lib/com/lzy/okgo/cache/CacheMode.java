/* Stand-in for OkGo 3.x (com.lzy.okgo): written from the app's calls. The mode is carried on the request only; no cache is kept. */
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT, NO_CACHE, REQUEST_FAILED_READ_CACHE, IF_NONE_CACHE_REQUEST, FIRST_CACHE_THEN_REQUEST
}
