/* Stand-in for SmartShow (com.coder.zzq.smartshow): written from the app's calls, over android.widget.Toast. */
package com.coder.zzq.smartshow.toast;

import android.view.Gravity;
import android.widget.Toast;

import com.coder.zzq.smartshow.core.SmartShow;

/** 同一时间只显示一个提示，新的替换旧的（须在主线程调用） */
public final class SmartToast {
    private static Toast current;

    private SmartToast() {
    }

    public static void show(CharSequence msg) {
        showToast(msg, false);
    }

    public static void showInCenter(CharSequence msg) {
        showToast(msg, true);
    }

    private static void showToast(CharSequence msg, boolean center) {
        if (current != null) current.cancel();
        current = Toast.makeText(SmartShow.getContext(), msg, Toast.LENGTH_SHORT);
        if (center) current.setGravity(Gravity.CENTER, 0, 0);
        current.show();
    }
}
