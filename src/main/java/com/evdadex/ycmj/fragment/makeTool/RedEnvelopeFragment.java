/*
 * Shows a paged list of red envelopes of one type, platform or store, with a rule text below it.
 * newInstance stores the type in the arguments; initData reads it, then requests the first page
 * and the rule text. initView builds the adapter over itemDatas, a footer that receives the rule,
 * and pull-to-refresh, which clears the list, resets pageIndex to 1 and requests again.
 * getListData's callbacks update the adapter, its empty view and the load-more and refresh states.
 * Tapping a row opens RedEnvelopeInfoActivity with that row's bean.
 */
package com.evdadex.ycmj.fragment.makeTool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.RedEnvelopeInfoActivity;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.base.BaseFragment;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.HongBaoBean;
import com.evdadex.ycmj.bean.ProtocolBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.RecycleViewDivider;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedEnvelopeFragment extends BaseFragment {
    public static final int HONG_BAO_TYPE_PLATFORM = 1;
    public static final int HONG_BAO_TYPE_STORE = 2;

    /**
     * Defaults to store when the fragment has no arguments; it also selects the rule key in
     * getRule.
     */
    int hontBaoType = HONG_BAO_TYPE_STORE;
    /**
     * Initial backing list handed to the adapter; getListData checks it to decide between
     * replacing and appending.
     */
    List<HongBaoBean> itemDatas = new ArrayList<>();
    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    RefreshLayout refreshLayout;
    BaseQuickAdapter adapter;
    TextView footerView;

    /**
     * 创建Fragment实例
     *
     * @return 实例
     */
    public static RedEnvelopeFragment newInstance(int type) {
        // The type should be one of the two HONG_BAO_TYPE constants, because getRule has a key
        // only for those.
        RedEnvelopeFragment fragment = new RedEnvelopeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_red_envelope;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The divider is 10dp of white between rows, converted to pixels for the current density.
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, DensityUtils.dp2px(context, 10), ContextCompat.getColor(context, R.color.color_white)));
        adapter = new BaseQuickAdapter<HongBaoBean, BaseViewHolder>(R.layout.item_red_envelope, itemDatas) {

            @Override
            protected void convert(BaseViewHolder helper, HongBaoBean item) {
                helper.setText(R.id.tv_price, item.getPaper_price());
                helper.setText(R.id.tv_coupons_price, item.getTitle());
                helper.setText(R.id.tv_time, item.getCanuse_cat());
                Button bt_buy = helper.getView(R.id.bt_buy);
                // A non-clickable button does not take the tap, so the row's item click handles
                // it; the label is the same for every row.
                bt_buy.setClickable(false);
                helper.setText(R.id.bt_buy, "立即投放");
            }

        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @SuppressWarnings("unchecked")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //需要登录
                if (((BaseActivity) context).checkNeedIn()) return;
                Intent intent = new Intent(context, RedEnvelopeInfoActivity.class);
                // The bean is passed whole under "hong_bao_data", so the cast to Serializable
                // throws if HongBaoBean does not implement it.
                intent.putExtra("hong_bao_data", (Serializable) adapter.getData().get(position));
                startActivity(intent);
            }

        });
        // The footer sits after the rows and shows the rule text that getRule fills in.
        footerView = new TextView(context);
        footerView.setTextSize(12);
        footerView.setTextColor(getResources().getColor(R.color.color_text_2));
        footerView.setLineSpacing(5f, 1f);
        adapter.setFooterView(footerView);
        // 下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first makes the next success take the replace branch in getListData,
                // and pageIndex 1 restarts paging from the first page.
                itemDatas.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                getListData();
            }

        });
    }

    @Override
    protected void initData(Context context) {
        if (getArguments() != null) {
            // getInt returns 0 when "type" is absent from a non-null bundle, and 0 matches neither
            // constant.
            hontBaoType = getArguments().getInt("type");
        }
        // Both requests start without waiting for each other, so the list and the footer may fill
        // in either order.
        getListData();
        getRule();
    }

    /**
     * 获取列表数据
     */
    @SuppressWarnings("unchecked")
    private void getListData() {
        Map<String, String> map = new HashMap<>();
        // Sends the type, the page size as limit and the current page number as form fields.
        map.put("type", String.valueOf(hontBaoType));
        map.put("limit", String.valueOf(pageSize));
        map.put("page", String.valueOf(pageIndex));
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Hongbao/sjGetHongbaoList", this, map, new JsonCallback<BaseResponseBean<List<HongBaoBean>>>() {

            @Override
            public void onSuccess(Response<BaseResponseBean<List<HongBaoBean>>> response) {
                super.onSuccess(response);
                List<HongBaoBean> list = response.body().list;
                // An empty backing list means a first load or a refresh, so the page replaces the
                // adapter data; otherwise it is appended as the next page.
                if (itemDatas.isEmpty()) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
                // A success that leaves no rows shows the empty layout; errors use a separate
                // layout.
                if (itemDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                if (adapter.isLoading()) {
                    // A short page ends paging: with pageSize 10, a page of 7 calls loadMoreEnd,
                    // while a page of 10 calls loadMoreComplete so another page can be requested.
                    if (list.size() < pageSize) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
                // Only a pull-to-refresh in progress is finished; the initial load leaves the
                // refresh layout untouched.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<HongBaoBean>>> response) {
                super.onError(response);
                // The error layout is shown only when nothing has been loaded yet, so rows already
                // on screen stay.
                if (itemDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (adapter.isLoading()) {
                    // Marks the pending load-more as failed.
                    adapter.loadMoreFail();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    // Passing false reports the refresh as failed.
                    refreshLayout.finishRefresh(false);
                }
                handleError(response);
            }

        });
    }

    /**
     * 获取协议
     */
    @SuppressWarnings("unchecked")
    private void getRule() {
        String key = "";
        // The setting key follows the type; a type matching neither case keeps the initial key.
        switch (hontBaoType) {
            case HONG_BAO_TYPE_PLATFORM:
                key = "Platform_Hongbao_Rule";
                break;
            case HONG_BAO_TYPE_STORE:
                key = "Shop_Hongbao_Rule";
                break;
        }
        Map<String, String> map = new HashMap<>();
        map.put("key", key);
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Default/getSetUp", context, map, new JsonCallback<BaseResponseBean<ProtocolBean>>() {

            @Override
            public void onSuccess(Response<BaseResponseBean<ProtocolBean>> response) {
                super.onSuccess(response);
                ProtocolBean bean = response.body().list;
                // A value that StringUtils.isEmpty judges empty shows no text; otherwise the rule
                // text is shown as is.
                footerView.setText(StringUtils.isEmpty(bean.getValue()) ? "" : bean.getValue());
            }

            @Override
            public void onError(Response<BaseResponseBean<ProtocolBean>> response) {
                super.onError(response);
                handleError(response);
            }

        });
    }
}
