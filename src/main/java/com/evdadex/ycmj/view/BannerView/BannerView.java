package com.evdadex.ycmj.view.BannerView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 轮播图: a ViewPager whose pages are built by a ViewFactory from a data list, with a row of dots and
 * automatic cycling.
 * The banner keeps the list it is given: callers set it (often empty) once, change it later and call
 * start(), which re-reads the list, rebuilds the pages and (re)starts cycling. start() may be called
 * any number of times.
 */
public class BannerView<T> extends FrameLayout {

    /**
     * Builds the page for one item; the returned view is added to container by the banner.
     */
    public interface ViewFactory<T> {
        View create(T item, int position, ViewGroup container);
    }

    /** Time each page stays before the banner moves on. */
    private static final long CYCLE_INTERVAL_MS = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final BannerAdapter adapter = new BannerAdapter();

    private ViewFactory<T> viewFactory;
    private List<T> dataList;

    private boolean cycling = false;
    private boolean touching = false;

    private final Runnable cycleTask = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getCount();
            if (!cycling || count <= 1) {
                return;
            }
            if (!touching) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                // Going back from the last page to the first jumps without the long scroll.
                viewPager.setCurrentItem(next, next != 0);
            }
            postDelayed(this, CYCLE_INTERVAL_MS);
        }
    };

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setAdapter(adapter);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(8);
        addView(indicatorLayout, indicatorParams);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    public void setViewFactory(ViewFactory<T> viewFactory) {
        this.viewFactory = viewFactory;
    }

    /**
     * Keeps the list itself (not a copy); its current content shows on the next start().
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    /**
     * Shows the list's current content from the first page and starts cycling when there is more
     * than one page.
     */
    public void start() {
        stopCycle();
        adapter.notifyDataSetChanged();
        int count = adapter.getCount();
        if (count > 0) {
            viewPager.setCurrentItem(0, false);
        }
        buildIndicators(count);
        if (count > 1) {
            cycling = true;
            postDelayed(cycleTask, CYCLE_INTERVAL_MS);
        }
    }

    private void stopCycle() {
        cycling = false;
        removeCallbacks(cycleTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner holds the cycling; it resumes on the next interval after release.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter.getCount() > 1 && !cycling) {
            cycling = true;
            postDelayed(cycleTask, CYCLE_INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCycle();
        super.onDetachedFromWindow();
    }

    private void buildIndicators(int count) {
        indicatorLayout.removeAllViews();
        if (count <= 1) {
            return;
        }
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicatorLayout.addView(dot, params);
        }
        selectIndicator(viewPager.getCurrentItem());
    }

    private void selectIndicator(int position) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            indicatorLayout.getChildAt(i).setBackground(drawable);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if (dataList == null || viewFactory == null) {
                return 0;
            }
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = viewFactory.create(dataList.get(position), position, container);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // The list may have changed completely, so every page is rebuilt on notifyDataSetChanged.
            return POSITION_NONE;
        }
    }
}
