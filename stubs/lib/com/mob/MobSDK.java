/* Stand-in for MobSDK (com.mob): written from the app's calls. */
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }
}
