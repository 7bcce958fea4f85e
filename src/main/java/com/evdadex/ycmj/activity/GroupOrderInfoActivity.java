/*
 * Shows the member list of one group-buy activity and, when opened from the hall, lets the user
 * claim it. onCreate builds the list adapter first, then reads the ActivityBean and the origin
 * code from the intent. The origin code picks the list endpoint, decides how each row shows names
 * and phones, and decides whether the claim button appears. Claiming is a chain of requests:
 * renLing runs a pre-check, renLingOrder asks to claim, createOrder creates a payment order when
 * the claim is not yet complete, and showPayDialog takes payment. activityBean and orderBean are
 * shared by these steps, and setRenLingState redraws the button from activityBean after each state
 * change.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.ActivityBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.CreateOrderBean;
import com.evdadex.ycmj.bean.EventMessage;
import com.evdadex.ycmj.bean.GrabBean;
import com.evdadex.ycmj.bean.GroupMembersBean;
import com.evdadex.ycmj.bean.PayParams;
import com.evdadex.ycmj.bean.RenLingOrderBean;
import com.evdadex.ycmj.callback.DialogActionCallback;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.callback.DialogEncryptCallback;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.SpaceItemDecoration;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.DeviceUtils;
import com.evdadex.ycmj.utils.EventBusUtils;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.PayDialog;
import com.evdadex.ycmj.view.TipDialog;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupOrderInfoActivity extends BaseActivity {

    /**
     * Built over membersDatas, so addData in getListData appends into that same list; this is why
     * the header counts read membersDatas.size().
     */
    BaseQuickAdapter adapter;
    List<GroupMembersBean> membersDatas = new ArrayList<>();
    /**
     * Origin codes, compared with the order_from extra. The field default below is overwritten in
     * initDatas, where an absent extra yields 0.
     */
    public static final int GROUP_ORDER_FROM_HALL = 101;
    public static final int GROUP_ORDER_FROM_MY = 102;
    int orderFrom = GROUP_ORDER_FROM_HALL;
    /**
     * Comes from the activity_data extra. Its is_renling value is the claim state the button is
     * drawn from, and it is set to 1 locally after a claim succeeds.
     */
    ActivityBean activityBean;

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.iv_cover)
    ImageView coverImgIv;
    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_group_num)
    TextView groupNumTv;
    @BindView(R.id.tv_join_num)
    TextView joinNumTv;
    @BindView(R.id.tv_join_num_title)
    TextView joinNumTitleTv;
    @BindView(R.id.bt_ren_ling)
    Button renLingBtn;

    /**
     * Both views reach here through the binding's debounced listener. The detail link opens the
     * activity detail screen by activity_id. The claim button acts only when checkNeedIn() returns
     * false: an activity already claimed (is_renling 1) opens the user's group order list, and any
     * other state starts the claim chain in renLing.
     */
    @OnClick({R.id.tv_check_detail, R.id.bt_ren_ling})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_check_detail: //查看活动详情
                Intent intent = new Intent(GroupOrderInfoActivity.this, GroupActivitiesDetailActivity.class);
                intent.putExtra("activity_id", activityBean.getActivity_id());
                startActivity(intent);
                break;
            case R.id.bt_ren_ling: //认领按钮点击
                if (!checkNeedIn()) {
                    if (activityBean.getIs_renling() == 1) {
                        startActivity(new Intent(GroupOrderInfoActivity.this, MyOrderGroupActivity.class));
                    } else {
                        renLing();
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_order_info);
        // initView must run before initDatas, because the list callback started from initDatas
        // writes into the adapter created here.
        initView();
        initDatas();
    }


    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(GroupOrderInfoActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(GroupOrderInfoActivity.this, 10)));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<GroupMembersBean, BaseViewHolder>(R.layout.item_order_group_sign_up_info, membersDatas) {
            @Override
            protected void convert(BaseViewHolder helper, GroupMembersBean item) {
                ImageLoaderUtils.loadCircleImage(GroupOrderInfoActivity.this, item.getPortrait_img(), R.mipmap.img_default_nan, ((ImageView) helper.getView(R.id.iv_header)));
                // The row number is 1-based, so adapter position 0 shows 1.
                helper.setText(R.id.tv_num, (helper.getAdapterPosition() + 1) + "");
                // Hall rows show the masked name and phone in a fixed text colour and hide the
                // check button. They register no child clicks, so the child-click listener below
                // never fires for them.
                if (orderFrom == GROUP_ORDER_FROM_HALL) {
                    helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.color_text_26));
                    helper.setTextColor(R.id.tv_mobile, getResources().getColor(R.color.color_text_26));
                    helper.setText(R.id.tv_name, StringUtils.isEmpty(item.getUsername()) ? "" : StringUtils.getSafeName(item.getUsername()));
                    helper.setText(R.id.tv_mobile, StringUtils.isEmpty(item.getPhone()) ? "" : StringUtils.getSafePhone(item.getPhone()));
                    helper.setGone(R.id.bt_check, false);
                } else if (orderFrom == GROUP_ORDER_FROM_MY) {
                    helper.setText(R.id.tv_name, item.getUsername());
                    helper.setVisible(R.id.bt_check, true);
                    helper.addOnClickListener(R.id.bt_check);
                    if (Integer.valueOf(item.getIs_called()) == 0) {
                        helper.setText(R.id.tv_mobile, StringUtils.isEmpty(item.getPhone()) ? "" : StringUtils.getSafePhone(item.getPhone()));
                    } else {
                        helper.setText(R.id.tv_mobile, StringUtils.isEmpty(item.getPhone()) ? "" : item.getPhone());
                        helper.addOnClickListener(R.id.tv_mobile);
                    }
                }
            }
        });
        // Fires only for views registered through addOnClickListener in convert, which means only
        // rows shown from GROUP_ORDER_FROM_MY.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GroupMembersBean bean = membersDatas.get(position);
                switch (view.getId()) {
                    case R.id.bt_check://已联系
                        // A member is marked contacted only once; tapping check on a row whose
                        // is_called is already 1 does nothing.
                        if (Integer.valueOf(bean.getIs_called()) != 1) {
                            setContacted(position);
                        }
                        break;
                    case R.id.tv_mobile://拨打电话
                        // Calling is allowed only after the member is marked contacted, which is
                        // the same case in which convert shows the full number.
                        if (Integer.valueOf(bean.getIs_called()) == 1) {
                            DeviceUtils.callPhone(GroupOrderInfoActivity.this, bean.getPhone());

                        }
                        break;
                }
            }
        });
    }

    private void initDatas() {
        navTitleTv.setText("团装报名列表");
        activityBean = (ActivityBean) getIntent().getSerializableExtra("activity_data");
        orderFrom = getIntent().getIntExtra("order_from", 0);
        // Every later step reads activityBean, so the screen closes at once when the extra is
        // missing.
        if (null == activityBean) {
            finish();
            return;
        }
        titleTv.setText(activityBean.getTitle());
        ImageLoaderUtils.loadImage(GroupOrderInfoActivity.this, activityBean.getBanner(), R.mipmap.img_default_banner, coverImgIv);
        // From the hall the button shows the claim state; from the user's own list the button is
        // hidden and no claim is possible.
        if (orderFrom == GROUP_ORDER_FROM_HALL) {
            setRenLingState();
        } else if (orderFrom == GROUP_ORDER_FROM_MY) {
            renLingBtn.setVisibility(View.GONE);
        }
        getListData();
    }

    /**
     * Redraws the claim button from is_renling, but only when checkNeedIn() returns false. Values
     * 0 and 4 show the take-now text, and 1 shows the claimed/go-view text. Values 2 and 3 show
     * the all-claimed and ended texts at 30% alpha. Any value except 0, 1 and 4 turns clickability
     * off.
     */
    private void setRenLingState() {
        if (!checkNeedIn()) {
            if (activityBean.getIs_renling() == 0) {
                renLingBtn.setText("立即接团 >");
                renLingBtn.setClickable(true);
            } else if (activityBean.getIs_renling() == 1) {
                renLingBtn.setClickable(true);
                renLingBtn.setText("已认领/去查看");
            } else if (activityBean.getIs_renling() == 4) {
                renLingBtn.setText("立即接团 >");
            } else {
                if (activityBean.getIs_renling() == 2) {
                    renLingBtn.setText("已领完");
                    renLingBtn.setAlpha(0.3f);
                } else if (activityBean.getIs_renling() == 3) {
                    renLingBtn.setText("已结束");
                    renLingBtn.setAlpha(0.3f);
                }
                renLingBtn.setClickable(false);
            }
        }
    }

    /**
     * Set by createOrder's success callback before it calls showPayDialog, which reads the order
     * id from it.
     */
    CreateOrderBean orderBean;

    /**
     * Opens the payment dialog for orderBean's order id, priced from the activity's renling price
     * parsed as a double.
     */
    private void showPayDialog() {
        PayParams params = new PayParams();
        params.setPayName("拼团订单认领");
        params.setOrderId(orderBean.getOrderid());
        params.setOrderPrice(Double.valueOf(activityBean.getRenling_price()));
        PayDialog payDialog = PayDialog.newInstance(params);
        payDialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickConfirm(Object t) {
                // The dialog reports success as boolean true. On true, state 0 moves to 1, the
                // button is redrawn and the dialog dismissed. On false, only the button text is
                // reset to the claim label.
                if ((boolean) t) {
                    if (activityBean.getIs_renling() == 0) {
                        activityBean.setIs_renling(1);
                    }
                    setRenLingState();
                    payDialog.dismiss();
                } else {
                    renLingBtn.setText("认领");
                }
            }

            @Override
            public void onClickCancel() {

            }
        });
        payDialog.show(getSupportFragmentManager());
    }

    /**
     * Posts the activity id as tuan_id to the endpoint chosen by orderFrom. Results are appended
     * to any rows already in the list.
     */
    private void getListData() {
        String url = null;
        if (orderFrom == GROUP_ORDER_FROM_HALL) {
            url = "http://app.decor-service.example/index.php?s=/ApiV2/Activity/getTeam";
        } else if (orderFrom == GROUP_ORDER_FROM_MY) {
            url = "http://app.decor-service.example/index.php?s=/ApiV2/Activity/sjGetMyTuanTeamList";
        }
        Map<String, String> params = new HashMap<>();
        params.put("tuan_id", activityBean.getId());
        OkGoUtils.postRequest(url, GroupOrderInfoActivity.this, params, new JsonCallback<BaseResponseBean<List<GroupMembersBean>>>() {

            @Override
            public void onSuccess(Response<BaseResponseBean<List<GroupMembersBean>>> response) {
                super.onSuccess(response);
                List<GroupMembersBean> datas = response.body().list;
                adapter.addData(datas);
                // The empty view is set only when the reply added no rows.
                if (membersDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                // Example: tuan_num 5 and 3 loaded members give "5人团", "3人已参与" and "参团人员(3）".
                groupNumTv.setText(activityBean.getTuan_num() + "人团");
                joinNumTv.setText(membersDatas.size() + "人已参与");
                joinNumTitleTv.setText("参团人员(" + membersDatas.size() + "）");
            }

            @Override
            public void onError(Response<BaseResponseBean<List<GroupMembersBean>>> response) {
                super.onError(response);
                // The error view replaces the list only when nothing is loaded yet, so rows
                // already shown stay visible.
                if (membersDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                handleError(response);
            }
        });
    }

    /**
     * Posts the member's tuan_id and join_id. On success it sets is_called to "1" locally and
     * rebinds that one row, which unmasks the phone and makes it tappable for calling.
     */
    private void setContacted(int position) {
        GroupMembersBean bean = membersDatas.get(position);
        Map<String, String> params = new HashMap<>();
        params.put("tuan_id", bean.getTuan_id());
        params.put("tuan_join_id", bean.getJoin_id());
        OkGoUtils.postRequest("http://app.decor-service.example/index.php?s=/ApiV2/Activity/setTuanOrderDispatch", this, params, new DialogCallback<BaseResponseBean<Void>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                bean.setIs_called("1");
                adapter.refreshNotifyItemChanged(position);
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * First step of the claim: posts type and tuan_num to a pre-check endpoint. When the returned
     * GrabBean status is 1, the server message appears in a tip dialog and renLingOrder runs only
     * if the user confirms. Any other status goes straight to renLingOrder.
     */
    private void renLing() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "orderHallTuan");
        params.put("tuan_num", String.valueOf(activityBean.getTuan_num()));
        OkGoUtils.postRequest("http://app.decor-service.example/index.php?s=/ApiV2/Subscribe/cluesAlertWindow", this, params, new DialogCallback<BaseResponseBean<GrabBean>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<GrabBean>> response) {
                super.onSuccess(response);
                // 根据status判断是否可以弹出框
                if (response.body().list.getStatus() == 1) {
                    TipDialog tipDialog = new TipDialog();
                    tipDialog.setMessageText(response.body().msg);
                    tipDialog.setCancelText("取消");
                    tipDialog.setConfirmText("认领");
                    tipDialog.setDialgCallback(new DialogActionCallback() {
                        @Override
                        public void onClickConfirm(Object t) {
                            tipDialog.dismiss();
                            renLingOrder();
                        }

                        @Override
                        public void onClickCancel() {
                            tipDialog.dismiss();
                        }
                    });
                    tipDialog.show(getSupportFragmentManager());
                } else {
                    renLingOrder();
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
     * Shows the claiming text, then posts tuan_id. Response code 112 counts as a finished claim
     * with nothing to pay: the state becomes 1, the button is redrawn, and an EventMessage with
     * code 1000 is posted on the event bus. Any other success code passes the returned rengling_id
     * and the price to createOrder. On error the button text goes back to the claim label.
     */
    private void renLingOrder() {
        renLingBtn.setText("正在认领...");
        Map<String, String> params = new HashMap<>();
        params.put("tuan_id", activityBean.getId());
        OkGoUtils.postRequest("http://app.decor-service.example/index.php?s=/ApiV2/Activity/sjRenlingTuanOrder", this, params, new DialogCallback<BaseResponseBean<RenLingOrderBean>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<RenLingOrderBean>> response) {
                super.onSuccess(response);
                RenLingOrderBean bean = response.body().list;
                if (response.body().code == 112) {
                    showToast("认领成功");
                    activityBean.setIs_renling(1);
                    setRenLingState();
                    EventBusUtils.post(new EventMessage<>(1000));
                } else {
                    // The price is sent as its string form, so createOrder receives exactly the
                    // value held on activityBean.
                    String price = String.valueOf(activityBean.getRenling_price());
                    createOrder(bean.getRengling_id(), price);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<RenLingOrderBean>> response) {
                super.onError(response);
                renLingBtn.setText("认领");
                handleError(response);
            }
        });
    }

    /***
     * 生成订单事件
     * @param fromId
     * @param price
     */
    protected void createOrder(String fromId, String price) {
        // The same price string goes in both order_price and payment, with order type 11 and the
        // claim id as from_id.
        Map<String, String> orderParams = new HashMap<>();
        orderParams.put("order_price", price);
        orderParams.put("payment", price);
        orderParams.put("type", String.valueOf(11));//订单类型
        orderParams.put("from_id", fromId);
        OkGoUtils.postRequest("http://app.decor-service.example/index.php?s=/ApiV2/Payment/createOrder", GroupOrderInfoActivity.this, orderParams, new DialogEncryptCallback<BaseResponseBean<CreateOrderBean>>(GroupOrderInfoActivity.this) {

            @Override
            public void onSuccess(Response<BaseResponseBean<CreateOrderBean>> response) {
                super.onSuccess(response);
                // orderBean is stored before the code check, so showPayDialog always finds it set.
                // Code 112 again counts as claimed with no payment and repeats renLingOrder's
                // success steps.
                orderBean = response.body().list;
                if (response.body().code != 112) {
                    showPayDialog();
                } else {
                    showToast("认领成功");
                    activityBean.setIs_renling(1);
                    setRenLingState();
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
