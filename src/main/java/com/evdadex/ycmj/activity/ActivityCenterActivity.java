/*
 * Builds an activity screen with three swipeable pages (hot, group and business activities) under
 * a tab strip of titles. initView fills the fragment list and gives it to the ViewPager, then
 * builds a navigator whose titles and underline come from an adapter over categoryTitles.
 * ViewPagerHelper links the two, so swipes move the tab highlight and tab taps switch pages.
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

public class ActivityCenterActivity extends BaseActivity {
    @BindView(R.id.indicator_order)
    MagicIndicator indicator;
    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.vp_viewpager)
    ViewPager viewPager;

    /**
     * Page fragments, kept in the same order as categoryTitles so that page i shows under title i.
     */
    List<Fragment> categoryFragments = new ArrayList<>();
    String[] categoryTitles = new String[]{"热门活动", "团装活动", "商家活动"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center);
        // This runs after setContentView, so the title view already belongs to the inflated
        // layout.
        navTitleTv.setText("活动");
        initView();
    }

    private void initView() {
        // Fragments are added in title order: index 0 hot, 1 group, 2 business.
        categoryFragments.add(new HotActivityFragment());
        categoryFragments.add(new GroupActivityFragment());
        categoryFragments.add(new BusinessActivityFragment());
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), this, categoryFragments);
        viewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With skim-over on, passing titles also change colour during a jump across several pages.
        commonNavigator.setSkimOver(true);
        // Adjust mode splits the strip's width evenly among the three titles, so no scrolling is
        // needed.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the titles array, which must stay the same length as
                // categoryFragments or taps will point at missing pages.
                return categoryTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each title view is built for its index, and the same index is captured for the
                // click handler below.
                colorTransitionPagerTitleView.setText(categoryTitles[index]);
                colorTransitionPagerTitleView.setTextSize(16);
                // Fake bold thickens the glyph strokes in paint without needing a bold font.
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                // Colour blends from the normal colour to the selected colour as the page scroll
                // offset moves toward this tab.
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_text_4));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_text_1));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects the page with the same index, e.g. tapping
                        // "商家活动" (index 2) shows BusinessActivityFragment.
                        viewPager.setCurrentItem(index);

                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the fixed width set below rather than the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Sizes are given in dp and converted to pixels, e.g. 3dp on a 2.0-density screen
                // becomes 6px.
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0d));
                indicator.setLineWidth(UIUtil.dip2px(context, 25.0d));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0d));
                // The different interpolators move the line's two ends at different speeds, so it
                // stretches and then shrinks while swiping.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.color_indicator_1));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binding forwards the ViewPager's scroll and selection events to the indicator, which
        // keeps the highlight and underline in step with swipes.
        ViewPagerHelper.bind(indicator, viewPager);

    }
}
