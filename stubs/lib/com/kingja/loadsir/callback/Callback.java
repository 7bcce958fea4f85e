/* Stand-in for LoadSir (com.kingja.loadsir): written from the app's calls. */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/** 一种状态页：onCreateView 返回布局（或 onBuildView 直接给出 View）；点击状态页时回调 OnReloadListener */
public abstract class Callback {
    private View rootView;

    protected abstract int onCreateView();

    protected View onBuildView(Context context) {
        return null;
    }

    /** 返回 true 时点击不回调 onReload */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** 状态页的 View，首次取用时创建 */
    public View getRootView(final Context context, final OnReloadListener listener) {
        if (rootView == null) {
            View view = onBuildView(context);
            if (view == null) view = LayoutInflater.from(context).inflate(onCreateView(), null);
            final View built = view;
            built.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReloadEvent(context, built)) return;
                    if (listener != null) listener.onReload(v);
                }
            });
            rootView = built;
        }
        return rootView;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
