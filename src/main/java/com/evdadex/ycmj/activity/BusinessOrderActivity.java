/*
 * Shows the merchant's orders as two swipeable pages, reservation orders and activity orders, with
 * a MagicIndicator tab bar above them. initView adds the two fragments in the same order as
 * categoryTitles and hands them to MyFragmentPagerAdapter for the ViewPager. It then builds a
 * CommonNavigator whose adapter creates one coloured title per entry in categoryTitles, plus a
 * fixed-width line indicator. ViewPagerHelper.bind then keeps the tab bar and the pages in step
 * while the user swipes or taps.
 */
package com.evdadex.ycmj.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.adapter.MyFragmentPagerAdapter;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.fragment.OrderBusinessActivityFragment;
import com.evdadex.ycmj.fragment.OrderBusinessReservationFragment;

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

public class BusinessOrderActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;

    @BindView(R.id.indicator_order)
    MagicIndicator indicator;
    @BindView(R.id.vp_viewpager)
    ViewPager viewPager;

    /**
     * Pages in tab order: index 0 is reservations and index 1 is activity orders, matching
     * categoryTitles.
     */
    List<Fragment> categoryFragments = new ArrayList<>();

    /**
     * The number of tabs comes from this array's length, 2, so each new fragment needs a title at
     * the same index.
     */
    String[] categoryTitles = {"预约订单", "活动订单"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_order);
        navTitleTv.setText("我的订单");
        initView();
    }

    private void initView() {
        categoryFragments.add(new OrderBusinessReservationFragment());
        categoryFragments.add(new OrderBusinessActivityFragment());
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), this, categoryFragments);
        viewPager.setAdapter(myFragmentPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        // In adjust mode the titles share the navigator's width evenly instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categoryTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title's text colour moves between color_text_4 and color_text_1 as its page
                // is scrolled in or out.
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(categoryTitles[index]);
                simplePagerTitleView.setTextSize(16f);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_text_4));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_text_1));
                // Tapping a title jumps the pager to the page at the title's index, which the
                // listener captures as a final value.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the width set below, 25dp, instead of matching
                // the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 25));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // The start edge accelerates and the end edge decelerates, so the line stretches
                // while it moves between tabs.
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_indicator_1));
                return linePagerIndicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binding forwards the pager's page and scroll events to the indicator, which drives the
        // colour and line movement.
        ViewPagerHelper.bind(indicator, viewPager);
    }
}
