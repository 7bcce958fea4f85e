/*
 * Shows a paged, pull-to-refresh list of activity entries for one city, loaded from a remote
 * endpoint. The first page is requested only after the location result arrives and supplies the
 * city. An event with code 1004 swaps in a new city and starts a refresh. Refresh and load-more
 * both adjust the inherited pageIndex and call getListData, whose callbacks append rows, choose
 * the empty or error placeholder, and close whichever loading indicator is open. Tapping a row
 * opens the activity order screen with that row's bean.
 */
package com.evdadex.ycmj.fragment.hallOrder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.ActivityOrderInfoActivity;
import com.evdadex.ycmj.base.BaseFragment;
import com.evdadex.ycmj.bean.ActivityBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.EventMessage;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.SpaceItemDecoration;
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

public class OrderHallActivityFragment extends BaseFragment {

    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;

    BaseQuickAdapter adapter;

    /**
     * Backing rows for the list, handed to the adapter as its data; the emptiness checks in the
     * request callbacks read this list after addData to decide which placeholder to show.
     */
    List<ActivityBean> activityDatas = new ArrayList<>();

    /**
     * Sent as city_name on every request; it stays empty if the location result carries no fix and
     * no 1004 event has arrived yet.
     */
    String city = "";

    @Override
    protected int initLayout() {
        return R.layout.fragment_order_hall_activitys;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(context, 10.0F)));
        // Each row shows the banner as a rounded image, the title, and the joined count followed
        // by a fixed text label.
        adapter = new BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_activity_list1, activityDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ActivityBean item) {
                ImageLoaderUtils.loadRoundCircleImage(context, item.getBanner(), 10, R.mipmap.img_default_gonglue, (ImageView) helper.getView(R.id.iv_cover));
                helper.setText(R.id.tv_title,item.getTitle());
                helper.setText(R.id.tv_join_num,item.getJoined_num()+"人已报名" );
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, ActivityOrderInfoActivity.class);
                // The whole bean goes in as an extra, so ActivityBean must be Serializable or
                // Parcelable for this overload to compile; the position indexes straight into
                // activityDatas.
                intent.putExtra("activity_data", activityDatas.get(position));
                intent.putExtra("order_from", ActivityOrderInfoActivity.ACTIVITY_ORDER_FROM_HALL);
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 and emptying the list before the request lets the adapter
                // redraw empty at once, and lets the success handler's size check see only freshly
                // loaded rows.
                pageIndex = 1;
                activityDatas.clear();
                adapter.setNewData(activityDatas);
                getListData();
            }
        });
        adapter.setEnableLoadMore(true);
        // Load-more is triggered while four rows are still left to scroll, so the next page is
        // usually requested before the user reaches the end.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page counter is advanced before the request and is stepped back on
                // failure, so a retry after loadMoreFail asks for the same page again.
                pageIndex++;
                getListData();
            }
        }, recyclerView);
    }

    @Override
    protected void initData(Context context) {
        startLocation();
        // The loading placeholder stays up until the first response swaps in rows, the empty view
        // or the error view.
        adapter.setEmptyView(getActivity().getLayoutInflater().inflate(R.layout.view_layout_loading, null));
    }

    @Override
    protected void onLocationResult(AMapLocation aMapLocation) {
        // A null fix keeps the previous city, but the request still runs so the list loads either
        // way.
        if (aMapLocation != null){
            city = aMapLocation.getCity();
        }
        getListData();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // A code-1004 event carries the new city as a String; autoRefresh goes through the refresh
        // listener above, so paging is reset and the list refetched for that city.
        if (event.getCode() == 1004){
            city = (String) event.getData();
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Posts city, page size and page number, and serves the first load, refreshes and load-more
     * alike; the callbacks tell these apart through the adapter's and the refresh layout's states.
     */
    private  void getListData(){
        Map<String, String> params = new HashMap<>();
        params.put("city_name",city);
        params.put("limit", String.valueOf(pageSize));
        params.put("page", String.valueOf(pageIndex));
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Activity/sjGetDatingClaimList", this, params, new JsonCallback<BaseResponseBean<List<ActivityBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onSuccess(response);
                List<ActivityBean> list = response.body().list;
                adapter.addData(list);
                // Checked after addData, so the empty view is chosen only when this response and
                // all earlier ones together produced no rows.
                if (activityDatas.size() == 0){
                    adapter.setEmptyView(getActivity().getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                // isLoading is true only during load-more; with a page size of 10, a page of 7
                // rows ends paging, while a full page of 10 leaves load-more enabled.
                if (adapter.isLoading()){
                    if (list.size() < pageSize){
                        adapter.loadMoreEnd();
                    }else {
                        adapter.loadMoreComplete();
                    }
                }
                try {
                    // The refresh header is closed only while it is in the refreshing state, so
                    // first loads and load-more replies leave it alone.
                    if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh(true);
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onError(response);
                // The error view replaces the placeholder only when nothing is listed; rows
                // already shown stay visible after a failed load-more.
                if (activityDatas.size() == 0){
                    adapter.setEmptyView(getActivity().getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                // Only a load-more failure steps the page back; a failed refresh leaves pageIndex
                // at 1.
                if (adapter.isLoading()){
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing){
                    refreshLayout.finishRefresh(false);
                }
                // After the list state is settled, the response goes to the base class's
                // handleError.
                handleError(response);
            }
        });
    }
}
