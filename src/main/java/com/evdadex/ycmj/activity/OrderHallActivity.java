/*
 * Shows the lead hall screen: three fragment pages in a ViewPager, a tab strip of titles kept in
 * step with it, and a city label in the header. onCreate builds the pages and then asks for the
 * device location. The location result sends the district name to a region lookup, and the first
 * match fills provinceId, cityId, areaId and the label. Tapping the label opens an address picker
 * whose result overwrites the same three ids and label, then posts an event with code 1004 and the
 * chosen city name. The three id fields are shared state, and whichever of the two paths finishes
 * last decides their values.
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
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.adapter.MyFragmentPagerAdapter;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.AddressResultBean;
import com.evdadex.ycmj.bean.AreaBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.CityBean;
import com.evdadex.ycmj.bean.EventMessage;
import com.evdadex.ycmj.bean.ProvinceBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.callback.PickerActionCallback;
import com.evdadex.ycmj.fragment.hallOrder.OrderHallActivityFragment;
import com.evdadex.ycmj.fragment.hallOrder.OrderHallGroupFragment;
import com.evdadex.ycmj.fragment.hallOrder.OrderHallReservationFragment;
import com.evdadex.ycmj.utils.EventBusUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.PickerUtils;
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
 * 预约大厅
 */
public class OrderHallActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.tv_city)
    TextView cityTv;
    @BindView(R.id.indicator_order)
    MagicIndicator indicator;
    @BindView(R.id.vp_viewpager)
    ViewPager viewPager;

    /**
     * Pages in tab order; the page at index i is shown under categoryTitles[i], so this list and
     * the titles array must keep the same length and order.
     */
    List<Fragment> categoryFragments = new ArrayList<>();
    /**
     * The navigator adapter reads these labels by position, and getCount returns this array's
     * length.
     */
    String[] categoryTitles = new String[]{"预约线索", "活动线索", "团装线索"};

    /**
     * Region ids of the current selection, written by the location lookup or by the picker,
     * whichever ran last; null until one of them succeeds.
     */
    String provinceId, cityId, areaId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are read on the next line, so the layout has to be set before them.
        setContentView(R.layout.activity_reservation_hall);
        navTitleTv.setText("线索大厅");
        initView();
        // Location is requested only after the pages exist; its result arrives in
        // onLocationResult.
        startLocation();
    }

    /**
     * Fills the fragment list and hands it to the pager adapter, then builds a CommonNavigator
     * whose titles and indicator come from categoryTitles. ViewPagerHelper.bind then forwards the
     * pager's scroll and selection to the indicator, so title colours and the line follow swipes
     * as well as taps.
     */
    private void initView() {
        categoryFragments.add(new OrderHallReservationFragment());
        categoryFragments.add(new OrderHallActivityFragment());
        categoryFragments.add(new OrderHallGroupFragment());
        MyFragmentPagerAdapter fragmentPagerAdapter =
                new MyFragmentPagerAdapter(getSupportFragmentManager(), this, categoryFragments);
        viewPager.setAdapter(fragmentPagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categoryTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title fades between the normal and selected colours as the pager scrolls.
                // Because index is final, the click listener jumps to that same page.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(categoryTitles[index]);
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_text_4));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_text_1));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With MODE_EXACTLY the line keeps the fixed 25 dp width set below. The start and
                // end interpolators move the line's two ends at different rates while swiping.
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
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @OnClick(R.id.tv_city)
    public void onClickView(View view) {
        showCityPicker();
    }

    @Override
    protected void onLocationResult(AMapLocation aMapLocation) {
        if(aMapLocation != null){
            getCityDatas(aMapLocation.getDistrict());
        }
    }

    /**
     * Posts the name with level 3 to the region lookup. The reply is a list of provinces, each
     * holding cities and areas, and only the first entry at each level is used. For a reply with
     * one province holding one city, provinceId and cityId are set and the label ends on the
     * city's name.
     */
    private void getCityDatas(String city){
        Map<String, String> params = new HashMap<>();
        params.put("region_name", city);
        params.put("level", "3");
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Default/getRegionByname", this, params,
                new JsonCallback<BaseResponseBean<List<ProvinceBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ProvinceBean>>> response) {
                super.onSuccess(response);
                List<ProvinceBean> provinceBeans = response.body().list;
                // An empty or null list changes nothing, so earlier ids and label stay.
                if(provinceBeans != null && provinceBeans.size() > 0){
                    ProvinceBean provinceBean = provinceBeans.get(0);
                    provinceId = provinceBean.getId();
                    cityTv.setText(provinceBean.getName());
                    if(provinceBean.getCity().size() > 0){
                        CityBean cityBean = provinceBean.getCity().get(0);
                        cityId = cityBean.getId();
                        cityTv.setText(cityBean.getName());
                        if(cityBean.getArea().size() > 0){
                            AreaBean areaBean = cityBean.getArea().get(0);
                            areaId = areaBean.getId();
                            cityTv.setText(cityBean.getName());
                        }
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ProvinceBean>>> response) {
                super.onError(response);
                // Failures are passed to the inherited handleError; the ids and label are left
                // untouched.
                handleError(response);
            }
        });
    }

    /**
     * Opens the address picker. On confirm, the label shows the chosen city name, all three ids
     * are replaced, and an EventMessage with code 1004 and that name is posted through
     * EventBusUtils for any subscriber listening for that code.
     */
    private void showCityPicker() {
        new PickerUtils<>(this, new PickerActionCallback() {
            @Override
            public void onClickConfirm(Object pickerObj) {
                // The picker hands back a plain Object, and this cast expects showAddressPicker1
                // to deliver an AddressResultBean.
                AddressResultBean addressResultBean = (AddressResultBean) pickerObj;
                cityTv.setText(addressResultBean.getcName());
                provinceId = addressResultBean.getpId();
                cityId = addressResultBean.getcId();
                areaId = addressResultBean.getaId();
                EventBusUtils.post(new EventMessage<>(1004, addressResultBean.getcName()));
            }
        }).showAddressPicker1();
    }
}
