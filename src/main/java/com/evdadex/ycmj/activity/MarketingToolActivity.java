/*
 * Builds a four-tab screen: a pager of fragments, a MagicIndicator title strip bound to it, and a
 * check that lets a tab open only when the user holds its permission. onCreate runs initView,
 * initListenes and initData in that order. initView fills categoryFragments and wires the
 * navigator, and initData fills permissionFlags, which the title click handler reads through
 * isHavePermission. categoryFragments, categoryTitles and permissionFlags are parallel by index,
 * so each needs four entries in the same order.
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
import com.evdadex.ycmj.Singleton.Singleton;
import com.evdadex.ycmj.adapter.MyFragmentPagerAdapter;
import com.evdadex.ycmj.fragment.makeTool.IssueActivitiesFragment;
import com.evdadex.ycmj.fragment.makeTool.IssueGroupActivitiesFragment;
import com.evdadex.ycmj.fragment.makeTool.RedEnvelopeFragment;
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

/**
 * 营销工具
 */
public class MarketingToolActivity extends PagerBaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;

    @BindView(R.id.indicator_order)
    MagicIndicator indicator;

    @BindView(R.id.vp_viewpager)
    NoScrollViewPager viewPager;

    /**
     * Pager pages: position i here must match categoryTitles[i] and permissionFlags[i].
     */
    List<Fragment> categoryFragments = new ArrayList<>();

    /**
     * Tab captions. Its length sets the navigator's tab count, and onPageSelected copies the
     * selected caption into the nav title.
     */
    String[] categoryTitles = {"店铺红包", "平台红包", "发起团装", "发起活动"};
    /**
     * Permission key each tab needs, by index, filled in initData. An empty entry asks only that
     * the permission list be non-empty.
     */
    List<String> permissionFlags = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_tool);

        navTitleTv.setText("营销工具");

        initView();
        initListenes();
        initData();
    }

    private void initView() {
        categoryFragments.add(RedEnvelopeFragment.newInstance(RedEnvelopeFragment.HONG_BAO_TYPE_STORE)); //店铺红包
        categoryFragments.add(RedEnvelopeFragment.newInstance(RedEnvelopeFragment.HONG_BAO_TYPE_PLATFORM)); //平台红包
        categoryFragments.add(new IssueGroupActivitiesFragment()); //发起团装
        categoryFragments.add(new IssueActivitiesFragment()); //发起活动

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), this, categoryFragments);
        viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        // Adjust mode makes the titles share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return categoryTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(categoryTitles[index]);
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_text_4));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_text_1));
                // A tap switches pages only when isHavePermission approves that index. Otherwise
                // the pager stays put and the dialog from isHavePermission shows.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //有权限进入下一个页面，反之拦截
                        if (isHavePermission( index)){
                            viewPager.setCurrentItem(index);
                        }
                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the fixed 25dp width set below instead of
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.color_indicator_1));

                return indicator;
            }
        });

        indicator.setNavigator(commonNavigator);

        // Binding forwards the pager's scroll and selection events to the indicator, so the
        // underline and title colours follow swipes.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    private void initListenes() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Replaces the title set in onCreate with the selected tab's caption. For example,
                // selecting position 3 shows categoryTitles[3].
                navTitleTv.setText(categoryTitles[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Keys are added in fragment order. The first two are empty, so those tabs are gated only by
     * whether any permissions were loaded.
     */
    private void initData() {
        permissionFlags.add("");
        permissionFlags.add("");
        permissionFlags.add("GroupLoadingPassengerSource");
        permissionFlags.add("ActivitySource");

        // Checks the first tab on entry so the dialog appears when no permissions are loaded yet.
        // The boolean result is ignored.
        isHavePermission(0);
    }

    /**
     * 该Tab页是否有权限
     * @param index
     * @return true则有权限
     */
    private boolean isHavePermission(int index){
        // Grants a tab only if the singleton's list is non-empty and the tab's key is empty or
        // contained in it. For index 2, a list holding "GroupLoadingPassengerSource" gives true.
        // An empty list gives false for every index, including 0. Any refusal shows the permission
        // dialog before returning false, and index must be 0 to 3.
        List<String> permissions = Singleton.getInstance().getPermissions();

        //权限列表为空（接口还没有取到权限）或该页面没有权限时弹出提示
        if (!permissions.isEmpty() && (permissionFlags.get(index).isEmpty() || permissions.contains(permissionFlags.get(index)))){
            return true;
        }

        showPermissionDialog();

        return false;
    }
}
