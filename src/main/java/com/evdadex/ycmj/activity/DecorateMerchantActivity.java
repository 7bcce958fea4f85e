/*
 * Shows a filterable, paged list of service providers below a banner, using three selector rows
 * and a pull-to-refresh list. Loading is chained: the provider-type request selects the first
 * type, that type's service tags are fetched, and their success resets the list and loads page
 * one. Location separately resolves a city and then its areas. The filter fields are state shared
 * between the click handlers, which change them, and getListDatas, which sends them on every page.
 * tagDatas is refilled from one of three source lists according to categorySelectIndex.
 */
package com.evdadex.ycmj.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.AdvertBean;
import com.evdadex.ycmj.bean.AreaBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.CityBean;
import com.evdadex.ycmj.bean.GeneralItemBean;
import com.evdadex.ycmj.bean.ProvinceBean;
import com.evdadex.ycmj.bean.ServiceProviderBean;
import com.evdadex.ycmj.bean.ServiceProviderTypeBean;
import com.evdadex.ycmj.bean.ServiceTypeBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.RecycleViewDivider;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.MyUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.BannerView.BannerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 装修商家列表
 */
public class DecorateMerchantActivity extends BaseActivity {
    /**
     * Given bannerDatas in initData; each advert becomes a rounded image built by the factory set
     * up in initViews.
     */
    @BindView(R.id.bv_banner)
    BannerView bannerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Top row of provider types; its titles come from menuTagDatas.
     */
    @BindView(R.id.mi_menu_category)
    MagicIndicator menuIndicator;
    /**
     * Row of tags for the filter category currently chosen, backed by tagDatas.
     */
    @BindView(R.id.mi_tag_category)
    MagicIndicator tagIndicator;
    @BindView(R.id.rv_listView)
    RecyclerView recyclerView;
    /**
     * Row of the three filter categories; tapping one sets categorySelectIndex.
     */
    @BindView(R.id.mi_category)
    MagicIndicator cagegoryIndicator;
    @BindView(R.id.bt_recruitment)
    FloatingActionButton recruitmentBtn;
    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    /**
     * Built over merchantDatas, and the click handlers and emptiness checks read merchantDatas by
     * adapter position, so the adapter and that field must keep working on the same list.
     */
    BaseQuickAdapter adapter;
    /**
     * tagCommonNavigator is also moved directly from menu and category clicks, not only from taps
     * on its own titles.
     */
    CommonNavigator menuCommonNavigator, mCommonNavigator, tagCommonNavigator;
    CommonNavigatorAdapter menuNavigatorAdapter, categoryNavigatorAdapter, tagNavigatorAdapter;
    List<GeneralItemBean> serviceTagDatas = new ArrayList<>();//服务类型列表
    List<GeneralItemBean> areaTagDatas = new ArrayList<>();//区域列表
    List<GeneralItemBean> hotSortTagDatas = new ArrayList<>();//热度排序
    List<ServiceProviderTypeBean> menuTagDatas = new ArrayList<>();//服务商类型
    /**
     * Filled with exactly three entries in initData; their order 0, 1, 2 must match the switch
     * cases on categorySelectIndex and the length of tagSelectIndexs.
     */
    List<GeneralItemBean> categoryTagDatas = new ArrayList<>();
    /**
     * Contents of the visible tag row, copied from serviceTagDatas, areaTagDatas or
     * hotSortTagDatas; tag clicks read ids and titles from here by position, so it must match the
     * row as drawn.
     */
    List<GeneralItemBean> tagDatas = new ArrayList<>();
    /**
     * Filled in getBannerAdvert and handed to the banner in initData.
     */
    List<AdvertBean> bannerDatas = new ArrayList<>();
    /**
     * Cleared on each reset in requestData and appended to page by page through adapter.addData.
     */
    List<ServiceProviderBean> merchantDatas = new ArrayList<>();
    /**
     * Raised on each reset in requestData; responses from an earlier reset are ignored.
     */
    private int requestGeneration;
    String serviceProviderId;//服务商类型id
    String serviceId;//服务类型id
    String sortId;//排序id
    /**
     * Set from the city lookup in getCityDatas; the list request sends only cityName and areaName,
     * while cityId chooses which area list to fetch.
     */
    String cityId, cityName, areaId, areaName;
    /**
     * Remembered tag position for each of the three categories, restored when the user switches
     * category and all set back to 0 when the provider type changes.
     */
    int[] tagSelectIndexs = new int[3];
    int categorySelectIndex;//筛选类型 0服务类型,1区域,2热度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before initData: initData notifies categoryNavigatorAdapter and
        // starts requests whose callbacks use the adapter and navigators, and initViews is where
        // these are created.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorate_merchant);
        initViews();
        initListenes();
        initData();
    }

    @OnClick({R.id.fab_add})
    public void onClickView(View view) {
        // Acts only when checkNeedPersonAuth returns false. A facilitator id that is empty or "0"
        // opens the recruitment form; any other id opens the edit screen.
        if (!checkNeedPersonAuth()) {
            if (StringUtils.isEmpty(getUserInfo().getFacilitator_id()) || getUserInfo().getFacilitator_id().equals("0")) {
                Intent intent = new Intent(this, RecruitmentActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, RecruitmentEditActivity.class);
                startActivity(intent);
            }
        }
    }

    private void initViews() {
        // Tapping a banner image opens its URL in WapHtmlActivity only when the URL is non-empty;
        // otherwise the tap does nothing.
        bannerView.setViewFactory(new BannerView.ViewFactory<AdvertBean>() {
            @Override
            public View create(AdvertBean item, int position, ViewGroup container) {
                ImageView view = new ImageView(container.getContext());
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoaderUtils.loadRoundCircleImage(DecorateMerchantActivity.this, item.getFile_path(), 10, R.mipmap.img_default_banner, view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!StringUtils.isEmpty(item.getUrl())) {
                            Intent intent = new Intent(DecorateMerchantActivity.this, WapHtmlActivity.class);
                            intent.putExtra("external_url", item.getUrl());
                            startActivity(intent);
                        }
                    }
                });
                return view;
            }
        });

        menuCommonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the provider-type titles across the full width instead of scrolling.
        menuCommonNavigator.setAdjustMode(true);
        menuCommonNavigator.setAdapter(menuNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return menuTagDatas.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setText(menuTagDatas.get(index).getCat_name());
                pagerTitleView.setTextSize(13);
                pagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_text_1));
                pagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_text_6));
                // The icon loads asynchronously and is placed as a 45dp square above the title
                // text once it arrives.
                ImageLoaderUtils.loadImage2(DecorateMerchantActivity.this, menuTagDatas.get(index).getImg(), new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BitmapDrawable drawable = new BitmapDrawable(getResources(), resource);
                        int pixel = DensityUtils.dp2px(DecorateMerchantActivity.this, 45);
                        // setCompoundDrawables draws with the drawable's own bounds, so without
                        // setBounds the icon would have zero size and not show.
                        drawable.setBounds(0, 0, pixel, pixel);
                        pagerTitleView.setCompoundDrawables(null, drawable, null, null);
                    }
                });
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Selection is moved by hand because these rows are not tied to a pager.
                        menuIndicator.onPageSelected(index);
                        menuIndicator.onPageScrolled(index, 0, 0);
                        // Only a different type resets state: the service, sort and area filters
                        // and all three remembered tag positions return to their defaults, the tag
                        // row moves to 0, and getServiceTags reloads the tags and then the list.
                        // Tapping the current type again only re-highlights it.
                        if (!serviceProviderId.equals(menuTagDatas.get(index).getId())) {
                            tagCommonNavigator.onPageSelected(0);
                            tagCommonNavigator.onPageScrolled(0, 0, 0);
                            //重新请求服务类型和服务商列表
                            serviceId = "";
                            sortId = "";
                            areaId = "";
                            areaName = "";
                            tagSelectIndexs[0] = 0;
                            tagSelectIndexs[1] = 0;
                            tagSelectIndexs[2] = 0;
                            serviceProviderId = menuTagDatas.get(index).getId();
                            getServiceTags();
                        }
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No underline for this row; selection shows through the title colours alone.
                return null;
            }
        });
        menuIndicator.setNavigator(menuCommonNavigator);

        //筛选分类
        mCommonNavigator = new CommonNavigator(this);
        // Filter-category row; its three titles come from categoryTagDatas.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(categoryNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categoryTagDatas.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setText(categoryTagDatas.get(index).getTitle());
                pagerTitleView.setTextSize(17);
                pagerTitleView.getPaint().setFakeBoldText(true);
                pagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_text_4));
                pagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_text_3));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Restores the tag highlight remembered for this category, then swaps
                        // tagDatas and refreshes the tag row. Switching category never reloads the
                        // list; only a tag tap does.
                        cagegoryIndicator.onPageSelected(index);
                        cagegoryIndicator.onPageScrolled(index, 0, 0);
                        categorySelectIndex = index;
                        tagCommonNavigator.onPageSelected(tagSelectIndexs[index]);
                        tagCommonNavigator.onPageScrolled(tagSelectIndexs[index], 0, 0);
                        tagDatas.clear();
                        switch (index) {
                            // Service tags normally exist after startup; if that request failed
                            // they are fetched again here, and that success both fills tagDatas,
                            // since categorySelectIndex is now 0, and reloads the list.
                            case 0:
                                //服务类型
                                if (!serviceTagDatas.isEmpty()) {
                                    tagDatas.addAll(serviceTagDatas);
                                } else {
                                    getServiceTags();
                                }
                                break;
                            case 1:
                                //区域
                                tagDatas.addAll(areaTagDatas);
                                // The area list may still be empty when this category is opened;
                                // starting location again is how the area list gets requested, and
                                // getAllAreas fills the row if this category is still selected
                                // when the reply arrives.
                                if (areaTagDatas.isEmpty()) {
                                    startLocation();
                                }
                                break;
                            case 2:
                                //热度
                                tagDatas.addAll(hotSortTagDatas);
                                break;
                        }
                        tagNavigatorAdapter.notifyDataSetChanged();
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed 35dp by 3dp rounded line under the selected category; MODE_EXACTLY keeps
                // that width rather than matching the title width.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 35));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.color_indicator_1));
                return indicator;
            }
        });
        cagegoryIndicator.setNavigator(mCommonNavigator);

        tagCommonNavigator = new CommonNavigator(this);
        // Without adjust mode this row scrolls horizontally, so long tag lists such as areas still
        // fit.
        tagCommonNavigator.setAdapter(tagNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tagDatas.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setText(tagDatas.get(index).getTitle());
                pagerTitleView.setTextSize(14);
                pagerTitleView.getPaint().setFakeBoldText(true);
                pagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_text_5));
                pagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_text_6));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stores the choice under the active category, sets only that category's
                        // filter, then resets and reloads the list. Each source list starts with
                        // an entry of id 0, so choosing it sends "0" as service_id or order; in
                        // the area row the title is what the list request sends, so choosing "全部"
                        // sends that title as area_name.
                        tagCommonNavigator.onPageSelected(index);
                        tagCommonNavigator.onPageScrolled(index, 0, 0);
                        tagSelectIndexs[categorySelectIndex] = index;
                        switch (categorySelectIndex) {
                            case 0:
                                //服务类型
                                serviceId = String.valueOf(tagDatas.get(index).getId());
                                break;
                            case 1:
                                //区域
                                areaId = String.valueOf(tagDatas.get(index).getId());
                                areaName = tagDatas.get(index).getTitle();
                                break;
                            case 2:
                                //热度
                                sortId = String.valueOf(tagDatas.get(index).getId());
                                break;
                        }

                        requestData();
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        tagIndicator.setNavigator(tagCommonNavigator);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Puts a 10dp divider between rows.
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, 0,
                DensityUtils.dp2px(this, 10),
                ContextCompat.getColor(this, R.color.color_line_2)));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<ServiceProviderBean, BaseViewHolder>(R.layout.item_decorate_mechant, merchantDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ServiceProviderBean item) {
                // convert runs again for recycled rows, so every view it touches is reset here:
                // the chips are removed, the three thumbnails cleared, and the example row shown
                // or hidden each time.
                ImageLoaderUtils.loadCircleImage(DecorateMerchantActivity.this, item.getLogo(), R.mipmap.img_default_logo, ((ImageView) helper.getView(R.id.iv_icon)));
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_anli_num, item.getCase_num());
                helper.setText(R.id.tv_gonglue_num, item.getStrategy_num());
                helper.setText(R.id.tv_address, item.getAddress() + " | " + item.getDistance() + "KM");
                // is_stick and auth_status arrive as strings and must parse as integers, or
                // Integer.valueOf throws; a non-zero is_stick shows the pin badge.
                helper.setVisible(R.id.iv_top, Integer.valueOf(item.getIs_stick()) != 0);
                MyUtils.setCertificationStatus(DecorateMerchantActivity.this, Integer.valueOf(item.getAuth_status()), (TextView) helper.getView(R.id.tv_name));

                LinearLayout lineaLayout = helper.getView(R.id.ll_good_field);
                lineaLayout.removeAllViews();
                // At most five chips: the first four tags as given, then one chip reading "更多" in
                // place of the fifth, after which the loop stops. For "a,b,c,d,e,f" that gives a,
                // b, c, d, 更多; for "a,b" just a and b. An empty tag string still gives one empty
                // chip, because split returns one element.
                String[] tags = item.getTag().split(",");
                for (int i = 0; i < tags.length; i++) {
                    String tag = tags[i];
                    if (i > 3) {
                        tag = "更多";
                    }
                    TextView textView = new TextView(DecorateMerchantActivity.this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Margin and padding here are raw pixels, not dp.
                    layoutParams.leftMargin = 10;
                    textView.setLayoutParams(layoutParams);
                    textView.setPadding(20, 5, 20, 5);
                    textView.setTextColor(getResources().getColor(R.color.color_text_7));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    textView.setText(tag);
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_corner_bg_text));
                    textView.setGravity(Gravity.CENTER);
                    lineaLayout.addView(textView);
                    if (i > 3) {
                        break;
                    }
                }

                // Clearing first keeps a recycled row from showing the previous item's pictures in
                // slots this item leaves empty.
                helper.setImageResource(R.id.iv_img1, 0);
                helper.setImageResource(R.id.iv_img2, 0);
                helper.setImageResource(R.id.iv_img3, 0);
                // Type id "13" shows up to three goods as thumbnails and every other type shows up
                // to three cases; only slots that have data get a click listener.
                if (serviceProviderId.equals("13")) {//商品
                    if (item.getGoods() != null && !item.getGoods().isEmpty()) {
                        // true makes the example row visible; false removes it from the layout.
                        helper.setGone(R.id.ll_example_layout, true);
                        if (item.getGoods().size() >= 1) {
                            ImageLoaderUtils.loadRoundCircleImage(DecorateMerchantActivity.this, StringUtils.security(item.getGoods().get(0).getFiles().getImg()), 5, R.mipmap.img_default_h_example, ((ImageView) helper.getView(R.id.iv_img1)));
                            helper.addOnClickListener(R.id.iv_img1);
                        }
                        if (item.getGoods().size() >= 2) {
                            ImageLoaderUtils.loadRoundCircleImage(DecorateMerchantActivity.this, StringUtils.security(item.getGoods().get(1).getFiles().getImg()), 5, R.mipmap.img_default_h_example, ((ImageView) helper.getView(R.id.iv_img2)));
                            helper.addOnClickListener(R.id.iv_img2);
                        }
                        if (item.getGoods().size() >= 3) {
                            ImageLoaderUtils.loadRoundCircleImage(DecorateMerchantActivity.this, StringUtils.security(item.getGoods().get(2).getFiles().getImg()), 5, R.mipmap.img_default_h_example, ((ImageView) helper.getView(R.id.iv_img3)));
                            helper.addOnClickListener(R.id.iv_img3);
                        }
                    } else {
                        helper.setGone(R.id.ll_example_layout, false);
                    }
                } else {
                    if (item.getCaseX() != null && !item.getCaseX().isEmpty()) {
                        helper.setGone(R.id.ll_example_layout, true);
                        if (item.getCaseX().size() >= 1) {
                            ImageLoaderUtils.loadRoundCircleImage(DecorateMerchantActivity.this, StringUtils.security(item.getCaseX().get(0).getFiles().getImg()), 5, R.mipmap.img_default_h_example, ((ImageView) helper.getView(R.id.iv_img1)));
                            helper.addOnClickListener(R.id.iv_img1);
                        }
                        if (item.getCaseX().size() >= 2) {
                            ImageLoaderUtils.loadRoundCircleImage(DecorateMerchantActivity.this, StringUtils.security(item.getCaseX().get(1).getFiles().getImg()), 5, R.mipmap.img_default_h_example, ((ImageView) helper.getView(R.id.iv_img2)));
                            helper.addOnClickListener(R.id.iv_img2);
                        }
                        if (item.getCaseX().size() >= 3) {
                            ImageLoaderUtils.loadRoundCircleImage(DecorateMerchantActivity.this, StringUtils.security(item.getCaseX().get(2).getFiles().getImg()), 5, R.mipmap.img_default_h_example, ((ImageView) helper.getView(R.id.iv_img3)));
                            helper.addOnClickListener(R.id.iv_img3);
                        }
                    } else {
                        helper.setGone(R.id.ll_example_layout, false);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DecorateMerchantActivity.this, ServiceHomeActivity.class);
                intent.putExtra("user_id", merchantDatas.get(position).getUser_id());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Maps the tapped thumbnail to slot 0, 1 or 2, then opens goods or case detail by
                // the same type "13" rule as convert; the size check skips a slot past the end of
                // the list.
                int index = 0;
                switch (view.getId()) {
                    case R.id.iv_img1:
                        index = 0;
                        break;
                    case R.id.iv_img2:
                        index = 1;
                        break;
                    case R.id.iv_img3:
                        index = 2;
                        break;
                }
                if (serviceProviderId.equals("13")) {
                    if (index < merchantDatas.get(position).getGoods().size()) {
                        Intent intent = new Intent(DecorateMerchantActivity.this, GoodsDetailActivity.class);
                        intent.putExtra("detail_id", merchantDatas.get(position).getGoods().get(index).getId());
                        startActivity(intent);
                    }
                } else {
                    if (index < merchantDatas.get(position).getCaseX().size()) {
                        Intent intent = new Intent(DecorateMerchantActivity.this, ExampleDetailActivity.class);
                        intent.putExtra("detail_id", merchantDatas.get(position).getCaseX().get(index).getId());
                        startActivity(intent);
                    }
                }
            }
        });
        // Pull-to-refresh reloads the banner and resets the list; getListDatas closes the refresh
        // when its reply arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getBannerAdvert();
                requestData();
            }
        });
        // With a preload number of 4, more is requested once the list scrolls within four items of
        // its end; pageIndex is raised before the request and lowered again in onError if that
        // load fails.
        adapter.setEnableLoadMore(true);
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                DecorateMerchantActivity.this.pageIndex++;
                getListDatas();
            }
        }, recyclerView);

    }

    private void initListenes() {
    }

    private void initData() {
        navTitleTv.setText("装修商家");
        bannerView.setDataList(bannerDatas);
        // Location and the provider-type request start side by side; the first list request comes
        // only from the getServiceTags success, so serviceProviderId is set by then.
        startLocation();
        getServiceProviderType();
        getBannerAdvert();
        // All three categories carry id 1; only their order matters, matching cases 0, 1 and 2.
        categoryTagDatas.add(new GeneralItemBean(1, "类型"));
        categoryTagDatas.add(new GeneralItemBean(1, "区域"));
        categoryTagDatas.add(new GeneralItemBean(1, "热度"));
        categoryNavigatorAdapter.notifyDataSetChanged();

        // Sort options; the id of the chosen one is sent as order, with 0 for "全部".
        hotSortTagDatas.add(new GeneralItemBean(0, "全部"));
        hotSortTagDatas.add(new GeneralItemBean(1, "预约数量"));
        hotSortTagDatas.add(new GeneralItemBean(2, "案例数量"));
        hotSortTagDatas.add(new GeneralItemBean(3, "粉丝数量"));
        hotSortTagDatas.add(new GeneralItemBean(4, "收藏量"));
        hotSortTagDatas.add(new GeneralItemBean(5, "攻略数量"));
        hotSortTagDatas.add(new GeneralItemBean(6, "日记数量"));

    }

    @Override
    protected void onLocationResult(AMapLocation aMapLocation) {
        // A null location is ignored, so no city or area lookup follows.
        if (aMapLocation != null) {
            getCityDatas(aMapLocation.getCity());
        }
    }

    private void requestData() {
        // Bumping the generation makes getListDatas drop replies to any request sent before this
        // reset.
        requestGeneration++;
        merchantDatas.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
        // Puts the adapter into loading state so the first page's reply goes through the same
        // end-or-complete logic as a load-more.
        adapter.notifyLoadMoreToLoading();
        pageIndex = 1;
        getListDatas();
    }

    /**
     * 获取服务商类型
     */
    private void getServiceProviderType() {
        // Replaces the menu types; the first one becomes the selection and chains to
        // getServiceTags. An empty reply leaves serviceProviderId as it was and requests nothing
        // further.
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Facilitator/getCat", this, new HashMap<String, String>(), new JsonCallback<BaseResponseBean<List<ServiceProviderTypeBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ServiceProviderTypeBean>>> response) {
                super.onSuccess(response);
                menuTagDatas.clear();
                List<ServiceProviderTypeBean> serviceProviderTypeBeans = response.body().list;
                menuTagDatas.addAll(serviceProviderTypeBeans);
                menuNavigatorAdapter.notifyDataSetChanged();
                if (!menuTagDatas.isEmpty()) {
                    serviceProviderId = String.valueOf(menuTagDatas.get(0).getId());
                    getServiceTags();
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ServiceProviderTypeBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * 获取服务类型下面的标签
     */
    private void getServiceTags() {
        Map<String, String> params = new HashMap<>();
        params.put("cat_id", serviceProviderId);
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Facilitator/getService", this, params, new JsonCallback<BaseResponseBean<List<ServiceTypeBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ServiceTypeBean>>> response) {
                super.onSuccess(response);
                serviceTagDatas.clear();
                // Rebuilds the tag list with "全部" (id 0) first, then each service with its id
                // parsed as an int, so a non-numeric id throws.
                GeneralItemBean itemBean = new GeneralItemBean(0, "全部");
                serviceTagDatas.add(itemBean);
                for (ServiceTypeBean bean : response.body().list) {
                    serviceTagDatas.add(new GeneralItemBean(Integer.parseInt(bean.getId()), bean.getService_name()));
                }
                // The visible row is refreshed only while the type category is showing, but the
                // list is reloaded in every case.
                if (categorySelectIndex == 0) {
                    tagDatas.clear();
                    tagDatas.addAll(serviceTagDatas);
                    tagNavigatorAdapter.notifyDataSetChanged();
                }
                requestData();
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ServiceTypeBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * 根据城市获取id
     *
     * @param cityName
     */
    private void getCityDatas(String cityName) {
        if (StringUtils.isEmpty(cityName)) {
            return;
        }
        // Drops the last character of the city name before the lookup, so "ABC" becomes "AB" and a
        // one-character name becomes empty.
        cityName = cityName.substring(0, cityName.length() - 1);
        Map<String, String> params = new HashMap<>();
        params.put("region_name", cityName);
        params.put("level", "2");
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Default/getRegionByname", this, params, new JsonCallback<BaseResponseBean<List<ProvinceBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ProvinceBean>>> response) {
                super.onSuccess(response);
                List<ProvinceBean> list = response.body().list;
                if (list != null && list.size() > 0) {
                    // Only the first province and its first city are used. The field is written
                    // through DecorateMerchantActivity.this because the parameter cityName hides
                    // it.
                    ProvinceBean provinceBean = list.get(0);
                    if (provinceBean.getCity().size() > 0) {
                        CityBean cityBean = provinceBean.getCity().get(0);
                        cityId = cityBean.getId();
                        DecorateMerchantActivity.this.cityName = cityBean.getName();
                        // The area filter is cleared when the city has areas; the list is not
                        // reloaded here.
                        if (cityBean.getArea().size() > 0) {
                            areaId = "";
                            areaName = "";
                        }
                    }
                    // If the province has no city entries, cityId keeps whatever it held before,
                    // and the province id is used only when that value is empty.
                    if (!StringUtils.isEmpty(cityId)) {
                        getAllAreas(cityId);
                    } else {
                        getAllAreas(provinceBean.getId());
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ProvinceBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * 获取服务商列表
     */
    private void getListDatas() {
        Map<String, String> params = new HashMap<>();
        // Every filter is sent as it stands; lng and lat are empty strings until a location
        // exists.
        params.put("lng", location != null ? String.valueOf(location.getLongitude()) : "");
        params.put("lat", location != null ? String.valueOf(location.getLatitude()) : "");
        params.put("page", String.valueOf(pageIndex));
        params.put("limit", String.valueOf(pageSize));
        params.put("city_name", cityName);
        params.put("area_name", areaName);
        params.put("cat_id", serviceProviderId);
        params.put("service_id", serviceId);
        params.put("order", sortId);
        // Captures the generation at send time; a reply is applied only if no reset has happened
        // since.
        final int generation = requestGeneration;
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Facilitator/getlist", this, params, new JsonCallback<BaseResponseBean<List<ServiceProviderBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ServiceProviderBean>>> response) {
                super.onSuccess(response);
                if (generation != requestGeneration) {
                    return;
                }
                List<ServiceProviderBean> list = response.body().list;
                // addData appends into merchantDatas; the empty view replaces the loading view
                // only when nothing at all has been loaded.
                adapter.addData(list);
                if (merchantDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                // After requestData or a load-more the adapter is loading, so a short page ends
                // paging: with a page size of 10, a reply of 7 items calls loadMoreEnd and a reply
                // of 10 calls loadMoreComplete.
                if (adapter.isLoading()) {
                    if (list.size() < pageSize) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
                // Closes the pull-to-refresh only when one is running.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ServiceProviderBean>>> response) {
                super.onError(response);
                if (generation != requestGeneration) {
                    return;
                }
                // With nothing loaded, the error view is shown instead of the loading view.
                if (merchantDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (adapter.isLoading()) {
                    // A failed load-more steps pageIndex back so the next attempt asks for the
                    // same page; page 1 is never lowered.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    adapter.loadMoreFail();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);
                }
                handleError(response);
            }
        });
    }

    /**
     * 获取区域列表
     */
    private void getAllAreas(String areaId) {
        Map<String, String> params = new HashMap<>();
        // The id is a city id, or a province id when getCityDatas found no city id.
        params.put("area_id", areaId);
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Default/getregion", this, params, new JsonCallback<BaseResponseBean<List<AreaBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<AreaBean>>> response) {
                super.onSuccess(response);
                areaTagDatas.clear();
                // Rebuilds the area list with "全部" (id 0) first; area ids must parse as ints or
                // parseInt throws.
                GeneralItemBean itemBean = new GeneralItemBean(0, "全部");
                areaTagDatas.add(itemBean);
                for (AreaBean bean : response.body().list) {
                    areaTagDatas.add(new GeneralItemBean(Integer.parseInt(bean.getId()), bean.getName()));
                }
                // Refreshes the visible row only while the area category is showing; areaTagDatas
                // is kept either way for later category switches.
                if (1 == categorySelectIndex) {
                    tagDatas.clear();
                    tagDatas.addAll(areaTagDatas);
                    tagNavigatorAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<AreaBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * 获取顶部banner
     */
    private void getBannerAdvert() {
        Map<String, String> params = new HashMap<>();
        // The city name sent here comes from the current location, not from the resolved cityName,
        // and is empty when no location exists yet.
        params.put("en_name", "BusinessTopCarousel");
        params.put("city_name", location != null ? location.getCity() : "");
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Advert/getAdvert", this, params, new JsonCallback<BaseResponseBean<List<AdvertBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onSuccess(response);
                // Refills the list handed to the banner in initData, then calls start().
                bannerDatas.clear();
                List<AdvertBean> list = response.body().list;
                bannerDatas.addAll(list);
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
