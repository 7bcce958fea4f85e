/*
 * Displays a paged list of red envelope orders fetched from the server, with pull-to-refresh and
 * scroll-triggered loading of further pages. onCreate builds the list, adapter and listeners in
 * initViews, then initDatas shows a loading placeholder and requests the first page. getListData
 * posts the inherited pageIndex and pageSize, appends the returned rows and then settles whichever
 * of the refresh header or load-more footer is active. itemDatas is the list handed to the
 * adapter, so the click handler and the size checks read the same rows the adapter shows.
 */
package com.evdadex.ycmj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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

public class MyOrderRedEnvelopeActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;

    BaseQuickAdapter adapter;
    /**
     * Backing list given to the adapter; addData and setNewData act on it, and child clicks index
     * it by position.
     */
    List<HongBaoBean> itemDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_red_envelope);

        initViews();

        initDatas();
    }

    private void initViews(){
        LinearLayoutManager linearLayoutManager  = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Passes a 1 dp thickness converted to pixels for the device density and the color_line_2
        // color to the row divider.
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,
                DensityUtils.dp2px(this,1),
                ContextCompat.getColor(this,R.color.color_line_2)));
        adapter = new BaseQuickAdapter<HongBaoBean, BaseViewHolder>(R.layout.item_red_envelope_list,itemDatas) {
            @Override
            protected void convert(BaseViewHolder helper, HongBaoBean data) {

                // The avatar is drawn as a circle, with img_default_ivator passed as the default
                // image.
                ImageLoaderUtils.loadCircleImage(MyOrderRedEnvelopeActivity.this,data.getPortrait_img(),
                        R.mipmap.img_default_ivator,(ImageView)helper.getView(R.id.iv_header));

                helper.setText(R.id.tv_name,data.getUsername());
                helper.setText(R.id.tv_tel,data.getPhone());
                // Registering tv_tel as a clickable child sends its taps to the child click
                // listener below instead of an item click.
                helper.addOnClickListener(R.id.tv_tel);

                // Only types 1 and 2 set an icon; an empty type or any other number leaves iv_type
                // untouched.
                if(!StringUtils.isEmpty(data.getType())){
                    if(Integer.valueOf(data.getType()) == 1){//1：平台红包；2：商户红包
                        helper.setImageResource(R.id.iv_type,R.mipmap.icon_platform);
                    }else  if(Integer.valueOf(data.getType()) == 2){
                        helper.setImageResource(R.id.iv_type,R.mipmap.icon_business);
                    }
                }
            }
        };

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HongBaoBean itemData = itemDatas.get(position);
                switch (view.getId()){
                    case R.id.tv_tel:               //联系电话
                        // A tap on the phone text dials the number stored on that row's bean.
                        DeviceUtils.callPhone(MyOrderRedEnvelopeActivity.this,itemData.getPhone());
                        break;
                }
            }
        });

        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to the first page and empties the shared list before fetching, so the
                // refreshed result replaces the old rows instead of extending them.
                pageIndex = 1;
                itemDatas.clear();
                adapter.setNewData(itemDatas);
                getListData();
            }
        });
        adapter.setEnableLoadMore(true);
        // The next page is requested once scrolling comes within four items of the end of the
        // list.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request and is rolled back on failure, so a
                // retry after loadMoreFail asks for the same page again.
                pageIndex += 1;
                getListData();
            }
        },recyclerView);

    }

    private void initDatas(){
        navTitleTv.setText("红包订单");
        // The loading layout is the placeholder until the first response replaces it with the
        // empty or error layout.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading,null));
        getListData();
    }

    private void getListData() {
        Map<String, String> paramsMap = new HashMap<>();
        // The server pages by limit and page, taken from pageSize and pageIndex, which this class
        // uses but does not declare.
        paramsMap.put("limit",String.valueOf(pageSize));
        paramsMap.put("page",String.valueOf(pageIndex));
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Hongbao/sjGetHongbaoOrder", this, paramsMap, new JsonCallback<BaseResponseBean<List<HongBaoBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<HongBaoBean>>> response) {
                super.onSuccess(response);
                List<HongBaoBean> listData = response.body().list;
                adapter.addData(listData);
                // The empty layout is set only when no rows exist at all, so an empty later page
                // keeps the existing rows on screen.
                if (itemDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }

                //加载结束
                if (adapter.isLoading()) {
                    // A short page ends paging: with a pageSize of 10, a reply of 7 rows calls
                    // loadMoreEnd and the footer stops asking, while 10 rows calls
                    // loadMoreComplete so the next scroll near the end requests one page further.
                    if (listData.size() < pageSize) adapter.loadMoreEnd();
                    else adapter.loadMoreComplete();
                }
                // Only a pull gesture puts the layout in Refreshing, so the first load and
                // load-more replies leave the header alone.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<HongBaoBean>>> response) {
                super.onError(response);
                if (itemDatas.size() == 0) {
                    // The error layout shows only when nothing has loaded; with rows present, the
                    // failure is reported through the footer or header instead.
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (adapter.isLoading()) {
                    pageIndex -= 1;
                    adapter.loadMoreFail();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);
                }
                handleError(response);
            }
        });
    }
}
