/*
 * Lists the user's group activity orders page by page, with pull-to-refresh and load-more, and
 * opens a group order detail screen when a row is tapped. initView wires the adapter over
 * activityDatas and the three listeners, and initData shows a loading view before fetching page 1.
 * getListData is the only path to the server. It posts the inherited pageIndex and pageSize plus
 * the user's homepage id, and its callbacks append rows, pick the empty or error layout and close
 * the active refresh or load-more state.
 */
package com.evdadex.ycmj.fragment.ownOrder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.GroupOrderInfoActivity;
import com.evdadex.ycmj.base.BaseFragment;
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

public class OwnOrderGroupActivityFragment extends BaseFragment {

    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;

    BaseQuickAdapter adapter;
    /**
     * The adapter holds this exact list, so rows it appends through addData are visible here for
     * the size checks and for the position lookup on a tap.
     */
    List<ActivityBean> activityDatas = new ArrayList<>();//列表数据
    @Override
    protected int initLayout() {
        return R.layout.activity_my_order_group;
    }

    @Override
    protected void initView(View rootView) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(context, 10)));
        // Each row gets a rounded banner (radius 10), the title, the end date as yyyy-MM-dd and a
        // region line.
        adapter = new BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_activity_list, activityDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ActivityBean item) {
                ImageLoaderUtils.loadRoundCircleImage(context, item.getBanner(), 10, R.mipmap.img_default_gonglue, (ImageView)helper.getView(R.id.iv_cover));
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_time, "结束时间：" + DateUtils.timeStamp2Date(item.getEnd_time(), "yyyy-MM-dd"));
                // Province, city and area names are joined with no separator, and each one is
                // passed through StringUtils.security first.
                helper.setText(R.id.tv_address, StringUtils.security(item.getProvince_name()) + StringUtils.security(item.getCity_name()) + StringUtils.security(item.getArea_name()));
                helper.setText(R.id.tv_detail, "查看订单 >");
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen receives the tapped bean under activity_data and the source
                // flag GROUP_ORDER_FROM_MY.
                Intent intent = new Intent(context, GroupOrderInfoActivity.class);
                intent.putExtra("activity_data", activityDatas.get(position));
                intent.putExtra("order_from", GroupOrderInfoActivity.GROUP_ORDER_FROM_MY);
                startActivity(intent);
            }
        });
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 and clearing the rows first makes the refreshed first page
                // replace the list instead of extending it.
                pageIndex = 1;
                activityDatas.clear();
                adapter.setNewData(activityDatas);
                getListData();
            }
        });
        adapter.setEnableLoadMore(true);
        // The next page is requested once scrolling comes within 4 rows of the end.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex is raised before the call, and a failed call lowers it again in
                // onError.
                pageIndex++;
                getListData();
            }
        }, recyclerView);
    }

    @Override
    protected void initData(Context context) {
        // The loading layout shows until a response chooses the empty or error layout.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
        getListData();
    }

    private void getListData() {
        Map<String, String> map = new HashMap<>();
        map.put("user_homepage_id", getUserInfo().getUser_homepage_id());
        map.put("limit", String.valueOf(pageSize));
        map.put("page", String.valueOf(pageIndex));
        // The callbacks run when the response arrives, not during this call, so they see the list
        // and pageIndex as they are at that time.
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Activity/sjGetTuanList", this, map, new JsonCallback<BaseResponseBean<List<ActivityBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onSuccess(response);
                List<ActivityBean> data = response.body().list;
                adapter.addData(data);
                // An empty list after appending means the server had no rows, so the empty layout
                // is shown.
                if (activityDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                // This runs only during load-more, never for the first load or a refresh. A page
                // shorter than pageSize ends paging: with a limit of 10, 4 rows calls loadMoreEnd,
                // while 10 rows calls loadMoreComplete and allows another page.
                if (adapter.isLoading()) {
                    if (data.size() < pageSize) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
                // The indicator is finished only when a refresh gesture started this request.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onError(response);
                // Existing rows stay on screen after a failed page; only an empty list switches to
                // the error layout.
                if (activityDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (adapter.isLoading()) {
                    // A failed page is rolled back: a failure on page 2 leaves pageIndex at 1, so
                    // the retry asks for page 2 again.
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    // Passing false marks the refresh as unsuccessful when the indicator closes.
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }
}
