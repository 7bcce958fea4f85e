/* Stand-in for AndPermission 2.0 (com.yanzhenjie.permission): written from the app's calls. */
package com.yanzhenjie.permission.option;

import android.content.Context;

import com.yanzhenjie.permission.runtime.option.RuntimeOption;

public class Option {
    private final Context mContext;

    public Option(Context context) {
        mContext = context;
    }

    /** Requests of runtime (dangerous) permissions. */
    public RuntimeOption runtime() {
        return new RuntimeOption(mContext);
    }
}
