/*
 * Shows a paged list of reservation orders for the current city and lets the user grab one, paying
 * first when the server asks for it. The city comes from onLocationResult or from an event with
 * code 1004, then getListData posts city, page size and page index and appends each page to
 * orderDatas, which the adapter renders. Pull-to-refresh restarts at page 1, and load-more moves
 * to the next page. A tap on a row's grab button runs grabOrder, qiangDan and, when needed,
 * createOrder and showPayDialog in that order. All of these read the row at curPosition, grabBean
 * carries the log id from qiangDan into createOrder, and createOrderBean carries the order id into
 * the pay dialog.
 */
package com.evdadex.ycmj.fragment.hallOrder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.MyOrderReservationActivity;
import com.evdadex.ycmj.activity.RecruitmentActivity;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.base.BaseFragment;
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
import com.evdadex.ycmj.view.TipDialog;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderHallReservationFragment extends BaseFragment {


    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_blur_layout)
    RelativeLayout blurLayout;
    @BindView(R.id.bt_in)
    Button inBtn;

    /**
     * The same list is given to the adapter and passed again in setNewData, so adapter positions
     * index straight into it, and addData grows it.
     */
    List<ReservationOrderBean> orderDatas = new ArrayList<>();
    BaseQuickAdapter adapter;
    /**
     * Starts empty, so a list request made before any city is known sends an empty city_name.
     */
    String city = "";

    /**
     * Index of the row whose grab is in progress. It is set before grabOrder, read by each later
     * callback in the chain, and set to -1 once that row is marked as grabbed.
     */
    int curPosition;

    /**
     * Filled by createOrder and read by showPayDialog for the order id.
     */
    CreateOrderBean createOrderBean;     //创建一个支付
    /**
     * Filled by grabOrder and again by qiangDan, whose log id createOrder sends as from_id.
     */
    GrabBean grabBean;
    @Override
    protected void initView(View view) {
        SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(context, 10)));
        // Rows show the masked name and phone, area with a square-metre suffix, budget, house
        // info, city and community joined by a dot, and the add time formatted as year.month.day.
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

                // An empty service type hides the flag. "家装" gets one flag background, and any
                // other non-empty value gets the other.
                if (!StringUtils.isEmpty(item.getService_type())) {
                    helper.setText(R.id.tv_flag, item.getService_type());
                    if (item.getService_type().equals("家装")) {
                        helper.setBackgroundRes(R.id.tv_flag, R.mipmap.img_jaizhuang_flag);
                    } else {
                        helper.setBackgroundRes(R.id.tv_flag, R.mipmap.img_gonzhuang_flag);
                    }
                } else {
                    helper.setGone(R.id.tv_flag, false);
                }

                // The grab button's text and state are set only when isIn is true; otherwise the
                // button keeps its layout defaults. The status must be a numeric string, because
                // Integer.valueOf throws on anything else.
                if (((BaseActivity) context).isIn()) {
                    setGrabBtnText(helper, Integer.valueOf(item.getStatus()));   //设置订单的状态
                    // Status 1 can still be grabbed, and status 4 was already grabbed and leads to
                    // the user's reservations, so both keep the button enabled; every other status
                    // disables it.
                    if (Integer.valueOf(item.getStatus()) == 1) {  //可抢单状态
                        setGrabBtnState(helper, true);
                    } else if (Integer.valueOf(item.getStatus()) == 4) { //已经抢过的单子，去处理
                        setGrabBtnState(helper, true);
                    } else {  //不可抢单的状态
                        setGrabBtnState(helper, false);
                    }
                }
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReservationOrderBean orderBean = orderDatas.get(position);
                // Stops here when checkNeedIn returns true, so no store check or request happens.
                if (((BaseActivity) context).checkNeedIn()) {
                    return;
                }
                String userPackagerType = getUserInfo().getPackage_type(); //当前是哪个门店
                String packageType = orderBean.getPackage_type();
                // Package types are compared as integers. A user at "1" tapping an order at "2"
                // gets the upgrade prompt; "2" against "2" passes. An empty value on either side
                // also prompts the upgrade.
                if (StringUtils.isEmpty(userPackagerType) || StringUtils.isEmpty(packageType) ||
                        Integer.valueOf(userPackagerType) < Integer.valueOf(packageType)) {  //如果门店小,提示升级
                    ((BaseActivity) context).upgrageStore();
                } else {
                    // Already grabbed, so this opens MyOrderReservationActivity instead of
                    // grabbing again.
                    if (Integer.valueOf(orderBean.getStatus()) == 4) { //已经抢单的，跳转去我的预约
                        startActivity(new Intent(getContext(), MyOrderReservationActivity.class));
                    } else {
                        // Stored before grabOrder because the chain of network callbacks reads the
                        // row by this index later.
                        curPosition = position;
                        grabOrder();
                    }
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and empties the list before fetching, so the first page is not
                // appended after the old rows.
                pageIndex = 1;
                orderDatas.clear();
                adapter.setNewData(orderDatas);
                getListData();
            }
        });
        // With a preload number of 4, the next page is requested when the list comes within four
        // items of its end. pageIndex is raised before the request, and getListData lowers it
        // again on failure.
        adapter.setEnableLoadMore(true);
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                getListData();
            }
        }, recyclerView);
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Event 1004 carries the city name. autoRefresh triggers the refresh listener above, which
        // reloads from page 1.
        if (message.getCode() == 1004) { //城市定位
            city = (String) message.getData();
            refreshLayout.autoRefresh();
        }
    }


    @OnClick({R.id.bt_in})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_in:
                // When checkNeedIn passes, this opens RecruitmentActivity and finishes the host
                // activity.
                if (((BaseActivity) context).checkNeedIn()) {
                    return;
                }
                startActivity(new Intent(context, RecruitmentActivity.class));
                getActivity().finish();
                break;
        }
    }


    @Override
    protected void initData(Context context) {
        // The first list load waits for onLocationResult; until then the empty view shows the
        // loading layout.
        startLocation();
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
    }

    @Override
    protected void onLocationResult(AMapLocation aMapLocation) {
        // With a null location the previous city is kept, and the list still loads.
        if (aMapLocation != null) {
            city = aMapLocation.getCity();
        }
        getListData();
    }

    /**
     * 标签状态
     */
    private void setGrabBtnState(BaseViewHolder helper, boolean hasIn) {
        // Enabled rows get the able background, disabled rows the disable background; the text is
        // white in both cases.
        if (hasIn) {
            helper.setBackgroundRes(R.id.bt_grab, R.mipmap.img_btn_shape_bg_able);
            helper.setTextColor(R.id.bt_grab, getResources().getColor(R.color.color_white));
            helper.setEnabled(R.id.bt_grab, true);
        } else {
            helper.setBackgroundRes(R.id.bt_grab, R.mipmap.img_btn_shape_bg_disable);
            helper.setTextColor(R.id.bt_grab, getResources().getColor(R.color.color_white));
            helper.setEnabled(R.id.bt_grab, false);
        }
    }

    private void setCanOrderDianPuType(BaseViewHolder helper, int type) {

    }


    /**
     * Maps status 1 to 6 to the button label; any other value leaves the current text unchanged.
     */
    private void setGrabBtnText(BaseViewHolder helper, int type) {
        //1=可抢单，2=已抢完，3=已撤回，4=已抢到，5=已结束 6=已过期
        switch (type) {
            case 1:
                helper.setText(R.id.bt_grab, "可抢单");
                break;
            case 2:
                helper.setText(R.id.bt_grab, "已抢完");
                break;
            case 3:
                helper.setText(R.id.bt_grab, "已撤回");
                break;
            case 4:
                helper.setText(R.id.bt_grab, "已抢单/去查看");
                break;
            case 5:
                helper.setText(R.id.bt_grab, "已结束");
                break;
            case 6:
                helper.setText(R.id.bt_grab, "已过期");
                break;
        }
    }


    /**
     * Assumes every row has the first visible row's height. For example, position 3 with height
     * 200 and top -50 gives 3 × 200 + 50 = 650 pixels. It needs a laid-out first visible child.
     */
    public int getScollYDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_order_hall_reservation;
    }


    /**
     * Shared by the first load, refresh and load-more. The result is always appended, so callers
     * reset pageIndex and the list first when they want a fresh list.
     */
    private void getListData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("city_name", city);
        map.put("limit", String.valueOf(pageSize));
        map.put("page", String.valueOf(pageIndex));
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Subscribe/GetReceiptHallList", this, map, new JsonCallback<BaseResponseBean<List<ReservationOrderBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ReservationOrderBean>>> response) {
                super.onSuccess(response);
                List<ReservationOrderBean> lists = response.body().list;
                adapter.addData(lists);
                // The empty layout replaces the loading one only when nothing has arrived after
                // this append.
                if (orderDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                if (adapter.isLoading()) {
                    // A short page marks the end. With pageSize 10, a page of 7 calls loadMoreEnd,
                    // and a full page of 10 allows another load.
                    if (lists.size() < pageSize) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
                try {
                    // Only a pull or autoRefresh leaves the layout refreshing, so the first load
                    // and load-more leave the header alone.
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh(true);  //当前是刷新状态，结束需要配上刷新
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ReservationOrderBean>>> response) {
                super.onError(response);
                // The error layout shows only while no rows have loaded; loaded rows stay visible
                // after a failed page.
                if (orderDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (adapter.isLoading()) {
                    // Undoes the increment from onLoadMoreRequested, so the next load-more asks
                    // for the same page again.
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);
                }
                handleError(response);
            }
        });
    }


    //显示支付弹窗
    private void showPayDialog() {
        // The price is read from the row at curPosition and parsed as a double, so this has to run
        // before curPosition is cleared.
        PayParams params = new PayParams();
        params.setPayName("预约抢单");
        params.setOrderId(createOrderBean.getOrderid());
        params.setOrderPrice(Double.valueOf(orderDatas.get(curPosition).getPrice()));
        PayDialog payDialog = PayDialog.newInstance(params);
        payDialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickConfirm(Object data) {
                // Only a true result marks the row as status 4 and closes the dialog; any other
                // result leaves it open.
                Boolean isAction = (Boolean) data;
                if (isAction) {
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
        payDialog.show(getChildFragmentManager());
    }


    /**
     * 抢单
     */
    private void grabOrder() {   //先抢在支付
        // Asks the server whether to show a notice first. GrabBean status 1 shows the server
        // message with cancel and confirm buttons, and only confirm goes on to qiangDan; any other
        // status goes straight to qiangDan.
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", "orderHallQiangDan");
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Subscribe/cluesAlertWindow", this, map, new DialogCallback<BaseResponseBean<GrabBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseResponseBean<GrabBean>> response) {
                super.onSuccess(response);
                grabBean = response.body().list;
                if (grabBean.getStatus() == 1) {
                    TipDialog tipDialog = new TipDialog();
                    tipDialog.setMessageText(response.body().msg);
                    tipDialog.setCancelText("取消");
                    tipDialog.setConfirmText("抢单");
                    tipDialog.setDialgCallback(new DialogActionCallback() {
                        @Override
                        public void onClickConfirm(Object data) {
                            tipDialog.dismiss();
                            qiangDan();
                        }

                        @Override
                        public void onClickCancel() {
                            tipDialog.dismiss();
                        }
                    });
                    tipDialog.show(getChildFragmentManager());
                } else {
                    qiangDan();
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<GrabBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }


    private void qiangDan() {  //先抢单
        Map<String, String> map = new HashMap<String, String>();
        // Sends the id of the row at curPosition. Response code 112 means the grab is complete:
        // the row becomes status 4 and event 1000 is posted. Any other code passes the row price
        // to createOrder for payment.
        map.put("receipt_id", orderDatas.get(curPosition).getId());
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Subscribe/buyDispatch", this, map, new DialogCallback<BaseResponseBean<GrabBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseResponseBean<GrabBean>> response) {
                super.onSuccess(response);
                grabBean = response.body().list;
                if (response.body().code == 112) {
                    showToast("抢单成功");
                    orderDatas.get(curPosition).setStatus("4");
                    adapter.refreshNotifyItemChanged(curPosition);
                    curPosition = -1;
                    EventBusUtils.post(new EventMessage<>(1000));
                } else {
                    String price = String.valueOf(orderDatas.get(curPosition).getPrice());
                    createOrder(price);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<GrabBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * Both order_price and payment carry the same price, with type 3 and from_id taken from
     * grabBean, so qiangDan's response must have set grabBean first. A code other than 112 opens
     * the pay dialog; 112 finishes the grab without one.
     */
    protected void createOrder(String price) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("order_price", price);
        map.put("payment", price);
        map.put("type", String.valueOf(3));
        map.put("from_id", grabBean.getLog_id());
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Payment/createOrder", this, map, new DialogEncryptCallback<BaseResponseBean<CreateOrderBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseResponseBean<CreateOrderBean>> response) {
                super.onSuccess(response);
                createOrderBean = response.body().list;
                if (response.body().code != 112) {
                    showPayDialog();
                } else {
                    showToast("抢单成功");
                    orderDatas.get(curPosition).setStatus("4");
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
}
