/*
 * Lists merchant activity orders in a paged RecyclerView with load-more. Later pages come only
 * from onLoadMoreRequested, which advances the inherited pageIndex and posts the dispatch-list
 * request. The callback appends the results, shows the empty or error view when nothing is loaded
 * and tells the adapter whether more pages remain. Tapping a row opens the order info screen.
 */
package com.evdadex.ycmj.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.ActivityOrderInfoActivity;
import com.evdadex.ycmj.base.BaseFragment;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.ReservationOrderBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.SpaceItemDecoration;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商家活动订单
 */

public class OrderBusinessActivityFragment extends BaseFragment {

    @BindView(R.id.rv_order_listview)
    RecyclerView recyclerView;

    List<ReservationOrderBean> orderDatas = new ArrayList<>();

    BaseQuickAdapter adapter;

    @Override
    protected int initLayout() {
        return R.layout.fragment_order_business_activity;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Row spacing of 10dp, converted to pixels for the decoration.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(context,10)));
        adapter = new BaseQuickAdapter<ReservationOrderBean, BaseViewHolder>(R.layout.item_order_business_activity,orderDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ReservationOrderBean item) {

            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getContext(),ActivityOrderInfoActivity.class));
            }
        });
        adapter.setEnableLoadMore(true);
        // Load-more is asked for ahead of the end of the list, with a preload count of 4.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page number moves forward before the request and is rolled back on failure.
                pageIndex++;
                getListData();
            }
        },recyclerView);
    }

    @Override
    protected void initData(Context context) {
        for (int i=0;i<10;i++){
            orderDatas.add(new ReservationOrderBean());
        }
        adapter.notifyDataSetChanged();
    }

    private void getListData(){
        Map<String,String> params = new HashMap<>();
        // limit and page come from the inherited pageSize and pageIndex; no city is sent.
        params.put("limit",String.valueOf(pageSize));
        params.put("page",String.valueOf(pageIndex));

        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Subscribe/getDispatchList",this,params,new JsonCallback<BaseResponseBean<List<ReservationOrderBean>>>(){
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ReservationOrderBean>>> response) {
                super.onSuccess(response);
                List<ReservationOrderBean> datas = response.body().list;
                adapter.addData(datas);

                // The empty view appears only if the list is still empty after this page is
                // appended.
                if (orderDatas.size() == 0){
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty,null));
                }

                //加载更多
                if (adapter.isLoading()){
                    // A page shorter than pageSize ends paging; with pageSize 10, a page of 3
                    // calls loadMoreEnd and a full page of 10 calls loadMoreComplete.
                    if (datas.size() < pageSize){
                        adapter.loadMoreEnd();
                    }else{
                        adapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ReservationOrderBean>>> response) {
                super.onError(response);
                // The error view replaces the list only when nothing has loaded yet.
                if (orderDatas.size() == 0){
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error,null));
                }

                //加载更多
                if (adapter.isLoading()){
                    // Undoes the increment from onLoadMoreRequested so the next attempt asks for
                    // the same page.
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                // The inherited handleError gets the failed response after the adapter state has
                // been settled.
                handleError(response);
            }
        });
    }

}
