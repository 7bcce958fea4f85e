/* Stand-in for AndPermission 2.0 (com.yanzhenjie.permission): written from the app's calls. */
package com.yanzhenjie.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.option.Option;

public class AndPermission {

    public static Option with(Context context) {
        return new Option(context);
    }

    /** True when every permission of every group is granted. */
    public static boolean hasPermissions(Context context, String[]... permissions) {
        for (String[] group : permissions) {
            for (String permission : group) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
