/*
 * Serves a fixed list of fragments to the LazyFragmentPagerAdapter base. The page count is the
 * list size and each page is the fragment at that position, so positions must stay within the
 * list.
 */
package com.evdadex.ycmj.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evdadex.ycmj.view.LazyViewPager.LazyFragmentPagerAdapter;

import java.util.List;

public class LazyPageAdapter extends LazyFragmentPagerAdapter {
    private Context context;
    private List<Fragment> fragmentList;

    public LazyPageAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList) {
        super(fm);
        this.context = context;
        this.fragmentList = fragmentList;
    }

    @Override
    protected Fragment getItem(ViewGroup container, int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
