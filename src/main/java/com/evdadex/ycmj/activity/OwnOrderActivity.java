/*
 * Shows the user's own leads as four fragment pages under a tab strip, where a page opens only if
 * the user holds the matching permission. onCreate runs initView to build pages and tabs,
 * initListenes to sync the title bar, then initData, which loads red-dot counts from the shared
 * singleton, fills permissionFlags and moves to the tab requested by the intent. Tab clicks and
 * the start tab both go through isHavePermission, which shows the inherited permission dialog on
 * refusal. categoryFragments, categoryTitles, permissionFlags and redDotNums are all indexed by
 * the same tab position.
 */
package com.evdadex.ycmj.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.evdadex.ycmj.Singleton.Singleton;
import com.evdadex.ycmj.adapter.MyFragmentPagerAdapter;
import com.evdadex.ycmj.bean.OrderRedDotBean;
import com.evdadex.ycmj.fragment.ownOrder.OwnOrderActivityFragment;
import com.evdadex.ycmj.fragment.ownOrder.OwnOrderGroupActivityFragment;
import com.evdadex.ycmj.fragment.ownOrder.OwnOrderRedEnvelopeFragment;
import com.evdadex.ycmj.fragment.ownOrder.OwnOrderReservationFragment;
import com.evdadex.ycmj.view.NoScrollViewPager;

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
 * 我的线索
 */
public class OwnOrderActivity extends PagerBaseActivity{

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.indicator_order)
    MagicIndicator indicator;
    @BindView(R.id.vp_viewpager)
    NoScrollViewPager viewPager;

    /**
     * Pages in tab order: reservation, activity, group, red envelope, matching categoryTitles
     * index by index.
     */
    List<Fragment> categoryFragments = new ArrayList<>();
    String[] categoryTitles = {"预约线索","活动线索","团装线索","红包线索" };
    /**
     * Permission names by tab index, filled in initData in the same order as the pages;
     * isHavePermission calls get(index) on it, so it must be filled before any check runs.
     */
    List<String> permissionFlags = new ArrayList<>();

    CommonNavigator commonNavigator;//顶部控件

    /**
     * Badge counts per tab, written in initData from the red-dot bean; getTitleView adds a dot
     * wherever an entry is nonzero.
     */
    int[] redDotNums = {0,0,0,0};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_own_order);
        navTitleTv.setText("我的线索");

        // initView must come before initData, because initData calls notifyDataSetChanged on the
        // navigator that initView creates.
        initView();
        initListenes();
        initData();
    }

    private void initView(){
        categoryFragments.add(new OwnOrderReservationFragment());
        categoryFragments.add(new OwnOrderActivityFragment());
        categoryFragments.add(new OwnOrderGroupActivityFragment());
        categoryFragments.add(new OwnOrderRedEnvelopeFragment());

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),this,categoryFragments);
        viewPager.setAdapter(adapter);

        commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        // Adjust mode spreads the four titles across the full strip width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categoryTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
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
                        // A click changes the page only when the tab's permission is held;
                        // otherwise isHavePermission has already shown the dialog and the pager
                        // and badge stay as they are.
                        if(isHavePermission(index)){
                            viewPager.setCurrentItem(index);
                            badgePagerTitleView.setBadgeView(null);
                        }
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(clipPagerTitleView);

                //小红点
                if(redDotNums[index] != 0){
                    // Reached only for a nonzero count, so a tab whose count is 0 shows no dot.
                    ImageView badgeImageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.view_red_dot_badge, null);
                    badgePagerTitleView.setBadgeView(badgeImageView);
                }
                // The dot is placed 2dp to the right of the title text and level with its top;
                // auto cancel lets the library drop it once the tab is selected.
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 2)));
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                badgePagerTitleView.setAutoCancelBadge(true);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Fixed-width mode: the underline is 25dp wide and 3dp tall with 2dp rounded ends,
                // and its two edges move on different curves so it stretches while sliding.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context,R.color.color_indicator_1));

                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with the pager, so the underline also follows the
        // setCurrentItem call made from initData.
        ViewPagerHelper.bind(indicator,viewPager);
    }

    private void initListenes() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes categoryTitles, so the title bar shows the selected tab's name
                // in place of the starting label.
                navTitleTv.setText(categoryTitles[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only logs each scroll state; it changes neither the pager nor the title.
                switch (state){
                    case ViewPager.SCROLL_STATE_IDLE:
                        Log.e("PageChange-State", "state:SCROLL_STATE_IDLE(滑动闲置或滑动结束)");
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        Log.e("PageChange-State", "state:SCROLL_STATE_DRAGGING(手势滑动中)");
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        Log.e("PageChange-State", "state:SCROLL_STATE_SETTLING(代码执行滑动中)");
                        break;
                }
            }
        });
    }

    private void initData() {
        // The bean comes from the app-wide singleton; when it is null all counts stay 0 and no tab
        // gets a dot.
        OrderRedDotBean redDotBean = Singleton.getInstance().getRedDotBean();
        if(redDotBean != null){
            // Slot 0 takes yyorder, 1 hdorder, 2 tzorder and 3 hborder, matching the reservation,
            // activity, group and red envelope tabs. For example yyorder 3 with the rest 0 puts a
            // dot on the first tab only.
            redDotNums[0] = redDotBean.getYyorder();
            redDotNums[1] = redDotBean.getHdorder();
            redDotNums[2] = redDotBean.getTzorder();
            redDotNums[3] = redDotBean.getHborder();

            // Rebuilds the title views so getTitleView reads the new counts; without it the tabs
            // keep the badges built from the all-zero array.
            commonNavigator.notifyDataSetChanged();
        }

        // The caller picks the start tab with "select_index", 0 by default. The value is passed
        // to the pager when its tab is permitted, so it should be a valid tab index.
        int selectIndex = getIntent().getIntExtra("select_index",0);

        // Must be filled before the start-tab check below, which reads permissionFlags by index;
        // the order matches the pages, so select_index 2 is checked against GroupOrder.
        permissionFlags.add("BookingOrder");
        permissionFlags.add("ActivityOrder");
        permissionFlags.add("GroupOrder");
        permissionFlags.add("RedEnvelopeOrder");

        // Checks the start tab, so the dialog can appear when the screen opens. Without
        // permission the pager stays on the first tab.
        if(isHavePermission(selectIndex)){
            viewPager.setCurrentItem(selectIndex);
        }
    }

    private boolean isHavePermission(int index) {
        // Refuses when the held list is empty or lacks the tab's flag. Example: held permissions
        // BookingOrder and GroupOrder with index 1 look up ActivityOrder, which is missing, so the
        // dialog shows and false is returned.
        List<String> permissions = Singleton.getInstance().getPermissions();
        if(permissions.isEmpty() || (!permissions.contains(permissionFlags.get(index)))){
            showPermissionDialog();
            return false;
        }
        return true;
    }

}
