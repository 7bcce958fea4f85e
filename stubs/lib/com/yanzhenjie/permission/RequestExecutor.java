/* Stand-in for AndPermission 2.0 (com.yanzhenjie.permission): written from the app's calls. */
package com.yanzhenjie.permission;

public interface RequestExecutor {
    /** Go on with the request. */
    void execute();
}
