/* Stand-in for ViewPagerHelper (com.zhengsr.viewpagerlib): written from the app's calls. */
package com.zhengsr.viewpagerlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.NormalIndicator;

import java.util.List;

/** A guide pager: one page per data item, the indicator follows, the open view shows on the last page. */
public class GlideViewPager extends ViewPager {

    public GlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Inflates layoutId for each item of bean.datas and lets listener fill it. */
    public <T> void setPageListener(PageBean bean, final int layoutId, final PageHelperListener<T> listener) {
        @SuppressWarnings("unchecked")
        final List<T> datas = (List<T>) bean.datas;
        final View openView = bean.openview;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return datas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
                listener.getItemView(view, datas.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (bean.indicator instanceof NormalIndicator) {
            ((NormalIndicator) bean.indicator).addPagerData(datas.size(), this);
        }
        if (openView != null) {
            openView.setVisibility(datas.size() <= 1 ? VISIBLE : GONE);
            addOnPageChangeListener(new SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    openView.setVisibility(position == datas.size() - 1 ? VISIBLE : GONE);
                }
            });
        }
    }
}
