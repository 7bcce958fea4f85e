/*
 * Lists reservation orders in pages fetched from the server, with pull-to-refresh and load-more
 * paging that work as in the red envelope order list: pageIndex is advanced before a load-more
 * request and rolled back on failure. Each row shows the phone number in full only when its sign
 * is 1, and otherwise through StringUtils.getSafePhone. Tapping the check button on a row whose
 * sign is not 1 calls setContacted, which posts the order id and on success sets sign to "1" on
 * the bean and rebinds that row, so the full number appears and becomes callable.
 */
package com.evdadex.ycmj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.OwnOrderBean;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.SpaceItemDecoration;
import com.evdadex.ycmj.utils.DateUtils;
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

public class MyOrderReservationActivity extends BaseActivity {

    @BindView(R.id.vn_view)
    RelativeLayout navView;
    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;

    @BindView(R.id.rv_order_listview)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;

    BaseQuickAdapter adapter;
    /**
     * Backing list given to the adapter; child clicks and setContacted index it by position, and
     * the success handler checks its size after addData.
     */
    List<OwnOrderBean> orderDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_reservation);

        initViews();
        initData();
    }

    private void initViews(){
        // The nav bar is made visible here rather than relying on the layout's default visibility.
        navView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager  = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Row spacing uses 10 dp converted to pixels for the device density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(this,10)));

        adapter = new BaseQuickAdapter<OwnOrderBean,BaseViewHolder>(R.layout.item_order_hall_reservation,orderDatas) {
            @Override
            protected void convert(BaseViewHolder helper, OwnOrderBean data) {
                // The avatar is loaded only when a portrait URL is present; otherwise iv_header
                // keeps the image it already has.
                if(!StringUtils.isEmpty(data.getPortrait_img())){
                    ImageLoaderUtils.loadCircleImage(MyOrderReservationActivity.this,data.getPortrait_img(),R.mipmap.img_default_nv,(ImageView) helper.getView(R.id.iv_header));
                }
                helper.setText(R.id.tv_name,StringUtils.security(data.getName()));
                // Area gets a square-metre sign appended; budget and house info are shown as the
                // server sends them.
                helper.setText(R.id.tv_area,data.getArea_info()+"㎡");
                helper.setText(R.id.tv_price,data.getBudget());
                helper.setText(R.id.tv_room_type,data.getHouse_info());
                helper.setText(R.id.tv_addres,StringUtils.security(data.getCity_name())+"∙"+StringUtils.security(data.getCommunity()));
                // add_time is formatted as year.month.day through timeStamp2Date.
                helper.setText(R.id.tv_time, DateUtils.timeStamp2Date(data.getAdd_time(),"yyyy.MM.dd"));
                helper.setText(R.id.tv_remark,data.getRemark());

                // setGone shows the view when passed true and hides it when passed false, so this
                // list hides the grab button and shows the check button.
                helper.setGone(R.id.bt_grab,false);
                helper.setGone(R.id.bt_check,true);

                helper.addOnClickListener(R.id.tv_mobile);
                helper.addOnClickListener(R.id.bt_check);

                // sign is parsed with Integer.valueOf, so it must be a numeric string; 1 shows the
                // raw mobile and any other value shows getSafePhone's form of it.
                helper.setText(R.id.tv_mobile,Integer.valueOf(data.getSign())==1?data.getMobile():StringUtils.getSafePhone(data.getMobile()));

                if(!StringUtils.isEmpty(data.getService_type())){
                    helper.setText(R.id.tv_flag,data.getService_type());
                    // Only the exact text 家装 picks the img_jaizhuang_flag background; every other
                    // non-empty type gets img_gonzhuang_flag.
                    if(data.getService_type().equals("家装")){
                        helper.setBackgroundRes(R.id.tv_flag,R.mipmap.img_jaizhuang_flag);
                    }else{
                        helper.setBackgroundRes(R.id.tv_flag,R.mipmap.img_gonzhuang_flag);
                    }
                }else{
                    helper.setGone(R.id.tv_flag,false);
                }
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OwnOrderBean itemData = orderDatas.get(position);
                switch (view.getId()){
                    case R.id.tv_mobile:
                        // Calling is allowed only once the order is marked contacted, matching the
                        // row that shows the full number.
                        if(Integer.valueOf(itemData.getSign())==1){
                            DeviceUtils.callPhone(MyOrderReservationActivity.this,itemData.getMobile());
                        }
                        break;
                    case R.id.bt_check:
                        // Orders already marked contacted ignore the check button, so no repeat
                        // request is sent.
                        if(Integer.valueOf(itemData.getSign())!=1){
                            setContacted(position);
                        }
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarts from page 1 with an emptied list so the refresh replaces the old rows.
                pageIndex = 1;
                orderDatas.clear();
                adapter.setNewData(orderDatas);
                getListData();
            }
        });
        adapter.setEnableLoadMore(true);
        // Asks for the next page when scrolling comes within four items of the end.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request and rolled back on failure.
                pageIndex += 1;
                getListData();
            }
        },recyclerView);
    }

    private void initData(){
        navTitleTv.setText("预约订单");
        // The loading layout is the placeholder until the first reply swaps in the empty or error
        // layout.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading,null));
        getListData();
    }

    private void getListData(){
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("limit",String.valueOf(pageSize));
        paramsMap.put("page",String.valueOf(pageIndex));
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Subscribe/getDispatchList", this, paramsMap, new JsonCallback<BaseResponseBean<List<OwnOrderBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<OwnOrderBean>>> response) {
                super.onSuccess(response);
                List<OwnOrderBean> listData = response.body().list;
                // addData appends to orderDatas itself, so the size check below counts the rows
                // just added.
                adapter.addData(listData);
                if (orderDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }

                //加载结束
                if (adapter.isLoading()) {
                    // With a pageSize of 10, a reply of 6 rows calls loadMoreEnd and paging stops;
                    // a full 10 calls loadMoreComplete and allows the next page.
                    if (listData.size() < pageSize) adapter.loadMoreEnd();
                    else adapter.loadMoreComplete();
                }
                // Only a pull gesture puts the layout in Refreshing, so first loads and load-more
                // replies leave the header alone.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<OwnOrderBean>>> response) {
                super.onError(response);
                // With no rows at all the error layout shows; otherwise the footer or header
                // reports the failure.
                if (orderDatas.size() == 0) {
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

    /**
     * 设置为已联系
     */
    private void setContacted(int positon){
        // orderData is final so the callback can mark this same bean; the row is then rebound at
        // positon, where convert reads the new sign.
        final OwnOrderBean orderData = orderDatas.get(positon);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("dispatch_id",orderData.getId());
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Subscribe/setDispatch", this, paramsMap, new DialogCallback<BaseResponseBean<Void>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                // Updating sign locally avoids reloading the list: on rebind the full number
                // shows, the tel tap dials and the check tap is ignored.
                orderData.setSign("1");
                adapter.refreshNotifyItemChanged(positon);
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                // On failure sign is unchanged, so the row stays masked and the check button can
                // be pressed again.
                handleError(response);
            }
        });
    }
}
