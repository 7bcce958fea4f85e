/* Stand-in for Skeleton (com.ethanhua.skeleton): written from the app's calls. */
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
