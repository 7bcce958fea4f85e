/*
 * Shows the people signed up to one activity and lets the user either claim entries or mark them
 * as contacted, depending on which screen opened it. initDatas reads the ActivityBean and
 * order_from extras, then getListData posts the activity id and appends the returned members to
 * membersDatas, which the adapter renders. In hall mode a claim tap sets curPosition and runs
 * renLing, which may ask for confirmation, then renLingOrder, then createOrder and, when the
 * server does not report the claim as finished, showPayDialog. Every step in that chain reads its
 * row through curPosition. In my-orders mode a row can be marked contacted, after which its full
 * phone number is shown and can be dialed.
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
import com.evdadex.ycmj.utils.DateUtils;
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

public class ActivityOrderInfoActivity extends BaseActivity {

    /**
     * Values expected in the order_from extra: 103 gives the order-hall rows with a claim button,
     * 104 gives the user's own orders with a contact button and a different list endpoint.
     */
    public static final int ACTIVITY_ORDER_FROM_HALL = 103;
    public static final int ACTIVITY_ORDER_FROM_MY = 104;

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;

    @BindView(R.id.iv_cover)
    ImageView coverImgIv;

    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView titleTv;

    @BindView(R.id.tv_join_num)
    TextView joinNumTv;

    @BindView(R.id.tv_number)
    TextView numberTv;

    /**
     * Built over membersDatas in initView, so addData appends into that same list and positions
     * from the adapter index it directly.
     */
    BaseQuickAdapter adapter;

    ActivityBean activityBean;

    /**
     * Filled by createOrder's response and read by showPayDialog for the order id, so the pay
     * dialog must only open after it is set.
     */
    CreateOrderBean orderBean;

    List<GroupMembersBean> membersDatas = new ArrayList<>();

    /**
     * Replaced in initDatas by the intent extra; it controls both the endpoint in getListData and
     * how each row is drawn.
     */
    int orderFrom = ACTIVITY_ORDER_FROM_HALL;

    /**
     * Index of the row whose claim is in progress, -1 when none; it is cleared only when a claim
     * finishes without payment.
     */
    int curPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities_order_info);

        // initView runs first because the list request started by initDatas fills the adapter that
        // initView creates.
        initView();
        initDatas();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(0, DensityUtils.dp2px(this, 10));
        recyclerView.addItemDecoration(spaceItemDecoration);
        recyclerView.setAdapter(adapter =
                new BaseQuickAdapter<GroupMembersBean, BaseViewHolder>(R.layout.item_order_business_sign_up_info, membersDatas) {

                    @Override
                    protected void convert(BaseViewHolder holder, GroupMembersBean item) {

                        final GroupMembersBean membersBean = item;

                        ImageLoaderUtils.loadCircleImage(ActivityOrderInfoActivity.this, membersBean.getPortrait_img(),
                                R.mipmap.img_default_ivator, (ImageView) holder.getView(R.id.iv_header));
                        // Province, city and area are joined with no separator between them.
                        holder.setText(R.id.tv_addres, StringUtils.security(membersBean.getProvince_name())
                                + StringUtils.security(membersBean.getCity_name()) + StringUtils.security(membersBean.getArea_name()));
                        // An empty area shows a bare "0" without the unit; otherwise the value
                        // gets the square-metre suffix, e.g. "120" becomes "120㎡".
                        holder.setText(R.id.tv_area, StringUtils.isEmpty(membersBean.getArea_info()) ?
                                "0" : (membersBean.getArea_info() + "㎡"));
                        holder.setText(R.id.tv_time, DateUtils.timeStamp2Date(membersBean.getCreated_at(), "yyyy.MM.dd"));
                        // Row numbers are 1-based, so adapter position 0 shows "1".
                        holder.setText(R.id.tv_num, "" + (holder.getAdapterPosition() + 1));

                        TextView renlingBtn = holder.getView(R.id.bt_ren_ling); // 拉单认领
                        Button checkBtn = holder.getView(R.id.bt_check); // 标记已联系

                        // Hall mode shows the name and phone through the getSafe helpers rather
                        // than raw.
                        if (orderFrom == ACTIVITY_ORDER_FROM_HALL) {
                            holder.setText(R.id.tv_name, StringUtils.isEmpty(membersBean.getUsername()) ?
                                    "" : StringUtils.getSafeName(membersBean.getUsername()));
                            holder.setText(R.id.tv_mobile, StringUtils.isEmpty(membersBean.getPhone()) ?
                                    "" : StringUtils.getSafePhone(membersBean.getPhone()));

                            checkBtn.setVisibility(View.GONE);
                            // The button is reset to visible, clickable and the enabled background
                            // on every bind because rows are recycled, and a row last drawn as
                            // finished would otherwise keep its disabled look.
                            renlingBtn.setVisibility(View.VISIBLE);
                            holder.addOnClickListener(R.id.bt_ren_ling);
                            renlingBtn.setClickable(true);
                            renlingBtn.setTextColor(getResources().getColor(R.color.color_white));
                            renlingBtn.setBackground(getResources().getDrawable(R.mipmap.img_btn_shape_bg_able));
                            // Status labels are applied only when isIn() is true; otherwise the
                            // button keeps the enabled state set just above and the text from its
                            // layout.
                            if (isIn()) {
                                // is_renling 0 and 4 show the grab label; 1 stays clickable so the
                                // tap opens the user's orders; 2 and 3 get their own labels; 2, 3
                                // and any other value disable the button and switch it to the
                                // disabled background.
                                if (membersBean.getIs_renling() == 0) {
                                    renlingBtn.setText("抢单");
                                    renlingBtn.setClickable(true);
                                } else if (membersBean.getIs_renling() == 1) {
                                    renlingBtn.setClickable(true);
                                    renlingBtn.setText("已认领");
                                } else if (membersBean.getIs_renling() == 4) {
                                    renlingBtn.setText("抢单");
                                } else {
                                    if (membersBean.getIs_renling() == 2) {
                                        renlingBtn.setText("已领完");
                                    } else if (membersBean.getIs_renling() == 3) {
                                        renlingBtn.setText("已结束");
                                    }
                                    renlingBtn.setClickable(false);
                                    renlingBtn.setTextColor(getResources().getColor(R.color.color_white));
                                    renlingBtn.setBackground(getResources().getDrawable(R.mipmap.img_btn_shape_bg_disable));
                                }
                            }

                        } else if (orderFrom == ACTIVITY_ORDER_FROM_MY) {
                            // In this mode the name is shown as returned, without masking.
                            holder.setText(R.id.tv_name, membersBean.getUsername());

                            checkBtn.setVisibility(View.VISIBLE);
                            renlingBtn.setVisibility(View.GONE);
                            holder.addOnClickListener(R.id.bt_check);

                            // is_called "0" keeps the phone masked; any other value shows the full
                            // number and registers the number itself as clickable.
                            if (Integer.valueOf(membersBean.getIs_called()) == 0) {
                                holder.setText(R.id.tv_mobile, StringUtils.isEmpty(membersBean.getPhone()) ?
                                        "" : StringUtils.getSafePhone(membersBean.getPhone()));
                            } else {
                                holder.setText(R.id.tv_mobile, StringUtils.isEmpty(membersBean.getPhone()) ?
                                        "" : membersBean.getPhone());
                                holder.addOnClickListener(R.id.tv_mobile);
                            }
                        }
                    }
                });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by the clicked position in membersDatas, the adapter's own
                // data list.
                final GroupMembersBean membersBean = membersDatas.get(position);
                switch (view.getId()) {
                    case R.id.bt_ren_ling:
                        // When checkNeedIn() returns true the claim stops here.
                        if (checkNeedIn()) {
                            return;
                        }
                        // An already claimed row opens MyOrderActivitiesActivity instead of
                        // starting another claim.
                        if (membersBean.getIs_renling() == 1) { // 已认领
                            startActivity(new Intent(ActivityOrderInfoActivity.this, MyOrderActivitiesActivity.class));
                            return;
                        }
                        // Stored before renLing because the tip dialog, claim request, order
                        // creation and pay dialog all read the row through curPosition rather than
                        // taking it as an argument.
                        curPosition = position;
                        renLing();
                        break;

                    case R.id.bt_check:
                        // A row already marked contacted ignores further taps, so the request is
                        // not sent twice.
                        if (Integer.valueOf(membersBean.getIs_called()) == 1) {
                            return;
                        }
                        setContacted(position);
                        break;


                    case R.id.tv_mobile:
                        // Dialing is allowed only once the row is contacted, matching the bind
                        // logic that registers this view only in that state.
                        if (Integer.valueOf(membersBean.getIs_called()) != 1) {
                            return;
                        }
                        // 拨打电话
                        DeviceUtils.callPhone(ActivityOrderInfoActivity.this, membersBean.getPhone());
                        break;
                }
            }
        });
    }

    /**
     * Opens the activity's detail screen with its activity_id; the click is wired by the binding
     * class.
     */
    @OnClick({R.id.tv_check_detail})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_check_detail:
                // 查看详情
                Intent intent = new Intent(this, ActivitesDetailActivity.class);
                intent.putExtra("activity_id", activityBean.getActivity_id());
                startActivity(intent);
                break;
        }
    }

    private void initDatas() {
        navTitleTv.setText("我的订单");

        activityBean = (ActivityBean) getIntent().getSerializableExtra("activity_data");
        // Read from the extra, and 0 when absent, which matches neither mode constant.
        orderFrom = getIntent().getIntExtra("order_from", 0);
        // Without activity data the screen closes before any request, since getListData needs the
        // activity id.
        if (activityBean == null) {
            finish();
            return;
        }

        titleTv.setText(activityBean.getTitle());


        ImageLoaderUtils.loadImage(this, activityBean.getBanner(), R.mipmap.img_default_banner, coverImgIv);

        getListData();
    }

    // 认领订单 支付弹窗
    private void showPayDialog() {
        PayParams payParams = new PayParams();
        payParams.setPayName("活动订单认领");
        payParams.setOrderId(orderBean.getOrderid());
        // The price comes from the row at curPosition, so curPosition must still point at the
        // claimed row here; this path does not clear it.
        payParams.setOrderPrice(Double.valueOf(membersDatas.get(curPosition).getRenling_price()));

        PayDialog payDialog = PayDialog.newInstance(payParams);
        payDialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickConfirm(Object object) {
                boolean isSuccess = (boolean) object;

                // Only a true result updates the row and closes the dialog; a false result leaves
                // it open, and cancel does nothing.
                if (isSuccess) {
                    // Only an unclaimed row (0) is changed to claimed (1); a row in another state
                    // is refreshed without change.
                    if (membersDatas.get(curPosition).getIs_renling() == 0) {
                        membersDatas.get(curPosition).setIs_renling(1);
                    }
                    adapter.refreshNotifyItemChanged(curPosition);
                    payDialog.dismiss();
                }
            }

            @Override
            public void onClickCancel() {

            }
        });
        payDialog.show(getSupportFragmentManager());
    }

    private void getListData() {
        String requestUrl = "";
        // The endpoint depends on the mode; the same activity_id parameter is sent to both.
        if (orderFrom == ACTIVITY_ORDER_FROM_HALL) {
            requestUrl = "http://api.example/index.php?s=/ApiV2/Activity/sjGetDatingClaimOrder";
        } else if (orderFrom == ACTIVITY_ORDER_FROM_MY) {
            requestUrl = "http://api.example/index.php?s=/ApiV2/Activity/sjGetMyClaimOrder";
        }

        Map<String, String> param = new HashMap<>();
        param.put("activity_id", activityBean.getActivity_id());

        OkGoUtils.postRequest(requestUrl, this, param, new JsonCallback<BaseResponseBean<List<GroupMembersBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<GroupMembersBean>>> response) {
                super.onSuccess(response);

                // Rows are appended to what is already there rather than replacing it; this method
                // is called once, from initDatas.
                List<GroupMembersBean> datas = response.body().list;
                adapter.addData(datas);

                // The empty layout is set only if nothing was appended, so a non-empty result
                // never shows it.
                if (membersDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                // Both counters come from the list size, e.g. 3 rows gives "3人已报名" and "报名人数(3)".
                joinNumTv.setText(membersDatas.size() + "人已报名");
                numberTv.setText("报名人数(" + membersDatas.size() + ")");
            }

            @Override
            public void onError(Response<BaseResponseBean<List<GroupMembersBean>>> response) {
                super.onError(response);

                // The error layout is used only when no rows are loaded, so rows already on screen
                // stay visible after a failed request.
                if (membersDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }

                handleError(response);
            }
        });
    }

    /**
     * 标记已联系
     */
    private void setContacted(int position) {
        // The row object is captured before the request so the success callback updates that
        // object and refreshes the same position.
        final GroupMembersBean membersBean = membersDatas.get(position);
        Map<String, String> param = new HashMap<>();
        param.put("order_id", membersBean.getOrder_id());


        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Activity/setActivityOrderDispatch", this,
                param, new DialogCallback<BaseResponseBean<Void>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponseBean<Void>> response) {
                        super.onSuccess(response);
                        // Setting the flag locally makes the rebound row show the full phone and
                        // accept a call tap without reloading the list.
                        membersBean.setIs_called("1");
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
     * 认领前查询是否需要抢单提示
     */
    private void renLing() {

        Map<String, String> param = new HashMap<>();
        // The request carries only this fixed type value; its answer decides whether to ask for
        // confirmation before claiming.
        param.put("type", "orderHallActivity");

        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Subscribe/cluesAlertWindow", this,
                param, new DialogCallback<BaseResponseBean<GrabBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponseBean<GrabBean>> response) {
                        super.onSuccess(response);

                        // Status 1 shows a dialog with the server message, where confirm continues
                        // to renLingOrder and cancel drops the claim; any other status continues
                        // at once.
                        if (response.body().list.getStatus() == 1) { // 提示抢单
                            TipDialog tipDialog = new TipDialog();
                            tipDialog.setMessageText(response.body().msg);
                            tipDialog.setCancelText("取消");
                            tipDialog.setConfirmText("抢单");
                            tipDialog.setDialgCallback(new DialogActionCallback() {
                                @Override
                                public void onClickConfirm(Object object) {
                                    tipDialog.dismiss();
                                    renLingOrder();
                                }

                                @Override
                                public void onClickCancel() {
                                    tipDialog.dismiss();
                                }
                            });
                            tipDialog.show(getSupportFragmentManager());
                            return;
                        }
                        renLingOrder();
                    }

                    @Override
                    public void onError(Response<BaseResponseBean<GrabBean>> response) {
                        super.onError(response);
                        handleError(response);
                    }
                });
    }

    /**
     * 认领活动订单
     */
    private void renLingOrder() {

        // The claim is sent by the join_id of the row at curPosition.
        String id = membersDatas.get(curPosition).getJoin_id();

        Map<String, String> param = new HashMap<>();
        param.put("join_id", id);

        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Activity/sjRenlingCliamOrder", this,
                param, new DialogCallback<BaseResponseBean<RenLingOrderBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponseBean<RenLingOrderBean>> response) {
                        super.onSuccess(response);

                        RenLingOrderBean renLingOrderBean = response.body().list;

                        // Code 112 means the claim finished with no payment step: the row is
                        // marked claimed, redrawn, curPosition is cleared and an EventMessage with
                        // 1000 is posted.
                        if (response.body().code == 112) { // 认领成功
                            showToast("认领成功");
                            membersDatas.get(curPosition).setIs_renling(1);
                            adapter.refreshNotifyItemChanged(curPosition);
                            curPosition = -1;

                            EventBusUtils.post(new EventMessage<Integer>(1000));
                            return;
                        }
                        // 支付金额
                        String orderPrice = String.valueOf(membersDatas.get(curPosition).getRenling_price());
                        createOrder(renLingOrderBean.getRengling_id(), orderPrice);
                    }

                    @Override
                    public void onError(Response<BaseResponseBean<RenLingOrderBean>> response) {
                        super.onError(response);
                        handleError(response);
                    }
                });
    }

    /**
     * 创建订单
     *
     * @param fromId     认领ID
     * @param orderPrice 支付金额
     */
    protected void createOrder(String fromId, String orderPrice) {
        // The same price string is sent as both order_price and payment, with type fixed at 7.
        Map<String, String> param = new HashMap<>();
        param.put("order_price", orderPrice);
        param.put("payment", orderPrice);
        param.put("type", String.valueOf(7));
        param.put("from_id", fromId);

        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Payment/createOrder", this,
                param, new DialogEncryptCallback<BaseResponseBean<CreateOrderBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponseBean<CreateOrderBean>> response) {
                        super.onSuccess(response);

                        // Stored before the branch so showPayDialog can read the order id from it.
                        orderBean = response.body().list;

                        // A code other than 112 opens the pay dialog; 112 finishes the claim the
                        // same way renLingOrder does for that code.
                        if (response.body().code != 112) {
                            showPayDialog();
                        } else {
                            showToast("认领成功");
                            membersDatas.get(curPosition).setIs_renling(1);
                            adapter.refreshNotifyItemChanged(curPosition);
                            curPosition = -1;
                            EventBusUtils.post(new EventMessage<Integer>(1000));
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
