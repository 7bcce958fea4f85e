package com.evdadex.ycmj.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器：第 i 页就是列表里的第 i 个 Fragment。
 * 与 LazyPageAdapter 的构造参数和约定完全相同，所以直接沿用它。
 */
public class MyFragmentPagerAdapter extends LazyPageAdapter {

    public MyFragmentPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm, context, fragments);
    }
}
