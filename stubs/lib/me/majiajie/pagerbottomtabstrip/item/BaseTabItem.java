/* Stand-in for PagerBottomTabStrip 2.x (me.majiajie.pagerbottomtabstrip): written from the app's calls. */
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

/** One bottom tab; the navigation checks and unchecks it. */
public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean checked);
}
