/*
 * Shows a pull-to-refresh list of red-envelope offers of one type, chosen by the "hong_bao_type"
 * int in the "info" bundle extra, with that type's rule text as a footer under the list. onCreate
 * first builds the list, adapter, footer and refresh listener, then reads the type, sets the title
 * and sends two POST requests, one for a page of offers and one for the rule text. Offers reach
 * itemDatas through the adapter, and a pull clears them and fetches page 1 again. Tapping a row
 * opens RedEnvelopeInfoActivity with the tapped offer as a serializable extra.
 */
package com.evdadex.ycmj.activity;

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
import com.evdadex.ycmj.base.BaseActivity;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 红包投放工具列表页
 */
public class RedEnvelopeActivity extends BaseActivity {

    //平台红包
    public static final int HONG_BAO_TYPE_PLATFORM = 1;
    //店铺红包
    public static final int HONG_BAO_TYPE_STORE = 2;


    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;

    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    RefreshLayout refreshLayout;

    /**
     * initDatas overwrites this with the bundle value, which falls back to 0 when the key is
     * absent; 0 or any value other than 1 or 2 gives the plain title and an empty rule key.
     */
    int hontBaoType = HONG_BAO_TYPE_STORE;

    /**
     * This is the list handed to the adapter; the row click handler reads it by adapter position
     * and the request callbacks test whether it is empty.
     */
    List<HongBaoBean> itemDatas = new ArrayList<>();

    BaseQuickAdapter adapter;
    TextView footerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_envelope);

        // Views must exist before initDatas runs, because the requests it starts have callbacks
        // that use adapter and footerView.
        initViews();
        initDatas();
    }

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        RecycleViewDivider divider = new RecycleViewDivider(this, 0, DensityUtils.dp2px(this, 10), ContextCompat.getColor(this, R.color.color_white));
        recyclerView.addItemDecoration(divider);
        adapter = new BaseQuickAdapter<HongBaoBean, BaseViewHolder>(R.layout.item_red_envelope, itemDatas) {

            @Override
            protected void convert(BaseViewHolder helper, HongBaoBean item) {
                helper.setText(R.id.tv_price, item.getPaper_price());
                helper.setText(R.id.tv_coupons_price, item.getTitle());
                helper.setText(R.id.tv_time, item.getCanuse_cat());
                Button buyBt = helper.getView(R.id.bt_buy);
                // The button is not clickable, so it does not take the tap and the item click
                // listener below handles the whole row.
                buyBt.setClickable(false);
                helper.setText(R.id.bt_buy, "立即投放");
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When checkNeedIn() returns true the tap ends here and no page opens.
                if (checkNeedIn()){
                    return;
                }
                Intent intent = new Intent(RedEnvelopeActivity.this,RedEnvelopeInfoActivity.class);
                // RedEnvelopeInfoActivity reads this key with getSerializableExtra and finishes
                // itself if the value is null.
                intent.putExtra("hong_bao_data",itemDatas.get(position));
                startActivity(intent);
            }
        });
        footerView = new TextView(this);
        footerView.setTextSize(12);
        footerView.setTextColor(getResources().getColor(R.color.color_text_2));
        footerView.setLineSpacing(5,1);
        adapter.setFooterView(footerView);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Emptying the list before the fetch makes the new first page replace the old rows
                // instead of following them, and lets the callbacks see an empty list if page 1
                // comes back empty.
                itemDatas.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                getListData();
            }
        });
    }

    private void initDatas() {
        Bundle bundle = getIntent().getBundleExtra("info");
        hontBaoType = bundle.getInt("hong_bao_type", 0);
        switch (hontBaoType) {
            case HONG_BAO_TYPE_PLATFORM:
                navTitleTv.setText("平台红包投放工具");
                break;
            case HONG_BAO_TYPE_STORE:
                navTitleTv.setText("店铺红包投放工具");
                break;
            default:
                navTitleTv.setText("红包");
                break;
        }
        getListData();
        getRule();
    }

    private void getListData() {
        Map<String, String> params = new HashMap<>();
        // Paging uses pageIndex and pageSize; the refresh listener is the only place here that
        // changes pageIndex, setting it to 1.
        params.put("type", String.valueOf(hontBaoType));
        params.put("limit", String.valueOf(pageSize));
        params.put("page", String.valueOf(pageIndex));
        OkGoUtils.postRequest("http://app-api.example/index.php?s=/ApiV2/Hongbao/sjGetHongbaoList", this, params, new JsonCallback<BaseResponseBean<List<HongBaoBean>>>() {

            @Override
            public void onSuccess(Response<BaseResponseBean<List<HongBaoBean>>> response) {
                super.onSuccess(response);
                List<HongBaoBean> list = response.body().list;
                // The page is appended to itemDatas through the adapter, and the empty view is
                // attached only if the list is still empty after the append.
                adapter.addData(list);
                if (itemDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));

                }
                // Load-more state is settled only while the adapter reports a load in progress.
                // With pageSize 10, a page of 7 rows ends loading for good, and a page of 10 marks
                // it complete so another page may follow.
                if (adapter.isLoading()) {
                    if (list.size() < pageSize) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
                // The spinner is closed only when this request came from a pull, and it reports
                // success.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<HongBaoBean>>> response) {
                super.onError(response);
                // On failure an error view replaces an empty list, a pending load-more is marked
                // failed and a pull refresh closes as failed, all before handleError runs.
                if (itemDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (adapter.isLoading()) {
                    adapter.loadMoreFail();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);
                }
                handleError(response);
            }
        });
    }

    private void getRule() {
        String key = "";
        // The setting key for the rule text depends on the envelope type; any other type sends the
        // key as the empty string it starts as.
        switch (hontBaoType) {
            case HONG_BAO_TYPE_PLATFORM:
                key = "Platform_Hongbao_Rule";
                break;
            case HONG_BAO_TYPE_STORE:
                key = "Shop_Hongbao_Rule";
                break;
            default:
                break;
        }
        Map<String, String> params = new HashMap<>();
        params.put("key", key);
        OkGoUtils.postRequest("http://app-api.example/index.php?s=/ApiV2/Default/getSetUp", this, params, new JsonCallback<BaseResponseBean<ProtocolBean>>() {

            @Override
            public void onSuccess(Response<BaseResponseBean<ProtocolBean>> response) {
                super.onSuccess(response);
                ProtocolBean bean = response.body().list;
                // When StringUtils.isEmpty judges the value empty, the footer gets an empty
                // string.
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
