/*
 * Shows a list of activities fetched page by page from a POST endpoint. initView sets up the
 * RecyclerView, a BaseQuickAdapter over activityDatas, a tap handler that opens the detail screen,
 * and load-more. initData shows a loading view and fetches the first page. Every page goes through
 * getListData, whose callback appends rows to the list the adapter holds, swaps the empty view for
 * an empty or error layout, and settles the load-more state. pageIndex and pageSize come from the
 * base class and drive both the request and the end-of-list test.
 */
package com.evdadex.ycmj.fragment.ownJoinOrder;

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
import com.evdadex.ycmj.activity.ActivitesDetailActivity;
import com.evdadex.ycmj.base.BaseActivity;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//我的：参与/报名的活动
public class OwnJoinActivityFragment extends BaseFragment {

    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    /**
     * Assigned in initView, so initData and the request callbacks depend on initView having run
     * first.
     */
    BaseQuickAdapter adapter;

    /**
     * Backing list given to the adapter. adapter.addData appends into it, so its size is the row
     * count checked for the empty and error views, and click positions index straight into it.
     */
    List<ActivityBean> activityDatas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.fragment_own_order_activity;
    }

    @Override
    protected void initView(View v) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(context, 10)));
        // Each row shows the cover, the title and the end date.
        adapter = new BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_activity_list, activityDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ActivityBean item) {
                ImageLoaderUtils.loadRoundCircleImage(context, item.getBanner(), 10, R.mipmap.img_default_gonglue, (ImageView) helper.getView(R.id.iv_cover));
                helper.setText(R.id.tv_title, StringUtils.security(item.getTitle()));
                // The end timestamp is formatted as a date only, so the time of day is dropped. A
                // row reads 结束时间： followed by yyyy-MM-dd.
                helper.setText(R.id.tv_time, "结束时间：" + DateUtils.timeStamp2Date(item.getEnd_time(), "yyyy-MM-dd"));

                // The shared item layout has address and group-count views that this list does not
                // fill, so both are set to GONE on every bind.
                helper.setGone(R.id.tv_address, false);
                helper.setGone(R.id.tv_group_num, false);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // checkNeedIn on the hosting activity gates navigation, and the detail screen
                // opens only when it returns false. The cast requires this fragment to be hosted
                // by a BaseActivity.
                if (!((BaseActivity) context).checkNeedIn()) {
                    // 活动详情页
                    Intent intent = new Intent(context, ActivitesDetailActivity.class);
                    // The detail screen gets the tapped row's id under the key activity_id.
                    intent.putExtra("activity_id", activityDatas.get(position).getId());
                    startActivity(intent);
                }
            }
        });

        adapter.setEnableLoadMore(true);
        // Load-more fires once scrolling comes within 4 items of the end of the list.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex is advanced before the request and rolled back in onError, so a
                // retried load after loadMoreFail asks for the same page again.
                pageIndex++;
                getListData();
            }
        }, recyclerView);
    }

    @Override
    protected void initData(Context context) {
        // This placeholder stays until the first page answers. The callbacks replace it with the
        // empty or error layout only if no rows have arrived.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));

        getListData();
    }

    /**
     * Requests one page using limit = pageSize and page = pageIndex. It serves both the first load
     * from initData and every load-more.
     */
    private void getListData() {
        String url = "https://app.example/index.php?s=/ApiV2/Activity/getMyActivityJoin";
        Map<String, String> params = new HashMap<>();
        params.put("limit", String.valueOf(pageSize));
        params.put("page", String.valueOf(pageIndex));
        OkGoUtils.postRequest(url, this, params, new JsonCallback<BaseResponseBean<List<ActivityBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onSuccess(response);
                List<ActivityBean> list = response.body().list;
                // Appends rather than replaces, so pages build up in activityDatas in the order
                // they arrive.
                adapter.addData(list);

                if (activityDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                // isLoading is true only during a load-more request, so the first page from
                // initData skips this block.
                if (adapter.isLoading()) {
                    // A short page means there is nothing more to load. For example, if pageSize
                    // were 10, a page of 7 rows ends loading and shows the end footer. A page of
                    // exactly 10 leaves load-more enabled for the next page.
                    if (list.size() < pageSize) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onError(response);
                // The error layout appears only when nothing has loaded yet. If a later page
                // fails, the rows already shown stay on screen.
                if (activityDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (adapter.isLoading()) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                // handleError from the base class runs on every failure, whether for the first
                // page or a later one.
                handleError(response);
            }
        });
    }

}
