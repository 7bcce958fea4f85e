/* Stand-in for AMap Search SDK (com.amap.api.services): written from the app's calls. */
package com.amap.api.services.core;

import android.content.Context;

/** The privacy flags a search needs before it may run. */
public class ServiceSettings {
    private static boolean sPrivacyShown;
    private static boolean sPrivacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        sPrivacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        sPrivacyAgreed = isAgree;
    }

    /** For the search classes: both privacy calls were made with true. */
    public static boolean isPrivacyAgreed() {
        return sPrivacyShown && sPrivacyAgreed;
    }
}
