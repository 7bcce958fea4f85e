/*
 * Shows a paged, pull-to-refresh list of team accounts from a team-list endpoint and lets the user
 * add, edit or delete entries through AddTeamDialog and a delete request. teamDatas is the list
 * the adapter reads from, so adapter calls such as addData or remove and direct writes to
 * teamDatas change the same rows. getListData is the one fetch path: the first load,
 * pull-to-refresh (which resets pageIndex to 1 and empties the list first) and load-more (which
 * advances pageIndex) all call it. Its callbacks close whichever loading state is active and
 * switch the empty view between loading, empty and error layouts.
 */
package com.evdadex.ycmj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.DecorateTeamBean;
import com.evdadex.ycmj.bean.StrategyBean;
import com.evdadex.ycmj.callback.DialogActionCallback;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.view.AddTeamDialog;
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
 * Screen that owns the team list and reacts to its row buttons, the add button and the two loading
 * gestures.
 */
public class DecorateTeamActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;

    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Raw-typed adapter created in initViews; initDatas and every network callback rely on it
     * already existing.
     */
    BaseQuickAdapter adapter;

    /**
     * Rows shown on screen; the adapter is built on this same list, so it must be changed in step
     * with adapter notifications.
     */
    List<DecorateTeamBean> teamDatas = new ArrayList<>();


    /**
     * initViews must run before initDatas because initDatas calls the adapter that initViews
     * creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorate_team);
        initViews();
        initDatas();
    }

    private void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter is built on teamDatas itself, so a later clear() or set() on that list
        // changes what the adapter shows.
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<DecorateTeamBean, BaseViewHolder>(R.layout.item_decorate_team,teamDatas) {

            @Override
            protected void convert(BaseViewHolder helper, DecorateTeamBean item) {
                helper.setText(R.id.tv_name,item.getNickname()+ " " +item.getPosition_name());
                helper.setText(R.id.tv_account,"帐号: " + item.getUsername());
                ImageLoaderUtils.loadCircleImage(DecorateTeamActivity.this,item.getPortrait_img(),R.mipmap.img_default_ivator,(ImageView)helper.getView(R.id.iv_head));
                // Registers the edit and delete buttons so their taps reach the child-click
                // listener below with the row position.
                helper.addOnClickListener(R.id.ib_edit);
                helper.addOnClickListener(R.id.ib_delete);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the tapped button's id: edit opens the prefilled dialog, delete
                // sends the delete request straight away with no confirmation step.
                switch (view.getId()) {
                    case R.id.ib_edit:
                        showEditTeamDialog(position);
                        break;
                    case R.id.ib_delete:
                        deleteChildAccount(position);
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starts again at page 1 and empties the rows first, so page 1 is not appended
                // after rows already on screen.
                pageIndex = 1;
                teamDatas.clear();
                adapter.setNewData(teamDatas);
                getListData();
            }
        });

        /** 设置加载更多监听 */
        adapter.setEnableLoadMore(true);
        // Load-more fires once the list is scrolled to within 4 items of its end.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number moves forward before the request; onError moves it back so the
                // next attempt asks for the same page.
                pageIndex++;
                getListData();
            }
        },recyclerView);
    }

    @OnClick({R.id.bt_add})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.bt_add:
                showAddTeamDialog();
                break;
        }
    }

    private void initDatas() {
        // The loading layout stays as the empty view until the first response replaces it with the
        // empty or error layout.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading,null));
        getListData();
    }

    private void showAddTeamDialog() {
        AddTeamDialog dialog = new AddTeamDialog();
        dialog.setUserInfo(getUserInfo());
        dialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickConfirm(Object data) {
                // A confirmed new member is appended to the end of the list locally, with no
                // refetch.
                DecorateTeamBean bean = (DecorateTeamBean)data;
                adapter.addData(bean);
            }

            @Override
            public void onClickCancel() {

            }
        });
        dialog.show(getSupportFragmentManager());
    }

    private void showEditTeamDialog(int position) {
        AddTeamDialog dialog = new AddTeamDialog();
        dialog.setUserInfo(getUserInfo());
        // The dialog is prefilled with the tapped row's bean so it edits that entry.
        dialog.setTeamBean(teamDatas.get(position));
        dialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickConfirm(Object data) {
                DecorateTeamBean bean = (DecorateTeamBean)data;
                // Replaces the row in place and redraws only that item instead of reloading the
                // list.
                teamDatas.set(position,bean);
                adapter.refreshNotifyItemChanged(position);
            }

            @Override
            public void onClickCancel() {

            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Requests page pageIndex with pageSize rows for the current user; results are appended, so
     * callers decide whether the list is cleared first.
     */
    private void getListData() {
        String userId = getUserInfo().getUser_homepage_id();
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("user_id",userId);
        paramsMap.put("limit",String.valueOf(pageSize));
        paramsMap.put("page",String.valueOf(pageIndex));
        OkGoUtils.postRequest("https://app.example/index.php?s=/ApiV2/Team/getTeamList",this,paramsMap,new JsonCallback<BaseResponseBean<List<DecorateTeamBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<DecorateTeamBean>>> response) {
                super.onSuccess(response);
                List<DecorateTeamBean> list = response.body().list;
                // Appends the page after existing rows; on a refresh the list was emptied
                // beforehand, so this becomes the whole list.
                adapter.addData(list);
                // The empty layout is only shown when no rows exist at all after the append.
                if(teamDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty,null));
                }
                // Only a load-more request closes load-more state. With pageSize 10, a page of 7
                // rows calls loadMoreEnd and stops further paging; a full page of 10 calls
                // loadMoreComplete so scrolling can ask for the next page.
                if(adapter.isLoading()) {
                    if(list.size() < pageSize) {
                        adapter.loadMoreEnd();
                    }else {
                        adapter.loadMoreComplete();
                    }
                }
                // Closes the pull-to-refresh spinner only when this request came from a refresh.
                if(refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<DecorateTeamBean>>> response) {
                super.onError(response);
                // The error layout replaces the empty view only when nothing is loaded; existing
                // rows stay visible on a failed later page.
                if(teamDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error,null));
                }
                if(adapter.isLoading()) {
                    // Undoes the increment from onLoadMoreRequested so a retry asks for the page
                    // that failed.
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                if(refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);
                }
                handleError(response);
            }
        });
    }

    private void deleteChildAccount(int position) {
        // The bean is captured now so the success callback can find this row again after the list
        // may have changed.
        final DecorateTeamBean teamBean = teamDatas.get(position);
        String teamId = teamBean.getId();
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("account_id",teamId);
        OkGoUtils.postRequest("https://app.example/index.php?s=/ApiV2/Team/delTeam",this,paramsMap,new JsonCallback<BaseResponseBean<List<StrategyBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<StrategyBean>>> response) {
                super.onSuccess(response);
                showToast("删除成功");
                // Looks the row up again instead of reusing position, since refreshes or other
                // deletes can shift the list while the request is pending; if the bean is gone
                // (index -1) nothing is removed.
                int index = teamDatas.indexOf(teamBean);
                if(index >= 0) {
                    adapter.remove(index);
                }
                // Deleting the last row switches the empty view to the empty layout.
                if(teamDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty,null));
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<StrategyBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }
}
