/*
 * Shows a paged, pull-to-refresh list of team members for the current user's homepage and lets the
 * user add, edit or delete them. initView builds the list and wires the row buttons, refresh and
 * load-more, and initData shows a loading placeholder and fetches the first page. Every fetch goes
 * through getListData, which appends the returned page and then settles the load-more footer, the
 * refresh header and the empty or error placeholder. The pageIndex counter it sends is shared:
 * refresh resets it to 1, load-more adds 1 and a failed load-more takes 1 back. Add and edit go
 * through a dialog whose confirm callback changes the list in place, while delete waits for the
 * server before removing the row.
 */
package com.evdadex.ycmj.fragment.recruitment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseFragment;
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

public class DecorateTeamFragment extends BaseFragment {
    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Rows shown by the adapter, which is built on this list, so the size checks in the callbacks
     * read the same rows the adapter displays.
     */
    List<DecorateTeamBean> teamDatas = new ArrayList<>();
    /**
     * Created in initView; initData and every network callback use it, so initView must have run
     * before them.
     */
    BaseQuickAdapter adapter;
    @Override
    protected int initLayout() {
        return R.layout.activity_decorate_team;
    }


    @Override
    protected void initView(View contentView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Each row shows nickname and position joined by a space, the account name, and a circular
        // avatar with a default image as fallback. The edit and delete buttons are registered as
        // child clicks so they reach the child listener below.
        adapter = new BaseQuickAdapter<DecorateTeamBean, BaseViewHolder>(R.layout.item_decorate_team, teamDatas) {
            @Override
            protected void convert(BaseViewHolder helper, DecorateTeamBean item) {
                helper.setText(R.id.tv_name, item.getNickname()+" "+item.getPosition_name());
                helper.setText(R.id.tv_account, "帐号: "+  item.getUsername());
                ImageLoaderUtils.loadCircleImage(context, item.getPortrait_img(), R.mipmap.img_default_ivator,
                        (ImageView) helper.getView(R.id.iv_head));
                helper.addOnClickListener(R.id.ib_edit);
                helper.addOnClickListener(R.id.ib_delete);
            }
        };
        recyclerView.setAdapter(adapter);
        // Tapping the row itself does nothing; only the edit and delete buttons act.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ib_delete:
                        // 删除
                        deleteChildAccount(position);
                        break;
                    case R.id.ib_edit:
                        // 编辑
                        showEditTeamDialog(position);
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and empties the rows first, so the first page
                // replaces the old list instead of being appended after it.
                pageIndex = 1;
                teamDatas.clear();
                adapter.setNewData(teamDatas);
                getListData();
            }
        });
        adapter.setEnableLoadMore(true);
        // Asks for the next page once the user scrolls within 4 rows of the end, before the last
        // row is reached.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Steps the page before fetching because getListData reads pageIndex; its error
                // path steps it back.
                pageIndex++;
                getListData();
            }
        }, recyclerView);
    }


    @OnClick({R.id.bt_add})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_add:
                // 添加团队成员
                showAddTeamDialog();
                break;
        }
    }

    @Override
    protected void initData(Context context) {
        // Loading placeholder stays until the first response, which swaps it for the empty or
        // error layout if no rows arrived.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading,
                null));
        getListData();
    }



    /**
     * 显示添加团队Dialog
     */
    private void showAddTeamDialog() {
        // A confirmed new member is appended at the end of the list without refetching from the
        // server.
        AddTeamDialog dialog = new AddTeamDialog();
        dialog.setUserInfo(getUserInfo());
        dialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickConfirm(Object data) {
                DecorateTeamBean bean = (DecorateTeamBean) data;
                adapter.addData(bean);
            }

            @Override
            public void onClickCancel() {

            }
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * 显示编辑团队Dialog
     */
    private void showEditTeamDialog(int index) {
        AddTeamDialog dialog = new AddTeamDialog();
        dialog.setUserInfo(getUserInfo());
        // The dialog is prefilled with the row's current bean; on confirm the returned bean
        // replaces it at the same index and only that row is redrawn.
        dialog.setTeamBean(teamDatas.get(index));
        dialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickConfirm(Object data) {
                DecorateTeamBean bean = (DecorateTeamBean) data;
                teamDatas.set(index, bean);
               adapter.refreshNotifyItemChanged(index);
            }

            @Override
            public void onClickCancel() {

            }
        });
        dialog.show(getChildFragmentManager());

    }

    /**
     * 获取团队成员列表
     */
    private void getListData() {
        // Requests page pageIndex with pageSize rows for the logged-in user's homepage id; both
        // paging values are inherited.
        String user_id = getUserInfo().getUser_homepage_id();
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("limit", String.valueOf(pageSize));
        params.put("page", String.valueOf(pageIndex));
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Team/getTeamList", this, params, new JsonCallback<BaseResponseBean<List<DecorateTeamBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<DecorateTeamBean>>> response) {
                super.onSuccess(response);
                List<DecorateTeamBean> list = response.body().list;
                // Appends the page; after a refresh the list was cleared first, so this page
                // becomes the whole list.
                adapter.addData(list);
                if (teamDatas.size() == 0){
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty,
                            null));
                }
                // Only a load-more request leaves the footer loading. A short page, such as 7 rows
                // when pageSize is 10, means the last page was reached and the footer stops
                // asking; a full page lets the next scroll load again.
                if (adapter.isLoading()){
                    if (list.size() < pageSize){
                        adapter.loadMoreEnd();
                    }else {
                        adapter.loadMoreComplete();
                    }
                }
                // Closes the pull-down header only when this fetch came from a pull.
                if (refreshLayout.getState() == RefreshState.Refreshing){
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<DecorateTeamBean>>> response) {
                super.onError(response);
                if (teamDatas.size() == 0){
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error,
                            null));
                }
                // A failed load-more undoes the page step, so the footer's retry asks for the same
                // page again.
                if (adapter.isLoading()){
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing){
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    /**
     * 删除团队成员
     */
    private void deleteChildAccount(final int index) {
        // The bean is captured now, and on success its row is looked up again with indexOf instead
        // of reusing index, because the list may change while the request is in flight. If the row
        // is gone, nothing is removed.
        final DecorateTeamBean deleteBean = teamDatas.get(index);
        String account_id = deleteBean.getId();
        Map<String, String> params = new HashMap<>();
        params.put("account_id", account_id);
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Team/delTeam", this, params, new JsonCallback<BaseResponseBean<List<StrategyBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<StrategyBean>>> response) {
                super.onSuccess(response);
                showToast("删除成功");
                int currentIndex = teamDatas.indexOf(deleteBean);
                if (currentIndex >= 0) {
                    adapter.remove(currentIndex);
                }
                // Removing the last member shows the empty placeholder.
                if (teamDatas.size() == 0){
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty,
                            null));
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<StrategyBean>>> response) {
                super.onError(response);
                // On failure the row stays and the response goes to the inherited error handling.
                handleError(response);
            }
        });
    }
}
