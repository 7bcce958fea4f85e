/* Stand-in for AndPermission 2.0 (com.yanzhenjie.permission): written from the app's calls. */
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
