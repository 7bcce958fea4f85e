/*
 * Lists group orders one page at a time in a RecyclerView, with pull-to-refresh, load-more paging
 * and loading, empty and error placeholders. Tapping a row opens GroupOrderInfoActivity for that
 * entry. initViews builds the adapter over activityDatas and its listeners, then initDatas shows
 * the loading view and requests the first page. getListData serves the first load, refresh and
 * load-more alike: it posts the user's homepage id with the inherited pageIndex and pageSize, then
 * appends rows, swaps the placeholder and ends whichever refresh or load-more is active. Only
 * pageIndex tells these three paths apart, so each caller sets it first.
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

public class MyOrderGroupActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;

    BaseQuickAdapter adapter;

    /**
     * Rows shown by the adapter, in server order. A refresh empties it, and each page is appended
     * through adapter.addData.
     */
    List<ActivityBean> activityDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_group);

        initViews();
        initDatas();
    }

    private void initViews(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Adds 10dp of spacing, converted to pixels for the screen's density, through
        // SpaceItemDecoration.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0,DensityUtils.dp2px(this,10)));

        adapter = new BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_activity_list,activityDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ActivityBean item) {
                // Fills one row: the banner goes into the cover view with a default image from
                // resources, then the title and the end time formatted as yyyy-MM-dd.
                ImageLoaderUtils.loadRoundCircleImage(MyOrderGroupActivity.this,item.getBanner(),10,R.mipmap.img_default_gonglue,(ImageView)helper.getView(R.id.iv_cover));
                helper.setText(R.id.tv_title,item.getTitle());
                helper.setText(R.id.tv_time,"结束时间："+ DateUtils.timeStamp2Date(item.getEnd_time(),"yyyy-MM-dd"));
                // Builds the address from province, city and area names, each passed through
                // StringUtils.security and joined with no separator.
                helper.setText(R.id.tv_address,StringUtils.security(item.getProvince_name())+StringUtils.security(item.getCity_name())+StringUtils.security(item.getArea_name()));
                helper.setText(R.id.tv_detail,"查看订单 >");
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent groupInfo = new Intent(MyOrderGroupActivity.this,GroupOrderInfoActivity.class);
                // The whole ActivityBean is put in the intent, so it must be Serializable or
                // Parcelable. order_from carries GROUP_ORDER_FROM_MY along with it.
                groupInfo.putExtra("activity_data",activityDatas.get(position));
                groupInfo.putExtra("order_from",GroupOrderInfoActivity.GROUP_ORDER_FROM_MY);
                startActivity(groupInfo);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page one. Handing the emptied list back through setNewData
                // clears the rows on screen before the new first page returns.
                pageIndex = 1;
                activityDatas.clear();
                adapter.setNewData(activityDatas);
                getListData();
            }
        });
        adapter.setEnableLoadMore(true);
        // Load-more fires once the user scrolls to within 4 items of the end, rather than at the
        // last row.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex advances before the request. If the request fails, onError steps it
                // back so the same page is asked for again.
                pageIndex++;
                getListData();
            }
        },recyclerView);
    }

    private void initDatas(){
        navTitleTv.setText("团装订单");
        // The loading layout serves as the empty view, so it shows only while activityDatas has no
        // rows.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading,null));
        getListData();
    }

    private void getListData(){
        Map<String,String> params = new HashMap<>();
        params.put("user_homepage_id",getUserInfo().getUser_homepage_id());
        params.put("limit",String.valueOf(pageSize));
        params.put("page",String.valueOf(pageIndex));
        OkGoUtils.postRequest("http://app-server.example/index.php?s=/ApiV2/Activity/sjGetTuanList", this, params, new JsonCallback<BaseResponseBean<List<ActivityBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onSuccess(response);
                List<ActivityBean> listDatas = response.body().list;
                adapter.addData(listDatas);
                // The empty placeholder appears only if the whole list is still empty after
                // appending. An empty later page leaves the existing rows as they are.
                if (activityDatas.size() == 0){
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty,null));
                }
                if (adapter.isLoading()){
                    // A page shorter than pageSize counts as the last. With pageSize 10, a reply
                    // of 4 rows calls loadMoreEnd and stops paging, while 10 rows keeps it open
                    // for another request. A full final page costs one extra request, which
                    // returns 0 rows and ends paging then.
                    if (listDatas.size() < pageSize){
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
                // finishRefresh runs only during a pull-to-refresh, so the first load and
                // load-more leave the header alone.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onError(response);
                // With no rows yet, the error layout replaces the loading placeholder. Once rows
                // exist, a failure keeps them on screen.
                if (activityDatas.size() == 0){
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error,null));
                }
                // Only a failed load-more undoes its pageIndex++. If page 2 fails, pageIndex drops
                // back to 1, loadMoreFail marks the footer as failed, and the next load-more asks
                // for page 2 again.
                if (adapter.isLoading()){
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    // false marks the refresh as failed before the inherited handleError receives
                    // the response.
                    refreshLayout.finishRefresh(false);
                }
                handleError(response);
            }
        });
    }
}
