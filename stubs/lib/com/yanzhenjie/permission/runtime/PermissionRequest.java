/* Stand-in for AndPermission 2.0 (com.yanzhenjie.permission): written from the app's calls. */
package com.yanzhenjie.permission.runtime;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks the permissions with ContextCompat.checkSelfPermission. When all are granted no dialog is
 * needed and onGranted runs before start returns; otherwise onDenied gets the missing ones on a later
 * turn of the main thread. No system prompt is shown from here (the caller passes an application
 * Context, from which none can be shown), so the rationale is not consulted.
 */
public class PermissionRequest {
    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();
    private Action<List<String>> mGranted;
    private Action<List<String>> mDenied;

    public PermissionRequest(Context context, String... permissions) {
        mContext = context;
        mPermissions.addAll(Arrays.asList(permissions));
    }

    public PermissionRequest rationale(Rationale<List<String>> rationale) {
        return this;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        mGranted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        mDenied = denied;
        return this;
    }

    public void start() {
        final List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            if (mGranted != null) {
                mGranted.onAction(new ArrayList<>(mPermissions));
            }
        } else if (mDenied != null) {
            new Handler(Looper.getMainLooper()).post(() -> mDenied.onAction(denied));
        }
    }
}
