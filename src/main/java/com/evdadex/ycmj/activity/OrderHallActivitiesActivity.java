/*
 * Shows a paged, pull-to-refresh list of activities for the user's city and opens an order screen
 * for the tapped one. onCreate builds the list and its listeners, then initDatas sets the title,
 * starts locating and shows a loading placeholder. The first page is requested from
 * onLocationResult. getListData serves the first load, refresh and load-more alike; its callbacks
 * check the adapter and refresh layout states to decide which to finish. Refresh resets pageIndex
 * and activityDatas, load-more advances the page and a failed load-more rolls it back.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.ActivityBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.SpaceItemDecoration;
import com.evdadex.ycmj.utils.DateUtils;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderHallActivitiesActivity extends BaseActivity {
    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list handed to the adapter, which appends fetched rows to this same list, so its
     * size counts every loaded row and click positions index into it.
     */
    List<ActivityBean> activityDatas = new ArrayList<ActivityBean>();
    BaseQuickAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_hall_activities);
        initViews();
        initDatas();
    }

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(this, 10)));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_activity_list, activityDatas) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ActivityBean item) {
                ImageView coverImg = baseViewHolder.getView(R.id.iv_cover);
                ImageLoaderUtils.loadRoundCircleImage(OrderHallActivitiesActivity.this, item.getBanner(), 10, R.mipmap.img_default_gonglue, coverImg);
                baseViewHolder.setText(R.id.tv_title, item.getTitle());
                // The end time is formatted as a date after an end-time label, and the address and
                // group-size views are hidden in every row.
                baseViewHolder.setText(R.id.tv_time, "结束时间：" + DateUtils.timeStamp2Date(item.getEnd_time(), "yyyy-MM-dd"));
                baseViewHolder.setGone(R.id.tv_address, false);
                baseViewHolder.setGone(R.id.tv_group_num, false);
                baseViewHolder.setText(R.id.tv_detail, "查看订单 >");
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The order screen opens only when checkNeedIn returns false; the tapped bean is
                // passed whole, with a marker that the request came from this hall list.
                if (!checkNeedIn()) {
                    Intent intent = new Intent(OrderHallActivitiesActivity.this, ActivityOrderInfoActivity.class);
                    intent.putExtra("activity_data", activityDatas.get(position));
                    intent.putExtra("order_from", ActivityOrderInfoActivity.ACTIVITY_ORDER_FROM_HALL);
                    startActivity(intent);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over: the list is emptied and the adapter reset before page 1 is
                // requested, so new rows replace the old ones instead of extending them.
                activityDatas.clear();
                adapter.setNewData(activityDatas);
                pageIndex = 1;
                getListData();
            }
        });
        adapter.setEnableLoadMore(true);
        // Load-more fires when four items remain past the last visible one, so the next page is
        // usually requested before the user reaches the end.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request; onError undoes this on failure, so a retry
                // asks for the same page.
                pageIndex += 1;
                getListData();
            }
        }, recyclerView);
    }

    private void initDatas() {
        navTitleTv.setText("活动订单");
        startLocation();
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
    }

    @Override
    protected void onLocationResult(AMapLocation aMapLocation) {
        getListData();
    }

    private void getListData() {
        Map<String, String> params = new HashMap<String, String>();
        // Without a location the city name is sent as an empty string.
        params.put("city_name", location != null ? location.getCity() : "");
        params.put("limit", String.valueOf(pageSize));
        params.put("page", String.valueOf(pageIndex));
        OkGoUtils.postRequest("http://api.decor-app.example/index.php?s=/ApiV2/Activity/sjGetDatingClaimList", this, params, new JsonCallback<BaseResponseBean<List<ActivityBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onSuccess(response);
                List<ActivityBean> returnData = response.body().list;
                adapter.addData(returnData);
                // Because the adapter shares activityDatas, a size of zero after addData means
                // nothing has loaded, and the loading placeholder becomes the empty view.
                if (activityDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                if (adapter.isLoading()) {
                    // A short page marks the end: with pageSize 10, a page of 7 rows calls
                    // loadMoreEnd and stops further requests, while a full page of 10 calls
                    // loadMoreComplete.
                    if (returnData.size() < pageSize) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
                // The refresh spinner is closed only when a pull-to-refresh started this request.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onError(response);
                // The error view replaces the placeholder only when no rows are loaded, so a
                // failed later page keeps the rows already shown.
                if (activityDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (adapter.isLoading()) {
                    pageIndex -= 1;
                    adapter.loadMoreFail();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);
                }
                handleError(response);
            }
        });
    }
}
