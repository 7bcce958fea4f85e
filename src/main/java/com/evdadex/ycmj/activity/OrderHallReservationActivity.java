/*
 * Shows a paged, pull-to-refresh list of reservation orders for the city from the last location
 * fix, and lets a qualifying user grab one. Location arrives through onLocationResult, which calls
 * getListData; each page is appended to orderDatas, which is also the adapter's backing list. A
 * grab tap checks membership and package level, stores the row in curPosition, then chains
 * qiangDan, createOrder and either showPayDialog or an immediate status update, all reading
 * orderDatas at curPosition. While isIn() is false, a blur overlay fades in as the list scrolls
 * and then reveals a join button.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.CreateOrderBean;
import com.evdadex.ycmj.bean.EventMessage;
import com.evdadex.ycmj.bean.GrabBean;
import com.evdadex.ycmj.bean.PayParams;
import com.evdadex.ycmj.bean.ReservationOrderBean;
import com.evdadex.ycmj.callback.DialogActionCallback;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.callback.DialogEncryptCallback;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.SmoothScrollLayoutManager;
import com.evdadex.ycmj.decoration.SpaceItemDecoration;
import com.evdadex.ycmj.utils.DateUtils;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.EventBusUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.PayDialog;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderHallReservationActivity extends BaseActivity{
    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter: refresh clears it and addData appends to it, so the
     * positions passed to item clicks index straight into it.
     */
    List<ReservationOrderBean> orderDatas = new ArrayList<>();
    BaseQuickAdapter adapter;
    @BindView(R.id.rl_blur_layout)
    RelativeLayout blurLayout;
    @BindView(R.id.bt_in)
    Button inBtn;
    /**
     * Row being grabbed; set just before grabOrder, read by every later step of the chain, and
     * reset to -1 once the row is marked with status 4.
     */
    int curPosition;
    GrabBean grabBean;
    CreateOrderBean createOrderBean;
    /**
     * Becomes true once the overlay reaches its opacity cap, after which showGuideLayer returns
     * early on later page loads.
     */
    Boolean isLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_hall_reservation);
        initViews();
        initDatas();
    }

    private void initViews() {
        SmoothScrollLayoutManager linearlayoutManager = new SmoothScrollLayoutManager(this);
        linearlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearlayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(this, 10.0F)));
        // Binds one order row: name and phone go through StringUtils helpers, area gets a
        // square-metre suffix, and the add time is formatted as year.month.day.
        adapter = new BaseQuickAdapter<ReservationOrderBean, BaseViewHolder>(R.layout.item_order_hall_reservation, orderDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ReservationOrderBean item) {
                helper.setText(R.id.tv_name, StringUtils.getSafeName(item.getName()));
                helper.setText(R.id.tv_mobile, StringUtils.getSafePhone(item.getMobile()));
                helper.setText(R.id.tv_area, item.getArea_info() + "㎡");
                helper.setText(R.id.tv_price, item.getBudget());
                helper.setText(R.id.tv_room_type, item.getHouse_info());
                helper.setText(R.id.tv_addres, StringUtils.security(item.getCity_name()) + "∙" + StringUtils.security(item.getCommunity()));
                helper.setText(R.id.tv_time, DateUtils.timeStamp2Date(item.getAdd_time(), "yyyy.MM.dd"));
                helper.setText(R.id.tv_remark, item.getRemark());
                helper.addOnClickListener(R.id.bt_grab);
                // A blank service type hides the flag; a value equal to the first literal gets one
                // background, and every other value gets the other.
                if (!StringUtils.isEmpty(item.getService_type())){
                    helper.setText(R.id.tv_flag, item.getService_type());
                    if (item.getService_type().equals("家装")){
                        helper.setBackgroundRes(R.id.tv_flag, R.mipmap.img_jaizhuang_flag);
                    }else {
                        helper.setBackgroundRes(R.id.tv_flag, R.mipmap.img_gonzhuang_flag);
                    }
                }else {
                    helper.setGone(R.id.tv_flag, false);
                }
                // Integer.valueOf throws NumberFormatException on a non-numeric package_type, and
                // the same holds for status below.
                if (!StringUtils.isEmpty(item.getPackage_type())){
                    setCanOrderDianPuType(helper, Integer.valueOf(item.getPackage_type()));
                }
                // Label and enabled state follow the numeric status only when isIn() is true:
                // statuses 1 and 4 leave the button enabled, and any other status disables it.
                if (isIn()){
                    setGrabBtnText(helper, Integer.valueOf(item.getStatus()));
                    if (Integer.valueOf(item.getStatus()) == 1){
                        setGrabBtnState(helper, true);
                    }else if(Integer.valueOf(item.getStatus()) == 4){
                        setGrabBtnState(helper, true);
                    }else {
                        setGrabBtnState(helper, false);
                    }
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A grab goes ahead only when checkNeedIn() returns false and both package types
                // are present; the store level must be at least the order level, e.g. store 2 with
                // order 1 proceeds, store 1 with order 2 calls upgrageStore. A row with status 4
                // opens MyOrderReservationActivity instead of grabbing again.
                ReservationOrderBean bean = orderDatas.get(position);
                if (!checkNeedIn()){
                    String store_type = getUserInfo().getPackage_type();
                    String order_type = bean.getPackage_type();
                    if (!StringUtils.isEmpty(store_type) && !StringUtils.isEmpty(order_type)){
                        if (Integer.valueOf(store_type) >= Integer.valueOf(order_type)){
                            if (Integer.valueOf(bean.getStatus()) == 4){
                                startActivity(new Intent(OrderHallReservationActivity.this, MyOrderReservationActivity.class));
                            }else {
                                curPosition = position;
                                grabOrder();
                            }
                        }else {
                            upgrageStore();
                        }
                    }else {
                        upgrageStore();
                    }
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 and empties the shared list first, so the response rebuilds
                // the list from scratch rather than appending to old rows.
                pageIndex = 1;
                orderDatas.clear();
                adapter.setNewData(orderDatas);
                getListData();
            }
        });
        adapter.setEnableLoadMore(true);
        // Load-more is requested when the list is within four items of its end.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex is advanced before the request; the error path in getListData steps it
                // back so a retry asks for the same page.
                pageIndex++;
                getListData();
            }
        }, recyclerView);
    }

    @OnClick({R.id.bt_in})
    public void onClickView(View view){
        switch(view.getId()){
            case R.id.bt_in:
                // Opens RecruitmentActivity and closes this screen, but only when checkNeedIn()
                // returns false.
                if (!checkNeedIn()){
                    startActivity(new Intent(OrderHallReservationActivity.this, RecruitmentActivity.class));
                    finish();
                }
                break;
        }
    }

    private void initDatas() {
        navTitleTv.setText("预约订单");
        // The list is not fetched here; the request waits for onLocationResult, and the loading
        // view stays as the empty view until that response arrives.
        startLocation();
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
    }

    @Override
    protected void onLocationResult(AMapLocation aMapLocation) {
        // Each location result triggers a fetch of the current pageIndex, whose rows are appended
        // to the list.
        getListData();
    }

    private void setCanOrderDianPuType(BaseViewHolder helper, int orderType){
    }

    /**
     * The two states differ only in background and the enabled flag; text colour is white in both.
     */
    private void setGrabBtnState(BaseViewHolder holder, boolean state){
        if (state){
            holder.setBackgroundRes(R.id.bt_grab, R.mipmap.img_btn_shape_bg_able);
            holder.setTextColor(R.id.bt_grab, getResources().getColor(R.color.color_white));
            holder.setEnabled(R.id.bt_grab, true);
        }else {
            holder.setBackgroundRes(R.id.bt_grab, R.mipmap.img_btn_shape_bg_disable);
            holder.setTextColor(R.id.bt_grab, getResources().getColor(R.color.color_white));
            holder.setEnabled(R.id.bt_grab, false);
        }
    }

    /**
     * Statuses outside 1 to 6 set no text here, so the holder keeps the label it already had.
     */
    private void setGrabBtnText(BaseViewHolder holder, int orderStatus){
        switch (orderStatus){
            case 1:
                holder.setText(R.id.bt_grab, "可抢单");
                break;
            case 2:
                holder.setText(R.id.bt_grab, "已抢完");
                break;
            case 3:
                holder.setText(R.id.bt_grab, "已撤回");
                break;
            case 4:
                holder.setText(R.id.bt_grab, "已抢单/去查看");
                break;
            case 5:
                holder.setText(R.id.bt_grab, "已结束");
                break;
            case 6:
                holder.setText(R.id.bt_grab, "已过期");
                break;
        }
    }

    /**
     * Called after every successful page load; it returns early while isIn() is true or once
     * isLoad has been set.
     */
    private void showGuideLayer(){
        if (isIn()){
            return;
        }
        if (isLoad){
            return;
        }
        blurLayout.setVisibility(View.VISIBLE);
        // Opacity is scroll offset over twice the screen height, e.g. on a 2000 px screen 1900 px
        // of scroll gives 1900/4000 = 0.475, and 3800 px reaches the 0.95 cap.
        int dragDistance = DensityUtils.getDisplayHeight(this)*2;
        // Scrolls toward position 10 so the fade runs without the user scrolling.
        recyclerView.smoothScrollToPosition(10);
        // Fade in the blur layer as the list scrolls, then show the join button
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                float alph = (float) getScollYDistance()/dragDistance;
                blurLayout.setAlpha(alph);
                // Opacity is held at 0.95 from here on, and the join button appears at the same
                // moment.
                if (alph >= 0.95){
                    blurLayout.setAlpha(0.95f);
                    inBtn.setVisibility(View.VISIBLE);
                    isLoad = true;
                }
            }
        });

    }

    /**
     * Estimates the vertical offset as if every row had the first visible row's height: position
     * times height minus that row's top, e.g. position 3, 200 px rows and top -50 give 650.
     * Expects at least one row on screen.
     */
    public int getScollYDistance() {
        LinearLayoutManager layoutManager= (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    private void showPayDialog(){
        PayParams params = new PayParams();
        params.setPayName("预约抢单");
        params.setOrderId(createOrderBean.getOrderid());
        // Price comes from the row being grabbed, parsed as a double, and the order id from the
        // createOrder response, so this runs only after createOrder succeeds.
        params.setOrderPrice(Double.valueOf(orderDatas.get(curPosition).getPrice()));
        PayDialog payDialog = PayDialog.newInstance(params);
        payDialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickConfirm(Object object) {
                Boolean tag = (Boolean) object;
                // A true result marks the row with status 4, redraws it, clears curPosition and
                // closes the dialog; a false result leaves the dialog open.
                if (tag){
                    orderDatas.get(curPosition).setStatus("4");
                    adapter.refreshNotifyItemChanged(curPosition);
                    curPosition = -1;
                    payDialog.dismiss();
                }
            }

            @Override
            public void onClickCancel() {

            }
        });
        payDialog.show(getSupportFragmentManager());
    }

    private void grabOrder(){
        qiangDan();
    }

    private void qiangDan(){
        Map<String, String> map = new HashMap<>();
        // First step of the grab chain: posts the row's id as receipt_id and keeps the returned
        // GrabBean, whose log_id createOrder then sends as from_id.
        map.put("receipt_id", orderDatas.get(curPosition).getId());
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Subscribe/buyDispatch", this, map, new DialogCallback<BaseResponseBean<GrabBean>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<GrabBean>> response) {
                super.onSuccess(response);
                grabBean = response.body().list;
                String price =  String.valueOf(orderDatas.get(curPosition).getPrice());
                int code = response.body().code;
                // When the server answers code 112 the price sent to createOrder becomes "0";
                // otherwise the row's own price is used.
                if(code == 112){
                    price = "0";
                }
                createOrder(price);
            }

            @Override
            public void onError(Response<BaseResponseBean<GrabBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    protected void createOrder(String price){
        Map<String, String> params = new HashMap<>();
        params.put("order_price", price);
        params.put("payment", price);
        // type is fixed at 3, and order_price and payment always carry the same value.
        params.put("type", String.valueOf(3));
        params.put("from_id", grabBean.getLog_id());
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Payment/createOrder", this, params, new DialogEncryptCallback<BaseResponseBean<CreateOrderBean>>(OrderHallReservationActivity.this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<CreateOrderBean>> response) {
                super.onSuccess(response);
                createOrderBean = response.body().list;
                int code = response.body().code;
                // Any code other than 112 goes on to the pay dialog; 112 marks the row with status
                // 4 at once, redraws it and posts an EventMessage built with 1000 for other
                // subscribers.
                if (code != 112){
                    showPayDialog();
                }else {
                    showToast("抢单成功");
                    orderDatas.get(curPosition).setStatus("4"); //已抢单状态
                    adapter.refreshNotifyItemChanged(curPosition);
                    curPosition = -1;
                    EventBusUtils.post(new EventMessage<>(1000));
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<CreateOrderBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }


    private void getListData(){
        Map<String, String> map = new HashMap<>();
        String cityName = "";
        // Without a location fix the city name is sent as an empty string.
        if (location != null){
            cityName = location.getCity();
        }
        map.put("city_name", cityName);
        map.put("limit", String.valueOf(pageSize));
        map.put("page", String.valueOf(pageIndex));
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Subscribe/GetReceiptHallList", this, map, new JsonCallback<BaseResponseBean<List<ReservationOrderBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ReservationOrderBean>>> response) {
                super.onSuccess(response);
                List<ReservationOrderBean> datas = response.body().list;
                // The empty view is replaced only when the list is still empty after appending
                // this page.
                adapter.addData(datas);
                if (orderDatas.size() == 0){
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                if (adapter.isLoading()){
                    // A page shorter than pageSize ends load-more, e.g. if pageSize is 10, seven
                    // returned rows call loadMoreEnd while ten call loadMoreComplete.
                    if (datas.size() < pageSize){
                        adapter.loadMoreEnd();
                    }else {
                        adapter.loadMoreComplete();
                    }
                }
                // The refresh header is closed only when a pull-to-refresh started this request.
                if (refreshLayout.getState() == RefreshState.Refreshing){
                    refreshLayout.finishRefresh(true);
                }
                showGuideLayer();
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ReservationOrderBean>>> response) {
                super.onError(response);
                // The error view replaces the empty view only when no rows are loaded, so a failed
                // later page keeps the rows already shown.
                if (orderDatas.size() == 0 ){
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (adapter.isLoading()){
                    // Rolls back the increment made in onLoadMoreRequested so the next load-more
                    // asks for the same page.
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing){
                    refreshLayout.finishRefresh(false);
                }
                handleError(response);
            }
        });
    }
}
