/*
 * Shows the user's joined leads as three swipeable fragment pages under a MagicIndicator tab
 * strip. onCreate loads the layout, then initView builds the pages and the tab strip and binds
 * them to the pager, then initListenes keeps the title bar in step with the selected page. The
 * fragment list, categoryTitles and redDotNums are all read by tab index, so entry i of each
 * belongs to the same tab.
 */
package com.evdadex.ycmj.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.adapter.MyFragmentPagerAdapter;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.OrderRedDotBean;
import com.evdadex.ycmj.fragment.ownJoinOrder.OwnJoinActivityFragment;
import com.evdadex.ycmj.fragment.ownJoinOrder.OwnJoinRedEnvelopeFragment;
import com.evdadex.ycmj.fragment.ownJoinOrder.OwnJoinReservationFragment;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

/**
 * 我参与的线索
 */
public class OwnJoinOrderActivity extends BaseActivity{

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.indicator_order)
    MagicIndicator indicator;
    @BindView(R.id.vp_viewpager)
    ViewPager viewPager;

    /**
     * Pages in tab order; initView adds exactly one fragment per entry of categoryTitles, so a
     * page and its title share an index.
     */
    List<Fragment> categoryFragments = new ArrayList<>();
    String[] categoryTitles = {"我的线索","红包线索","活动线索" };

    CommonNavigator commonNavigator;//顶部控件

    OrderRedDotBean redDotBean;
    /**
     * Per-tab badge flags read by getTitleView: a nonzero entry, whatever its sign, puts a red dot
     * on that tab, and zero leaves it bare. The three slots follow the categoryTitles order.
     */
    int[] redDotNums = {0,0,0};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_own_join_order);
        // The title bar starts on the screen label; onPageSelected later replaces it with the
        // title of each page the user moves to.
        navTitleTv.setText("我的线索");

        initView();
        initListenes();
    }

    private void initView(){
        categoryFragments.add(new OwnJoinReservationFragment());
        categoryFragments.add(new OwnJoinRedEnvelopeFragment());
        categoryFragments.add(new OwnJoinActivityFragment());

        // The adapter receives the same list the fragments were just added to, so the pager shows
        // them in that order.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),this,categoryFragments);
        viewPager.setAdapter(adapter);

        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles across the strip's full width instead of letting
        // them scroll.
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the titles array, which has as many entries as
                // categoryFragments, so every tab has a page.
                return categoryTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                // Each title is a color-changing text view wrapped in a badge container, so a red
                // dot can be attached beside the text.
                final BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView clipPagerTitleView = new ColorTransitionPagerTitleView(context);
                clipPagerTitleView.setText(categoryTitles[index]);
                clipPagerTitleView.setTextSize(16);
                clipPagerTitleView.getPaint().setFakeBoldText(true);//字体加粗
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_text_4));
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_text_1));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click jumps the pager to that tab and removes this tab's red dot at
                        // once.
                        viewPager.setCurrentItem(index);
                        badgePagerTitleView.setBadgeView(null);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(clipPagerTitleView);

                //小红点
                if(redDotNums[index] != 0){
                    // Reached only when redDotNums[index] is nonzero, so a zero count leaves the
                    // tab without a dot.
                    ImageView badgeImageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.view_red_dot_badge, null);
                    badgePagerTitleView.setBadgeView(badgeImageView);
                }
                // The dot sits level with the top of the title text and 2dp right of its right
                // edge; auto cancel lets the library drop the badge once the tab is selected.
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 2)));
                badgePagerTitleView.setAutoCancelBadge(true);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the underline a fixed 25dp wide rather than matching the
                // title width, 3dp tall with 2dp rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // The line's leading and trailing edges move on different curves, so it stretches
                // while sliding between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context,R.color.color_indicator_1));

                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binding passes the pager's scroll and selection events to the indicator, so the
        // underline and title colors follow swipes as well as clicks.
        ViewPagerHelper.bind(indicator,viewPager);
    }

    private void initListenes() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is a page index, which lines up with categoryTitles, so the title bar
                // shows the selected tab's name.
                navTitleTv.setText(categoryTitles[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
