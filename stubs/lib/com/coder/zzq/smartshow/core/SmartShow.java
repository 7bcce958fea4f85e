/* Stand-in for SmartShow (com.coder.zzq.smartshow): written from the app's calls. */
package com.coder.zzq.smartshow.core;

import android.app.Application;
import android.content.Context;

public final class SmartShow {
    private static Application application;

    private SmartShow() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** init 传入的 Application；未调用 init 时取当前进程的 Application */
    public static Context getContext() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("SmartShow.init(Application) has not been called", e);
            }
        }
        return application;
    }
}
