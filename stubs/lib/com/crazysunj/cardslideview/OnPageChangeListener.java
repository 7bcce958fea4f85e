/* Stand-in for CardSlideView 2.x (com.crazysunj.cardslideview): written from the app's calls. */
package com.crazysunj.cardslideview;

public interface OnPageChangeListener {
    void onPageSelected(int position);
}
