/* Stand-in for ViewPagerHelper (com.zhengsr.viewpagerlib): written from the app's calls. */
package com.zhengsr.viewpagerlib.callback;

import android.view.View;

public interface PageHelperListener<T> {
    /** Fills the page view inflated for one data item. */
    void getItemView(View view, T data);
}
