/* Stand-in for Skeleton (com.ethanhua.skeleton): written from the app's calls. */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * Puts a placeholder layout in the place of the real view, with a band of the given colour pulsing
 * over it, until hide() puts the real view back.
 */
public class ViewSkeletonScreen implements SkeletonScreen {
    private final View mActualView;
    private final int mLayoutRes;
    private final int mDuration;
    private final int mColorRes;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mLayoutRes = builder.mLayoutRes;
        mDuration = builder.mDuration;
        mColorRes = builder.mColorRes;
    }

    public void show() {
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        if (parent == null || mSkeletonView != null) {
            return;
        }
        FrameLayout skeleton = new FrameLayout(mActualView.getContext());
        LayoutInflater.from(mActualView.getContext()).inflate(mLayoutRes, skeleton, true);
        if (mColorRes != 0) {
            View shimmer = new View(mActualView.getContext());
            shimmer.setBackgroundColor(ContextCompat.getColor(mActualView.getContext(), mColorRes));
            skeleton.addView(shimmer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            AlphaAnimation pulse = new AlphaAnimation(0f, 0.3f);
            pulse.setDuration(mDuration);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            shimmer.startAnimation(pulse);
        }
        int index = parent.indexOfChild(mActualView);
        ViewGroup.LayoutParams params = mActualView.getLayoutParams();
        parent.removeView(mActualView);
        parent.addView(skeleton, index, params);
        mSkeletonView = skeleton;
    }

    @Override
    public void hide() {
        if (mSkeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(mSkeletonView);
            ViewGroup.LayoutParams params = mSkeletonView.getLayoutParams();
            mSkeletonView.clearAnimation();
            parent.removeView(mSkeletonView);
            parent.addView(mActualView, index, params);
        }
        mSkeletonView = null;
    }

    public static class Builder {
        private final View mView;
        private int mLayoutRes;
        private int mDuration = 1000;
        private int mColorRes;

        public Builder(View view) {
            mView = view;
        }

        /** The placeholder layout. */
        public Builder load(int skeletonLayoutResID) {
            mLayoutRes = skeletonLayoutResID;
            return this;
        }

        /** Length of one pulse in milliseconds. */
        public Builder duration(int duration) {
            mDuration = duration;
            return this;
        }

        /** Colour resource of the pulsing band. */
        public Builder color(int colorRes) {
            mColorRes = colorRes;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
