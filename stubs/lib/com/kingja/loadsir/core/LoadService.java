/* Stand-in for LoadSir (com.kingja.loadsir): written from the app's calls. */
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 一个被注册 View 的状态切换：显示某个状态页，或显示原 View */
public class LoadService {
    private final FrameLayout loadLayout;
    private final View successView;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();

    LoadService(View successView, Callback.OnReloadListener onReloadListener, List<Class<? extends Callback>> registered) {
        this.successView = successView;
        this.onReloadListener = onReloadListener;
        this.loadLayout = new FrameLayout(successView.getContext());
        for (Class<? extends Callback> c : registered) callbacks.put(c, newCallback(c));
    }

    /** 每个 LoadService 用自己的状态页实例；未在 Builder 注册的类在首次显示时创建 */
    private static Callback newCallback(Class<? extends Callback> c) {
        try {
            return c.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("The Callback (" + c.getName() + ") cannot be created", e);
        }
    }

    public void showCallback(Class<? extends Callback> callback) {
        Callback cb = callbacks.get(callback);
        if (cb == null) callbacks.put(callback, cb = newCallback(callback));
        show(cb.getRootView(loadLayout.getContext(), onReloadListener));
    }

    public void showSuccess() {
        show(successView);
    }

    private void show(View view) {
        if (loadLayout.getChildCount() == 1 && loadLayout.getChildAt(0) == view) return;
        loadLayout.removeAllViews();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        loadLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }
}
