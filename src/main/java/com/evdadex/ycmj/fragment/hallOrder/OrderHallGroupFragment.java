/*
 * Shows a paged, pull-to-refresh list of group orders for one city, fetched from a group-order
 * endpoint and opened in the group order screen on tap. The first page waits for the location
 * result, which fills in the city, and an event with code 1004 changes the city and refreshes the
 * list. Refresh sets pageIndex to 1 and empties the list the adapter shows; load-more advances the
 * page. Both then call getListData, whose callbacks append rows, pick the empty or error
 * placeholder, and end the active loading indicator.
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
import com.evdadex.ycmj.activity.GroupOrderInfoActivity;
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

public class OrderHallGroupFragment extends BaseFragment {

    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;

    BaseQuickAdapter adapter;

    /**
     * The adapter is built over this list, and the request callbacks read its size after each
     * addData to choose between the empty view, the error view and the rows.
     */
    List<ActivityBean> groupDatas = new ArrayList<>();

    /**
     * Becomes the city_name parameter; it stays an empty string until a location fix or a 1004
     * event sets it.
     */
    String city = "";

    @Override
    protected int initLayout() {
        return R.layout.fragment_order_hall_group;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(context, 10.0F)));
        // Rows show the rounded banner, the title, the group size and joined count each with a
        // fixed text suffix, and a fixed detail label.
        adapter = new BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_tuan_activity, groupDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ActivityBean item) {
                ImageLoaderUtils.loadRoundCircleImage(getContext(), item.getBanner(), 10, R.mipmap.img_default_gonglue, (ImageView) helper.getView(R.id.iv_cover));
                helper.setText(R.id.tv_title,item.getTitle());
                helper.setText(R.id.tv_group_num,item.getTuan_num()+"人团" );
                helper.setText(R.id.tv_join_num,item.getJoined_num()+"人已报名" );
                helper.setText(R.id.tv_detail,"查看订单" );
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, GroupOrderInfoActivity.class);
                // The bean goes whole into the intent, and the click position indexes straight
                // into groupDatas.
                intent.putExtra("activity_data", groupDatas.get(position));
                intent.putExtra("order_from", GroupOrderInfoActivity.GROUP_ORDER_FROM_HALL);
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the list before the request lets the adapter show it empty at once, and
                // lets the success handler's size check count only the new rows.
                pageIndex = 1;
                groupDatas.clear();
                adapter.setNewData(groupDatas);
                getListData();
            }
        });
        adapter.setEnableLoadMore(true);
        // Load-more is requested while four rows are still left to scroll.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is increased before the request and is decreased again when
                // the load-more request fails.
                pageIndex++;
                getListData();
            }
        }, recyclerView);
    }

    @Override
    protected void initData(Context context) {
        startLocation();
        // The loading placeholder shows until the first reply replaces it.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
    }

    @Override
    protected void onLocationResult(AMapLocation aMapLocation) {
        // Without a fix the city keeps its value, and the request is still made.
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
        // Code 1004 carries a String city; autoRefresh runs the refresh listener, which resets
        // paging and reloads.
        if (event.getCode() == 1004){
            city = (String) event.getData();
            refreshLayout.autoRefresh();
        }
    }

    /**
     * A single request path for the first load, refresh and load-more; the callbacks use the
     * adapter's loading state and the refresh layout's state to decide what to finish.
     */
    private  void getListData(){
        Map<String, String> params = new HashMap<>();
        params.put("city_name",city);
        params.put("limit", String.valueOf(pageSize));
        params.put("page", String.valueOf(pageIndex));
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Activity/sjGetDatingTuanOrder", this, params, new JsonCallback<BaseResponseBean<List<ActivityBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onSuccess(response);
                List<ActivityBean> list = response.body().list;
                adapter.addData(list);
                // Tested after appending, so the empty view appears only when no page so far has
                // produced any row.
                if (groupDatas.size() == 0){
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                // Only a load-more is in the loading state; a short page (fewer rows than
                // pageSize, e.g. 3 of 10) ends paging, while a full page keeps it open.
                if (adapter.isLoading()){
                    if (list.size() < pageSize){
                        adapter.loadMoreEnd();
                    }else {
                        adapter.loadMoreComplete();
                    }
                }
                try {
                    // The header is finished only when a pull or autoRefresh started this request.
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh(true);
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onError(response);
                // Existing rows are kept on a failed load-more; the error view applies only to an
                // empty list.
                if (groupDatas.size() == 0){
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                // A refresh failure does not change the page, since it already sits at 1.
                if (adapter.isLoading()){
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing){
                    refreshLayout.finishRefresh(false);
                }
                // The response is passed to the base class's handleError last, once the list state
                // is settled.
                handleError(response);
            }
        });

    }
}
