/*
 * Builds a three-tab screen: a ViewPager holding three activity-list fragments, with a
 * MagicIndicator strip of titles above it. initView fills categoryFragments and hands them to a
 * pager adapter. It then configures a CommonNavigator whose adapter draws one colour-shifting
 * title per entry of categoryTitles and a fixed-width rounded underline. Tapping a title moves the
 * pager, and ViewPagerHelper.bind feeds pager scrolling back to the indicator so the two stay in
 * step. initData loads nothing.
 */
package com.evdadex.ycmj.fragment.main;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.adapter.MyFragmentPagerAdapter;
import com.evdadex.ycmj.base.BaseImmersionFragment;
import com.evdadex.ycmj.fragment.BusinessActivityFragment;
import com.evdadex.ycmj.fragment.GroupActivityFragment;
import com.evdadex.ycmj.fragment.HotActivityFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MainActivityFragment extends BaseImmersionFragment {

    @BindView(R.id.indicator_order)
    MagicIndicator indicator;
    @BindView(R.id.vp_viewpager)
    ViewPager viewPager;

    /**
     * Tab pages in display order; page i is shown under categoryTitles[i], so both arrays must
     * keep the same length and order.
     */
    List<Fragment> categoryFragments = new ArrayList<>();
    String[] categoryTitles = new String[]{"热门活动", "团装活动", "商家活动"};

    @Override
    protected void initView(View view) {
        categoryFragments.add(new HotActivityFragment());
        categoryFragments.add(new GroupActivityFragment());
        categoryFragments.add(new BusinessActivityFragment());
        // The child fragment manager is used because these pages are nested inside this fragment,
        // so they follow its lifecycle rather than the activity's.
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), context, categoryFragments);
        viewPager.setAdapter(myFragmentPagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setSkimOver(true);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting the
        // strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The title count drives the indicator, so it must equal the number of pages,
                // three here.
                return categoryTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(categoryTitles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_text_4));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_text_1));
                // index is captured as final so each title sends the pager to its own page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 25dp width set below rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // An accelerating start edge and a decelerating end edge move at different speeds
                // during a swipe, so the line stretches and then contracts as it travels between
                // tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.color_indicator_1));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator; without it,
        // swiping would neither move the underline nor recolour the titles.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_main_activity;
    }
}
