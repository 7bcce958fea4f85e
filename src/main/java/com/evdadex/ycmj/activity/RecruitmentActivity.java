/*
 * Builds a five-tab screen: a pager of fragments under a title strip with a sliding underline and
 * per-tab red-dot badges. onCreate runs initView, initListenes and initData in that order, and
 * initData relies on the navigator and pager that initView builds. Tab titles, fragments, red-dot
 * counts and permission flags line up by index. Tab clicks go through isHavePermission before the
 * pager moves.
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
import com.evdadex.ycmj.Singleton.Singleton;
import com.evdadex.ycmj.adapter.MyFragmentPagerAdapter;
import com.evdadex.ycmj.bean.OrderRedDotBean;
import com.evdadex.ycmj.fragment.recruitment.BusinessUpgradeFragment;
import com.evdadex.ycmj.fragment.recruitment.DecorateTeamFragment;
import com.evdadex.ycmj.fragment.recruitment.RecruitmentFragment;
import com.evdadex.ycmj.fragment.recruitment.RecruitmentSuccessFragment;
import com.evdadex.ycmj.fragment.recruitment.SameCityTopFragment;
import com.evdadex.ycmj.fragment.recruitment.WaitPaidFragment;
import com.evdadex.ycmj.utils.StringUtils;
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
 * 店铺入驻 -- 申请入驻
 */
public class RecruitmentActivity extends PagerBaseActivity {
    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.indicator_order)
    MagicIndicator indicator;
    @BindView(R.id.vp_viewpager)
    NoScrollViewPager viewPager;
    /**
     * Pages in tab order. initView fills this once and hands it to the pager adapter, so its order
     * must match categoryTitles.
     */
    List<Fragment> categoryFragments = new ArrayList<>();
    /**
     * Kept as a field so initData can call notifyDataSetChanged after it updates redDotNums.
     */
    CommonNavigator commonNavigator;
    /**
     * Its length sets the tab count in getCount, and onPageScrolled indexes it to set the nav
     * title.
     */
    String[] categoryTitles = new String[]{"店铺入驻","待支付","同城置顶","续费升级","我的团队"};
    // 对应列表权限码
    List<String> permissionFlags = new ArrayList<>();
    // 各标签小红点数量
    int[] redDotNums = new int[]{0,0,0,0,0};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruitment);
        navTitleTv.setText("店铺入驻");
        initView();
        initListenes();
        initData();
    }

    /**
     * The first page depends on user level: level 3 gets RecruitmentSuccessFragment and any other
     * level gets RecruitmentFragment. The other four pages are always the same.
     */
    private void initView() {
        if (getUserInfo().getLevel() == 3) {
            RecruitmentSuccessFragment recruitmentSuccessFragment = new RecruitmentSuccessFragment();
            categoryFragments.add(recruitmentSuccessFragment);
        } else {
            RecruitmentFragment recruitmentFragment = new RecruitmentFragment();
            categoryFragments.add(recruitmentFragment);
        }
        // 待支付
        WaitPaidFragment waitPaidFragment = new WaitPaidFragment();
        categoryFragments.add(waitPaidFragment);
        // 同城置顶
        SameCityTopFragment sameCityTopFragment = new SameCityTopFragment();
        categoryFragments.add(sameCityTopFragment);
        // 续费升级
        BusinessUpgradeFragment businessUpgradeFragment = new BusinessUpgradeFragment();
        categoryFragments.add(businessUpgradeFragment);
        // 装修队
        DecorateTeamFragment decorateTeamFragment = new DecorateTeamFragment();
        categoryFragments.add(decorateTeamFragment);
        // 页面
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), this, categoryFragments);
        viewPager.setAdapter(pagerAdapter);

        commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categoryTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The badge view wraps the coloured title so a red dot can be anchored to the
                // title's content.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                // 每个item标题、颜色
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(categoryTitles[index]);
                titleView.setTextSize(16);
                titleView.getPaint().setFakeBoldText(true);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_text_4));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_text_1));
                // item点击事件
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A denied click leaves both the pager and the badge as they were. For
                        // index 0 the check itself may move the pager to page 1.
                        if (isHavePermission(index)) {
                            viewPager.setCurrentItem(index);
                            // 小红点
                            badgePagerTitleView.setBadgeView(null);
                        }
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(titleView);
                // 小红点
                if (redDotNums[index] != 0) {
                    ImageView badgeImageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.view_red_dot_badge, null);
                    badgePagerTitleView.setBadgeView(badgeImageView);
                }
                // 壳上设置小红点坐上右上角
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 2)));
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                badgePagerTitleView.setAutoCancelBadge(true);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Exact mode draws a fixed 25dp by 3dp line with 2dp rounded ends instead of
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(ContextCompat.getColor(context, R.color.color_indicator_1));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and motion in step with pager scrolls.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    private void initListenes() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The first argument is the index of the leftmost page on screen. During a forward
                // swipe the title therefore keeps the old page's name until the new page settles.
                navTitleTv.setText(categoryTitles[i]);
            }

            @Override
            public void onPageSelected(int i) { }
            @Override
            public void onPageScrollStateChanged(int i) { }
        });
    }

    private void initData() {
        // Only the pending-payment tab (index 1) takes a count from the shared red-dot bean. A
        // null bean leaves every count at zero, so no badge is drawn.
        OrderRedDotBean redDotBean = Singleton.getInstance().getRedDotBean();
        if (redDotBean != null) {
            redDotNums[1] = redDotBean.getDzforder();
            commonNavigator.notifyDataSetChanged();
        }

        // A caller can pass select_index to open on another tab, and a missing extra opens tab 0.
        // This jump skips the permission check.
        int defaultSelectIndex = getIntent().getIntExtra("select_index",0);
        viewPager.setCurrentItem(defaultSelectIndex);

        // 店铺入驻
        permissionFlags.add("");
        // 待支付
        permissionFlags.add("");
        // 同城置顶
        permissionFlags.add("CityRoof");
        // 续费升级
        permissionFlags.add("RenewalFeeUpgrade");
        // 我的团队
        permissionFlags.add("TeamManagement");

        // The result is ignored, and the call runs only for its side effects. A check_in of 0
        // moves the pager to page 1, and an empty permission list shows the dialog.
        isHavePermission(0);
    }


    /**
     * Returns true when the shared permission list is non-empty and the tab's flag is either empty
     * or contained in that list. For example, position 3 needs "RenewalFeeUpgrade" in the list,
     * while position 1 passes for any non-empty list. It relies on permissionFlags having been
     * filled by initData.
     */
    private boolean isHavePermission(int position) {
        // 0. 店铺入驻
        if (position == 0) {
            // A non-empty check_in that parses to 0 sends the user to the pending-payment page and
            // denies page 0 without the dialog. A non-numeric check_in makes Integer.valueOf throw
            // NumberFormatException.
            if (!StringUtils.isEmpty(getUserInfo().getCheck_in()) && Integer.valueOf(getUserInfo().getCheck_in()) == 0) {
                viewPager.setCurrentItem(1);
                return false;
            }
        }
        List<String> permissions = Singleton.getInstance().getPermissions();
        if (!permissions.isEmpty() && (permissionFlags.get(position).isEmpty() || permissions.contains(permissionFlags.get(position)))) {
            return true;
        }
        // Reached when the permission list is empty or lacks the tab's flag.
        showPermissionDialog();
        return false;
    }
}
