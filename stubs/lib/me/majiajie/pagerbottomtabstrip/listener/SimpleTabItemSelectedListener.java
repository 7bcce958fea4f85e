/* Stand-in for PagerBottomTabStrip 2.x (me.majiajie.pagerbottomtabstrip): written from the app's calls. */
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
