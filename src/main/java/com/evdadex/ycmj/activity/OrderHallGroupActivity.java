/*
 * Shows a paged list of group activity orders for the hall, requested with the device's
 * coordinates and city. onCreate sets up the list, pull-to-refresh and load-more, then requests
 * location, and each location result loads the current page through getListData. Refresh clears
 * the list and resets pageIndex to 1. Load-more increments pageIndex before loading, and a failed
 * load-more decrements it again. groupDatas backs the adapter, so rows added through the adapter
 * appear in it, and its size decides which empty view is shown.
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
import com.evdadex.ycmj.utils.StringUtils;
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
 * 团装活动大厅
 */
public class OrderHallGroupActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;

    BaseQuickAdapter adapter;

    /**
     * The click handler indexes this list, and the success and error handlers check its size.
     */
    List<ActivityBean> groupDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_hall_group);
        initViews();
        initDatas();
    }

    private void initViews(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(this, 10)));
        adapter = new BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_activity_list, groupDatas){
            @Override
            protected void convert(BaseViewHolder helper, ActivityBean item) {
                ImageLoaderUtils.loadRoundCircleImage(OrderHallGroupActivity.this, item.getBanner(), 10,
                        R.mipmap.img_default_gonglue, (ImageView) helper.getView(R.id.iv_cover));
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_group_num, item.getTuan_num() + "人团");
                helper.setText(R.id.tv_time, "结束时间：" + DateUtils.timeStamp2Date(item.getEnd_time(), "yyyy-MM-dd"));
                helper.setText(R.id.tv_address, StringUtils.security(item.getProvince_name()) + StringUtils.security(item.getCity_name()) +
                        StringUtils.security(item.getArea_name()));
                helper.setText(R.id.tv_detail, "查看订单 >");
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen opens only when checkNeedIn returns false. It receives the
                // clicked ActivityBean and a flag marking the hall as the origin.
                if(!checkNeedIn()){
                    Intent intent = new Intent(OrderHallGroupActivity.this, GroupOrderInfoActivity.class);
                    intent.putExtra("activity_data", groupDatas.get(position));
                    intent.putExtra("order_from", GroupOrderInfoActivity.GROUP_ORDER_FROM_HALL);
                    startActivity(intent);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the list and setting it again empties the view before page 1 is
                // fetched, so a refresh does not append to old rows.
                groupDatas.clear();
                adapter.setNewData(groupDatas);
                pageIndex = 1;
                getListData();
            }
        });
        adapter.setEnableLoadMore(true);
        // Load-more fires once the list is scrolled to within 4 items of its end.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex moves forward before the request; onError steps it back so the same
                // page is asked for on retry.
                pageIndex++;
                getListData();
            }
        }, recyclerView);
    }

    private void initDatas(){
        navTitleTv.setText("团装订单");
        startLocation();
        // Until the first response arrives, the loading layout stands in as the adapter's empty
        // view.
        View loadingView = getLayoutInflater().inflate(R.layout.view_layout_loading, null);
        adapter.setEmptyView(loadingView);
    }

    @Override
    protected void onLocationResult(AMapLocation aMapLocation) {
        getListData();
    }

    private void getListData(){
        Map<String, String> params = new HashMap<>();
        // When location is null, lng, lat and city_name are all sent as empty strings; otherwise a
        // longitude of 116.4 is sent as "116.4".
        params.put("lng", location != null ? String.valueOf(location.getLongitude()) : "");
        params.put("lat", location != null ? String.valueOf(location.getLatitude()) : "");
        params.put("city_name", location != null ? location.getCity() : "");
        // Page size and number come from the inherited pageSize and pageIndex fields.
        params.put("limit", String.valueOf(pageSize));
        params.put("page", String.valueOf(pageIndex));
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Activity/sjGetDatingTuanOrder", this, params,
                new JsonCallback<BaseResponseBean<List<ActivityBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponseBean<List<ActivityBean>>> response) {
                        super.onSuccess(response);
                        List<ActivityBean> activityBeans = response.body().list;
                        // Rows are appended to groupDatas through the adapter, both on a first
                        // load and on load-more.
                        adapter.addData(activityBeans);
                        //如果当前列表为空时，添加空视图
                        if(groupDatas.size() == 0){
                            adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                        }
                        if(adapter.isLoading()){
                            // A short page marks the end so load-more stops. With pageSize 10, a
                            // reply of 7 rows calls loadMoreEnd, while 10 rows calls
                            // loadMoreComplete and allows another request.
                            if(activityBeans.size() < pageSize){
                                adapter.loadMoreEnd();
                            }else{
                                adapter.loadMoreComplete();
                            }
                        }
                        // Ends the pull-to-refresh spinner as successful, and only if a refresh is
                        // actually running.
                        if(refreshLayout.getState() == RefreshState.Refreshing){
                            refreshLayout.finishRefresh(true);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponseBean<List<ActivityBean>>> response) {
                        super.onError(response);
                        // The error layout replaces the empty view only when no rows are shown;
                        // existing rows stay visible.
                        if(groupDatas.size() == 0){
                            adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                        }
                        // Undoes the increment made in onLoadMoreRequested, so the next load-more
                        // asks for the same page.
                        if(adapter.isLoading()){
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                        if(refreshLayout.getState() == RefreshState.Refreshing){
                            refreshLayout.finishRefresh(false);
                        }
                        handleError(response);
                    }
                });
    }
}
