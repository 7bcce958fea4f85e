/*
 * Shows DecorateTeamBean items in a vertical list, one page at a time, filtered by the activity
 * type passed through newInstance. initView builds the adapter over itemDatas and wires up paging.
 * initData, which relies on that adapter, reads the type, shows a loading view and requests the
 * first page. Each load-more bumps the inherited pageIndex before calling getListData. Its
 * callback appends results, shows an empty or error layout when nothing has loaded, and closes the
 * load-more state.
 */
package com.evdadex.ycmj.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.evdadex.ycmj.bean.DecorateTeamBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.SpaceItemDecoration;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityCenterListFragment extends BaseFragment {
    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    /**
     * Set from the "type" argument in initData; stays 0 when no arguments were supplied.
     */
    int activityType;
    BaseQuickAdapter adapter;
    /**
     * The adapter is constructed over this list, so addData grows it. Its size tells the callbacks
     * whether anything has loaded yet.
     */
    List<DecorateTeamBean> itemDatas = new ArrayList<>();

    /**
     * The type travels in the argument bundle rather than a constructor, so it survives the system
     * recreating the fragment.
     */
    public static ActivityCenterListFragment newInstance(int type){
        ActivityCenterListFragment activityCenterListFragment = new ActivityCenterListFragment();
        Bundle arg = new Bundle();
        arg.putInt("type",type);
        activityCenterListFragment.setArguments(arg);
        return activityCenterListFragment;
    }
    @Override
    protected void initView(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Passes a 10dp spacing, converted to pixels for the current screen density, to the item
        // decoration.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(context,10.0F)));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<DecorateTeamBean, BaseViewHolder>(R.layout.item_activity_list,itemDatas) {

            @Override
            protected void convert(BaseViewHolder helper, DecorateTeamBean item) {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(context,ActivityOrderInfoActivity.class));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });

        adapter.setEnableLoadMore(true);
        // Load-more fires once the user scrolls within four items of the end of the list.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page advances before the request; onError steps it back if the request
                // fails.
                pageIndex++;
                getListData();
            }
        },recyclerView);
    }

    @Override
    protected void initData(Context context) {
        if(getArguments()!=null){
            activityType = getArguments().getInt("type");
        }
        // This dereferences adapter, which only initView assigns, so initView must have run first.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading,null));
        getListData();
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_activity_center;
    }

    /**
     * Sends the user id, page size, current page and type as form fields. The same method serves
     * the first page and every load-more page, with pageIndex deciding which.
     */
    private void getListData(){
        String userId = getUserInfo().getUser_homepage_id();
        Map<String,String> param = new HashMap<>();
        param.put("user_id",userId);
        param.put("limit",String.valueOf(pageSize));
        param.put("page",String.valueOf(pageIndex));
        param.put("type",String.valueOf(activityType));
        OkGoUtils.postRequest("http://service.example/index.php?s=/ApiV2/Team/getTeamList", this, param, new JsonCallback<BaseResponseBean<List<DecorateTeamBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<DecorateTeamBean>>> response) {
                super.onSuccess(response);
                List<DecorateTeamBean> teamBeanList = response.body().list;
                adapter.addData(teamBeanList);
                if(itemDatas.size() == 0){
                    adapter.setEmptyView(getLayoutInflater()
                            .inflate(R.layout.view_layout_empty,null));
                }
                // The first request from initData is not a load-more, so the load-more state is
                // changed only while one is in progress. A short page means there is no more data:
                // with a pageSize of 10, receiving 7 items calls loadMoreEnd and stops further
                // requests, while receiving 10 allows another.
                if(adapter.isLoading()){
                    if(teamBeanList.size() < pageSize){
                        adapter.loadMoreEnd();
                    }else{
                        adapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<DecorateTeamBean>>> response) {
                super.onError(response);
                if(itemDatas.size() == 0){
                    adapter.setEmptyView(getLayoutInflater()
                            .inflate(R.layout.view_layout_error,null));
                }
                if(adapter.isLoading()){
                    // Undoes the increment from onLoadMoreRequested, so the next load-more retries
                    // the same page. A failed first page leaves pageIndex alone because it was
                    // never incremented.
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                handleError(response);
            }
        });
    }
}
