/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): written from the app's calls, built on androidx SwipeRefreshLayout. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/** 下拉刷新容器，内容为唯一的子 View（通常是 RecyclerView） */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    // 继承来的 SwipeRefreshLayout.OnRefreshListener 会遮住同名的导入，这里写全名
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefreshListener;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 手势触发的刷新转给 SmartRefreshLayout 的监听
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onRefreshListener != null) onRefreshListener.onRefresh(SmartRefreshLayout.this);
            }
        });
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    /** 换掉内容 View（保留 SwipeRefreshLayout 自己的圆形进度 View） */
    public SmartRefreshLayout setRefreshContent(View content) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!(getChildAt(i) instanceof ImageView)) removeViewAt(i);
        }
        addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /** 内容本就不随下拉移动，无需处理 */
    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh();
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(false);
            }
        }, delayed);
        return this;
    }

    /** 显示刷新并回调 onRefresh；正在刷新时不重复 */
    public boolean autoRefresh() {
        if (isRefreshing()) return false;
        setRefreshing(true);
        if (onRefreshListener != null) onRefreshListener.onRefresh(this);
        return true;
    }

    @Override
    public RefreshState getState() {
        return isRefreshing() ? RefreshState.Refreshing : RefreshState.None;
    }
}
