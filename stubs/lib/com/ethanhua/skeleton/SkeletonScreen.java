/* Stand-in for Skeleton (com.ethanhua.skeleton): written from the app's calls. */
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void hide();
}
