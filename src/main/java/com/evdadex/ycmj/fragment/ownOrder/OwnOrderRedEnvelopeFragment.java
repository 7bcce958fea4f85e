/*
 * Lists red-envelope orders page by page, with pull-to-refresh and load-more. Each row shows a
 * person's avatar, name, phone and a type badge, and tapping the phone number places a call.
 * initView sets up the adapter over itemDatas, the child-click handler and the paging listeners,
 * and initData shows a loading view and fetches page 1. getListData sends only limit and page, and
 * its callbacks share the inherited pageIndex with the listeners: they append rows, choose the
 * empty or error layout and close the active refresh or load-more state.
 */
package com.evdadex.ycmj.fragment.ownOrder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseFragment;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.HongBaoBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.RecycleViewDivider;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.DeviceUtils;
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

public class OwnOrderRedEnvelopeFragment extends BaseFragment {

    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;

    BaseQuickAdapter adapter;
    /**
     * The adapter keeps this same list, so rows added with addData show up here for the size
     * checks and for the phone lookup by position.
     */
    List<HongBaoBean> itemDatas = new ArrayList<>();//列表数据

    @Override
    protected int initLayout() {
        return R.layout.activity_order_red_envelope;
    }

    @Override
    protected void initView(View rootView) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Rows are separated by a 1 dp line in color_line_2.
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayout.HORIZONTAL, DensityUtils.dp2px(context, 1), ContextCompat.getColor(context, R.color.color_line_2)));
        adapter = new BaseQuickAdapter<HongBaoBean, BaseViewHolder>(R.layout.item_red_envelope_list, itemDatas) {
            @Override
            protected void convert(BaseViewHolder helper, HongBaoBean item) {
                // The avatar is loaded as a circle, with the default avatar image as the
                // placeholder.
                ImageLoaderUtils.loadCircleImage(context, item.getPortrait_img(), R.mipmap.img_default_ivator, (ImageView) helper.getView(R.id.iv_header));
                helper.setText(R.id.tv_name, item.getUsername());
                helper.setText(R.id.tv_tel, item.getPhone());
                // This registers the phone text as a child click target, so taps on it reach the
                // OnItemChildClickListener below.
                helper.addOnClickListener(R.id.tv_tel);
                // The type picks the badge: 1 shows the platform icon and 2 the business icon; an
                // empty type or any other number sets no icon here.
                if (!StringUtils.isEmpty(item.getType())) {
                    if (Integer.valueOf(item.getType()) == 1) {
                        helper.setImageResource(R.id.iv_type, R.mipmap.icon_platform);
                    } else if (Integer.valueOf(item.getType()) == 2) {
                        helper.setImageResource(R.id.iv_type, R.mipmap.icon_business);
                    }
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes itemDatas, the list the adapter shows, so it matches the tapped
                // row.
                HongBaoBean item = itemDatas.get(position);
                // tv_tel is the only child view registered, so it is the only case; it dials the
                // row's phone number through DeviceUtils.
                switch (view.getId()) {
                    case R.id.tv_tel:
                        DeviceUtils.callPhone(context, item.getPhone());
                        break;
                }
            }
        });
        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh goes back to page 1 and clears the rows before the request, so the
                // reply replaces the list instead of being appended to it.
                pageIndex = 1;
                itemDatas.clear();
                adapter.setNewData(itemDatas);
                getListData();
            }
        });
        adapter.setEnableLoadMore(true);
        // Load-more triggers when scrolling reaches within 4 rows of the end.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, and onError moves it back if that
                // request fails.
                pageIndex++;
                getListData();
            }
        }, recyclerView);
    }

    @Override
    protected void initData(Context context) {
        // The loading layout remains as the empty view until a response selects the empty or error
        // layout.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
        getListData();
    }

    /**
     * No user id is sent, only limit and page. The request completes later, so the callbacks read
     * pageIndex and itemDatas as they stand when it returns.
     */
    private void getListData() {
        Map<String, String> map = new HashMap<>();
        map.put("limit", String.valueOf(pageSize));
        map.put("page", String.valueOf(pageIndex));
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Hongbao/sjGetHongbaoOrder", this, map, new JsonCallback<BaseResponseBean<List<HongBaoBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<HongBaoBean>>> response) {
                super.onSuccess(response);
                List<HongBaoBean> data = response.body().list;
                // Rows are appended to itemDatas through the adapter; after a refresh the list was
                // emptied, so they form the whole list.
                adapter.addData(data);
                // No rows at all after appending means the server returned nothing, so the empty
                // layout replaces the loading one.
                if (itemDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                // Only load-more calls reach this, because isLoading is false for the first load
                // and for refreshes. With pageSize 10, 6 rows calls loadMoreEnd and paging stops,
                // while 10 rows calls loadMoreComplete so scrolling can request the next page.
                if (adapter.isLoading()) {
                    if (data.size() < pageSize) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
                // The refresh indicator is closed only if a refresh gesture is open.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<HongBaoBean>>> response) {
                super.onError(response);
                // A failure while rows exist keeps them visible; only an empty list shows the
                // error layout.
                if (itemDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (adapter.isLoading()) {
                    // This reverses the earlier increment: a failed page 4 sets pageIndex back to
                    // 3, so the next load-more asks for page 4 again.
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    // false tells the layout that the refresh did not succeed.
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }
}
