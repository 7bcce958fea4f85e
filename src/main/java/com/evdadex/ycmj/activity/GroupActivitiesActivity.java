/*
 * Shows the group-buy activity list: a header with an advert banner and one featured activity,
 * followed by a paged list of further activities. Loading waits for the inherited location lookup
 * to report back, because both requests send the located city. getData resets the page counter and
 * both data lists, then fires the banner and list requests. The first item of page one moves into
 * the header and the rest go to the adapter. Pull-to-refresh reruns getData, while scrolling near
 * the end raises pageIndex and requests only the next list page.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.ActivityBean;
import com.evdadex.ycmj.bean.AdvertBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.RecycleViewDivider;
import com.evdadex.ycmj.utils.DateUtils;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.BannerView.BannerView;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：团装活动列表
 */
public class GroupActivitiesActivity extends BaseActivity {
    BaseQuickAdapter adapter;
    BannerView bannerView;

    /**
     * This list is the adapter's backing list, so items the adapter appends land here and its size
     * tells whether any row beyond the header is shown.
     */
    List<ActivityBean> activityDatas = new ArrayList<>();
    /**
     * Given to the banner in initData and refilled in place by getBannerAdvert, so the banner and
     * this field refer to the same list object.
     */
    List<AdvertBean> bannerDatas = new ArrayList<>();

    /**
     * Featured activity taken from the first item of page one. It is null until that page arrives,
     * and the header click does nothing while it is null.
     */
    ActivityBean headerBean;

    ImageView headerCoverImgIv;
    TextView headerTimeTv;
    TextView headerAddressTv;
    TextView headerTitleTv;
    TextView headerGroupNumTv;
    TextView headerPriceTv;

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.rv_group_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_activities);

        // Views must exist before initData, which sets the adapter's empty view and hands the
        // banner its list.
        initViews();
        initData();
    }

    private void initViews() {
        // The header holds the banner and the featured activity; it is attached to the adapter as
        // a header, so it scrolls with the list.
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_group_activity_list_header, null);
        bannerView = headerView.findViewById(R.id.bv_banner);
        headerCoverImgIv = headerView.findViewById(R.id.iv_cover);
        headerTimeTv = headerView.findViewById(R.id.tv_time);
        headerPriceTv = headerView.findViewById(R.id.tv_pre_price);
        headerAddressTv = headerView.findViewById(R.id.tv_address);
        headerTitleTv = headerView.findViewById(R.id.tv_title);
        headerGroupNumTv = headerView.findViewById(R.id.tv_group_num);

        LinearLayout headerItemLl = headerView.findViewById(R.id.ll_header_item);
        headerItemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headerBean == null) {
                    return;
                }
                Intent intent = new Intent(GroupActivitiesActivity.this, GroupActivitiesDetailActivity.class);
                intent.putExtra("activity_id", headerBean.getActivity_id());
                startActivity(intent);
            }
        });

        // Builds one cropped, rounded image per advert. Tapping opens the advert's url in a web
        // page screen, and an advert with an empty url does nothing on tap.
        bannerView.setViewFactory(new BannerView.ViewFactory<AdvertBean>() {
            @Override
            public View create(final AdvertBean item, int position, ViewGroup container) {
                ImageView view = new ImageView(container.getContext());
                //这里可以自己设置图片的属性
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtils.loadRoundCircleImage(GroupActivitiesActivity.this, item.getFile_path(), 10, R.mipmap.img_default_banner, view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!StringUtils.isEmpty(item.getUrl())) {
                            Intent intent = new Intent(GroupActivitiesActivity.this, WapHtmlActivity.class);
                            intent.putExtra("external_url", item.getUrl());
                            startActivity(intent);

                        }
                    }
                });
                return view;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Draws a 1dp line in the line colour between rows.
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, DensityUtils.dp2px(this, 1),
                ContextCompat.getColor(this, R.color.color_line_2)));

        adapter = new BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_group_activities_list, activityDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ActivityBean item) {
                ImageLoaderUtils.loadRoundCircleImage(GroupActivitiesActivity.this, item.getBanner(), 10, R.mipmap.img_default_gonglue, (ImageView) helper.getView(R.id.iv_cover));
                helper.setText(R.id.tv_title, Html.fromHtml(item.getTitle()));
                helper.setText(R.id.tv_pre_price, item.getClaim_price());
                helper.setText(R.id.tv_group_num, item.getTuan_num() + "人团");
                helper.setText(R.id.tv_time, "结束时间：" + DateUtils.timeStamp2Date(item.getEnd_time(), "yyyy-MM-dd"));
                helper.setText(R.id.tv_address, StringUtils.security(item.getProvince_name())
                        + StringUtils.security(item.getCity_name())
                        + StringUtils.security(item.getArea_name()));

                // has_joined picks the join label: 0 invites joining in white; 1 (joined), 2
                // (ended) and 3 (full) use the muted text colour. Any other value sets nothing, so
                // a recycled row keeps its previous label.
                if (item.getHas_joined() == 0) {
                    helper.setText(R.id.tv_join, "参与拼团 >");
                    helper.setTextColor(R.id.tv_join, getResources().getColor(R.color.color_white));
                } else if (item.getHas_joined() == 1) {
                    helper.setText(R.id.tv_join, "已参与");
                    helper.setTextColor(R.id.tv_join, getResources().getColor(R.color.color_text_21));
                } else if (item.getHas_joined() == 2) {
                    helper.setText(R.id.tv_join, "已结束");
                    helper.setTextColor(R.id.tv_join, getResources().getColor(R.color.color_text_21));
                } else if (item.getHas_joined() == 3) {
                    helper.setText(R.id.tv_join, "已满员");
                    helper.setTextColor(R.id.tv_join, getResources().getColor(R.color.color_text_21));
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks the position against the list size before reading the activity, so a
                // click never indexes past the data.
                if (position < activityDatas.size()) {
                    Intent intent = new Intent(GroupActivitiesActivity.this, GroupActivitiesDetailActivity.class);
                    intent.putExtra("activity_id", activityDatas.get(position).getActivity_id());
                    startActivity(intent);
                }
            }
        });
        adapter.addHeaderView(headerView);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        // With a pre-load number of 4, load-more fires when the list scrolls to within 4 items of
        // its end. The page counter is raised before the request and lowered again if it fails, so
        // a retry asks for the same page.
        adapter.setEnableLoadMore(true);
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                getListData();
            }
        }, recyclerView);
    }

    private void initData() {
        navTitleTv.setText("团装活动");
        // Data is not requested here; onLocationResult starts the first load once a location
        // result arrives.
        startLocation();
        bannerView.setDataList(bannerDatas);
        // The loading view stays until the first list response either adds rows or swaps in the
        // empty or error view.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
    }

    /**
     * 拿到定位结果后，请求数据
     */
    @Override
    protected void onLocationResult(AMapLocation location) {
        // Each location result triggers a full reload from page one.
        getData();
    }


    private void getData() {
        // Both lists are cleared in place and the adapter is pointed at activityDatas again, so a
        // reload starts from page one with an empty list and an empty banner.
        pageIndex = 1;
        bannerDatas.clear();
        activityDatas.clear();
        adapter.setNewData(activityDatas);
        // The banner and list requests run independently, and either may finish first.
        getBannerAdvert();
        getListData();
    }

    private void getListData() {
        Map<String, String> map = new HashMap<>();
        map.put("limit", String.valueOf(pageSize));
        map.put("page", String.valueOf(pageIndex));
        // Without a location, the city is sent as an empty string.
        map.put("city_name", location == null ? "" : location.getCity());
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Activity/getTuanList", this, map, new JsonCallback<BaseResponseBean<List<ActivityBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onSuccess(response);
                List<ActivityBean> objlist = response.body().list;
                // Page one's first item goes to the header and is removed before the rest are
                // appended, so a first page of n items adds n-1 rows. For example, a first page of
                // one item fills only the header, leaves the list empty and brings up the empty
                // view.
                if (pageIndex == 1) {
                    if (!objlist.isEmpty()) {
                        ActivityBean bean = objlist.get(0);
                        headerBean = bean;
                        headerTimeTv.setText("结束时间："
                                + DateUtils.timeStamp2Date(bean.getEnd_time(), "yyyy-MM-dd"));
                        headerAddressTv.setText(StringUtils.security(bean.getProvince_name())
                                + StringUtils.security(bean.getCity_name())
                                + StringUtils.security(bean.getArea_name()));
                        headerTitleTv.setText(bean.getTitle());
                        ImageLoaderUtils.loadRoundCircleImage(GroupActivitiesActivity.this, bean.getBanner(), 10,
                                R.mipmap.img_default_gonglue, headerCoverImgIv);
                        headerGroupNumTv.setText(bean.getTuan_num() + "人团");
                        headerPriceTv.setText(bean.getClaim_price());
                        objlist.remove(0);
                    }
                }

                adapter.addData(objlist);
                if (activityDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                // Only a load-more request ends the load-more state. A page shorter than pageSize
                // marks the end, and a full page lets loading continue.
                if (adapter.isLoading()) {
                    if (objlist.size() < pageSize) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
                // The refresh is finished only when a pull started it, because loads after a
                // location result run without one.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onError(response);
                // The error view replaces the loading view only when no rows are shown yet; rows
                // already on screen stay.
                if (activityDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (adapter.isLoading()) {
                    // Reverses the increment made in onLoadMoreRequested, so the next load-more
                    // retries this page.
                    pageIndex--;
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
     * 获取广告信息
     */
    private void getBannerAdvert() {
        Map<String, String> map = new HashMap<>();
        map.put("en_name", "TuanActivityBanner");
        map.put("city_name", location == null ? "" : location.getCity());

        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Advert/getAdvert", this, map, new JsonCallback<BaseResponseBean<List<AdvertBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onSuccess(response);
                List<AdvertBean> objlist = response.body().list;
                // Appends into the list the banner received in initData, then starts the banner.
                bannerDatas.addAll(objlist);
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
