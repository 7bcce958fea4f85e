package com.evdadex.ycmj.base;

import com.evdadex.ycmj.R;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 带沉浸式状态栏的 Fragment。每次对用户可见时（resume、show/hide 切换、ViewPager 切页）
 * 先设置状态栏（immersionBarEnabled 为 true 时调用 initImmersionBar），再回调 onVisible。
 */
public abstract class BaseImmersionFragment extends BaseFragment {

    private boolean visible;

    /**
     * 默认与 BaseActivity 相同：白底深色字；子类可覆盖
     */
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * 变为可见
     */
    public void onVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dispatchInvisible();
        } else {
            dispatchVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            dispatchVisible();
        } else {
            dispatchInvisible();
        }
    }

    private void dispatchVisible() {
        if (!visible && isResumed() && !isHidden() && getUserVisibleHint()) {
            visible = true;
            if (immersionBarEnabled()) {
                initImmersionBar();
            }
            onVisible();
        }
    }

    private void dispatchInvisible() {
        if (visible) {
            visible = false;
        }
    }
}
