package com.evdadex.ycmj.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.AmountRoomActivity;
import com.evdadex.ycmj.activity.CityChooseActivity;
import com.evdadex.ycmj.activity.DecorateMerchantActivity;
import com.evdadex.ycmj.activity.GoodsActivity;
import com.evdadex.ycmj.activity.GroupActivitiesActivity;
import com.evdadex.ycmj.activity.OfferActivity;
import com.evdadex.ycmj.activity.SearchActivity;
import com.evdadex.ycmj.activity.WapHtmlActivity;
import com.evdadex.ycmj.adapter.MyFragmentPagerAdapter;
import com.evdadex.ycmj.base.BaseFragment;
import com.evdadex.ycmj.bean.AdvertBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.EventMessage;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.fragment.DecorateDiaryFragment;
import com.evdadex.ycmj.fragment.DecorateExampleFragment;
import com.evdadex.ycmj.fragment.DecorateGoodsFragment;
import com.evdadex.ycmj.fragment.DecorateStrategyFragment;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.BannerView.BannerView;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * 首页（MainActivity 的第一个标签）：定位城市和搜索入口、轮播广告、报价/量房/商家/产品/团装活动入口，
 * 下面是案例、攻略、日记、产品四个列表（Decorate*Fragment）。
 */
public class MainHomeFragment extends BaseFragment {

    @BindView(R.id.tv_city)
    TextView cityTv;
    @BindView(R.id.bv_banner)
    BannerView bannerView;
    @BindView(R.id.indicator_home)
    MagicIndicator indicator;
    @BindView(R.id.vp_viewpager)
    ViewPager viewPager;

    List<AdvertBean> bannerDatas = new ArrayList<>();
    List<Fragment> categoryFragments = new ArrayList<>();
    String[] categoryTitles = new String[]{"案例", "攻略", "日记", "产品"};

    @Override
    protected int initLayout() {
        return R.layout.fragment_main_home;
    }

    @Override
    protected void initView(View view) {
        configurationStatusBar();
        bannerView.setViewFactory(new BannerView.ViewFactory<AdvertBean>() {
            @Override
            public View create(final AdvertBean item, int position, ViewGroup container) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoaderUtils.loadRoundCircleImage(context, item.getFile_path(), 10, R.mipmap.img_default_banner, imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 打开广告链接
                        if (!StringUtils.isEmpty(item.getUrl())) {
                            Intent intent = new Intent(context, WapHtmlActivity.class);
                            intent.putExtra("external_url", item.getUrl());
                            startActivity(intent);
                        }
                    }
                });
                return imageView;
            }
        });
        bannerView.setDataList(bannerDatas);

        categoryFragments.add(new DecorateExampleFragment());
        categoryFragments.add(new DecorateStrategyFragment());
        categoryFragments.add(new DecorateDiaryFragment());
        categoryFragments.add(new DecorateGoodsFragment());
        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), context, categoryFragments));
        viewPager.setOffscreenPageLimit(categoryFragments.size());
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categoryTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(categoryTitles[index]);
                titleView.setTextSize(16);
                titleView.getPaint().setFakeBoldText(true);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_text_4));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_text_1));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0d));
                indicator.setLineWidth(UIUtil.dip2px(context, 25.0d));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0d));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.color_indicator_1));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    protected void initData(Context context) {
        startLocation();
    }

    /**
     * 其它标签会改状态栏，切回首页时恢复白底深色字
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            configurationStatusBar();
        }
    }

    private void configurationStatusBar() {
        if (getActivity() == null) return;
        ImmersionBar.with(getActivity())
                .statusBarColor(R.color.color_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        // 选了别的城市，重新定位后刷新城市和广告
        if (eventMessage.getCode() == 1001) {
            startLocation();
        }
    }

    @Override
    protected void onLocationResult(AMapLocation location) {
        // 没有定位到城市时列表按全部城市查询
        cityTv.setText(location != null && !StringUtils.isEmpty(location.getCity()) ? location.getCity() : "全国");
        getBannerAdvert();
    }

    @OnClick({R.id.tv_city, R.id.bt_offer, R.id.bt_yuyue, R.id.bt_merchants, R.id.bt_goods, R.id.bt_activity, R.id.ll_search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                startActivity(new Intent(context, CityChooseActivity.class));
                break;
            case R.id.bt_offer:
                startActivity(new Intent(context, OfferActivity.class));
                break;
            case R.id.bt_yuyue:
                startActivity(new Intent(context, AmountRoomActivity.class));
                break;
            case R.id.bt_merchants:
                startActivity(new Intent(context, DecorateMerchantActivity.class));
                break;
            case R.id.bt_goods:
                startActivity(new Intent(context, GoodsActivity.class));
                break;
            case R.id.bt_activity:
                startActivity(new Intent(context, GroupActivitiesActivity.class));
                break;
            case R.id.ll_search:
                startActivity(new Intent(context, SearchActivity.class));
                break;
        }
    }

    /**
     * 首页轮播图
     */
    private void getBannerAdvert() {
        Map<String, String> params = new HashMap<>();
        params.put("en_name", "HomeTopCarousel");
        params.put("city_name", location != null ? StringUtils.security(location.getCity()) : "");
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Advert/getAdvert", this, params,
                new JsonCallback<BaseResponseBean<List<AdvertBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponseBean<List<AdvertBean>>> response) {
                        super.onSuccess(response);
                        bannerDatas.clear();
                        if (response.body().list != null) {
                            bannerDatas.addAll(response.body().list);
                        }
                        bannerView.start();
                    }

                    @Override
                    public void onError(Response<BaseResponseBean<List<AdvertBean>>> response) {
                        super.onError(response);
                        handleError(response);
                    }
                });
    }
}
