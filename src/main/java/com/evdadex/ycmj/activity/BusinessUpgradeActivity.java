/*
 * Shows the shop's current plan and lets the user pick a paid plan to renew or upgrade, then
 * creates an order and opens a payment dialog. initDatas fills the header from getUserInfo and
 * calls getCoseDatas, which loads the plan list for the current comboType, binds it to the card
 * slider, selects the first plan and sends one getPermissionDatas request per plan. Each
 * permission response is stored in costPowerMap by plan id, and the comparison table in
 * vipPrivilegeDatas is rebuilt from costDatas and that map. The slider and the table stay in step
 * through curCostBean and the adapter's click id, and the confirm button runs prepareUpgrade,
 * createOrder and showPayDialog in that order.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crazysunj.cardslideview.CardHolder;
import com.crazysunj.cardslideview.CardSlideView;
import com.crazysunj.cardslideview.CardViewHolder;
import com.crazysunj.cardslideview.OnPageChangeListener;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.adapter.StorePermissionAdapter;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.CostBean;
import com.evdadex.ycmj.bean.CreateOrderBean;
import com.evdadex.ycmj.bean.CustomServicePwderBean;
import com.evdadex.ycmj.bean.PayParams;
import com.evdadex.ycmj.bean.ServicePowerBean;
import com.evdadex.ycmj.callback.DialogActionCallback;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.callback.DialogEncryptCallback;
import com.evdadex.ycmj.utils.DateUtils;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.PayDialog;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessUpgradeActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.iv_header)
    ImageView headerIv;
    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_des)
    TextView desTv;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.slide_view)
    CardSlideView costSlideView;
    @BindView(R.id.rv_store_permission_view)
    RecyclerView storePermissionView;

    @BindView(R.id.bt_xufei)
    Button xuFeiBtn;
    @BindView(R.id.bt_shengji)
    Button shengJiBtn;

    @BindView(R.id.cb_agreement)
    CheckBox agreementCb;
    @BindView(R.id.bt_check_protocol)
    Button protocolBtn;

    @BindView(R.id.bt_confirm)
    Button confirmBtn;

    /**
     * Plans from the last cost list response; slider page positions and table lookups index into
     * this list, so it is cleared and refilled in place rather than replaced.
     */
    List<CostBean> costDatas = new ArrayList<>();
    /**
     * Rows of the comparison table: one header row (item type 1) followed by one row (item type 2)
     * per plan; the adapter holds this same list instance, so it has to be changed in place for
     * notifyDataSetChanged to show the change.
     */
    List<CustomServicePwderBean> vipPrivilegeDatas = new ArrayList<>();
    /**
     * Permission lists keyed by plan id, filled as each getPermissionDatas response arrives; its
     * size counts how many responses have come in since the plan list was last loaded.
     */
    Map<String, List<ServicePowerBean>> costPowerMap = new HashMap<>();

    StorePermissionAdapter storePermissionAdapter;

    /**
     * Set by createOrder just before showPayDialog runs, which reads the order id from it.
     */
    CreateOrderBean orderBean;

    /**
     * Sent as the type of the plan list request (0 renew, 1 upgrade); it also picks the pay dialog
     * label and the order type sent by createOrder.
     */
    int comboType = 0;
    /**
     * Set by displayProtocol from the package type and handed to ProtocolActivity as the
     * protocol_type extra.
     */
    int protocolType;

    /**
     * Plan the user has selected; it is null after switching between renew and upgrade until the
     * new list loads, and prepareUpgrade stops while it is null.
     */
    CostBean curCostBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_upgrade);
        initViews();
        initDatas();
    }

    private void initViews() {
        // Looping is off; the page listener below uses the page position directly as an index into
        // costDatas.
        costSlideView.setLooper(false);
        costSlideView.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A page change makes that plan current, updates the protocol label and highlights
                // the plan's table row; the id check skips a refresh when the row is already
                // highlighted, as when the page change came from a table tap.
                curCostBean = costDatas.get(position);
                displayProtocol();
                if (!curCostBean.getId().equals(storePermissionAdapter.getSelectId())) {
                    storePermissionAdapter.setClickId(curCostBean.getId());
                    storePermissionAdapter.notifyDataSetChanged();
                }
            }
        });

        // Four columns laid out vertically; GAP_HANDLING_NONE stops the staggered grid from moving
        // items around to fill gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        storePermissionView.setLayoutManager(layoutManager);
        storePermissionAdapter = new StorePermissionAdapter(this, vipPrivilegeDatas);
        storePermissionView.setAdapter(storePermissionAdapter);

        storePermissionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A table tap highlights the row and moves the slider to the plan with the same
                // id, which fires onPageSelected above; the search stops at the first match, and
                // if no plan matches the slider stays where it is.
                storePermissionAdapter.setClickId(vipPrivilegeDatas.get(position).getCostId());
                storePermissionAdapter.notifyDataSetChanged();
                for (int i = 0; i < costDatas.size(); i++) {
                    CostBean tmpCostBean = costDatas.get(i);
                    if (tmpCostBean.getId().equals(vipPrivilegeDatas.get(position).getCostId())) {
                        costSlideView.setCurrentItem(i, true);
                        break;
                    }
                }
            }
        });
    }

    private void initDatas() {
        navTitleTv.setText("升级续费");
        // The caller can preset renew (0, the default) or upgrade (1) with the combo_type extra.
        comboType = getIntent().getIntExtra("combo_type", 0);
        nameTv.setText(getUserInfo().getFac_name());
        ImageLoaderUtils.loadCircleImage(this, getUserInfo().getLogo(), R.mipmap.img_default_nan, headerIv);
        if (!StringUtils.isEmpty(getUserInfo().getPackage_type())) {
            String packageTypeStr = null;
            String dueTime = "";
            // An empty due time or "0" counts as no expiry, so the description falls back to the
            // upgrade prompt.
            if (!StringUtils.isEmpty(getUserInfo().getDue_time()) && !getUserInfo().getDue_time().equals("0")) {
                dueTime = DateUtils.timeStamp2Date(getUserInfo().getDue_time(), "yyyy-MM-dd");
            }
            // Package types 1, 2 and 3 pick the label shown in titleTv; Integer.valueOf throws
            // NumberFormatException if the stored value is not a number.
            int packageType = Integer.valueOf(getUserInfo().getPackage_type());
            switch (packageType) {
                case 1:
                    packageTypeStr = "免费版店铺";
                    break;
                case 2:
                    packageTypeStr = "预约版店铺";
                    break;
                case 3:
                    packageTypeStr = "推客版店铺";
                    break;
            }
            // curCostBean is still null here, so the protocol label comes from the user's own
            // package type.
            displayProtocol();
            titleTv.setText("（" + packageTypeStr + "）");
            if (!StringUtils.isEmpty(dueTime)) {
                String descText = "会员将于" + dueTime + "到期";
                desTv.setText(Html.fromHtml(descText));
            } else {
                desTv.setText(Html.fromHtml("升级店铺有更多权益哦"));
            }
        }

        // Loads the plan list for the comboType read above.
        getCoseDatas();
    }

    @OnClick({R.id.bt_check_protocol, R.id.bt_confirm, R.id.bt_shengji, R.id.bt_xufei})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_check_protocol:
                Intent protocolIntent = new Intent(this, ProtocolActivity.class);
                protocolIntent.putExtra("protocol_type", protocolType);
                startActivity(protocolIntent);
                break;
            case R.id.bt_confirm:
                prepareUpgrade();
                break;
            case R.id.bt_shengji:
                // Switching to upgrade or renew clears the selection and reloads the plan list for
                // the new type; once the list arrives, displayProtocol may set the button text and
                // comboType again if the first plan has package type 1.
                comboType = 1;
                curCostBean = null;
                confirmBtn.setText("立即升级");
                getCoseDatas();
                break;
            case R.id.bt_xufei:
                comboType = 0;
                curCostBean = null;
                confirmBtn.setText("立即续费");
                getCoseDatas();
                break;
        }
    }

    private void displayProtocol() {
        // The package type comes from the selected plan, or from the user's own plan when none is
        // selected; if neither is available it stays 0, and no label, protocol type or mode
        // changes.
        int packageType = 0;
        if (curCostBean != null) {
            packageType = Integer.valueOf(curCostBean.getPackage_type());
        } else if (!StringUtils.isEmpty(getUserInfo().getPackage_type())) {
            packageType = Integer.valueOf(getUserInfo().getPackage_type());
        }
        switch (packageType) {
            case 1:
                // Package type 1 switches to upgrade mode: the button reads upgrade and comboType
                // becomes 1, which then picks the upgrade pay label and order type 9, even after
                // the user pressed renew.
                protocolBtn.setText("《入驻免费版店铺协议》");
                protocolType = 4003;
                confirmBtn.setText("立即升级");
                comboType = 1;
                break;
            case 2:
                protocolBtn.setText("《入驻预约版店铺协议》");
                protocolType = 4004;

                break;
            case 3:
                protocolBtn.setText("《入驻推客版店铺协议》");
                protocolType = 4005;
                break;
        }
    }

    private void prepareUpgrade() {
        // A plan must be selected and the agreement box ticked before an order is created.
        if (curCostBean == null) {
            showToast("请选择费用");
            return;
        }
        if (!agreementCb.isChecked()) {
            showToast("请同意《入驻店铺协议》");
            return;
        }
        if (curCostBean == null) {
            showToast("请选择费用套餐");
            return;
        }
        createOrder();
    }

    private void showPayDialog() {
        // Needs orderBean and curCostBean to be set; the price string is parsed as a double, so
        // "199.00" becomes 199.0, and a price that is not a number throws.
        PayParams payParams = new PayParams();
        payParams.setPayName(comboType == 0 ? "店铺续费" : "店铺升级");
        payParams.setOrderId(orderBean.getOrderid());
        payParams.setOrderPrice(Double.valueOf(curCostBean.getPrice()));
        PayDialog payDialog = PayDialog.newInstance(payParams);
        payDialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickCancel() {

            }

            @Override
            public void onClickConfirm(Object data) {
                // The dialog reports its result as a Boolean; on true it is closed and the
                // activity finishes, and on false the dialog stays open and nothing else happens.
                boolean isSuccess = (boolean) data;
                if (isSuccess) {
                    showToast("支付成功");
                    payDialog.dismiss();
                    finish();
                }
            }
        });
        payDialog.show(getSupportFragmentManager());
    }

    private void getCoseDatas() {
        Map<String, String> maps = new HashMap<>();
        maps.put("type", String.valueOf(comboType));  // 0:续费商铺 1：升级商铺

        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Cost/getSettledCostList", this, maps,
                new DialogCallback<BaseResponseBean<List<CostBean>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponseBean<List<CostBean>>> response) {
                        super.onSuccess(response);
                        // The plan list is replaced in place and the slider is bound again with a
                        // new card holder.
                        costDatas.clear();
                        List<CostBean> tmpDatas = response.body().list;
                        costDatas.addAll(tmpDatas);
                        costSlideView.bind(costDatas, new MyCardHolder());
                        // On an empty list nothing else changes: curCostBean keeps its value (null
                        // after a renew/upgrade switch) and the table keeps its previous rows.
                        if (!costDatas.isEmpty()) {
                            CostBean curCostBean = tmpDatas.get(0);
                            BusinessUpgradeActivity.this.curCostBean = curCostBean;
                            // Clearing the map resets the response count that getPermissionDatas
                            // uses to decide whether to rebuild the table.
                            costPowerMap.clear();

                            displayProtocol();

                            // One request goes out per plan; the responses can arrive in any
                            // order, and each is stored under the plan id it was sent with.
                            for (int i = 0; i < costDatas.size(); i++) {
                                CostBean costBean = costDatas.get(i);
                                getPermissionDatas(costBean.getId());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponseBean<List<CostBean>>> response) {
                        super.onError(response);
                        handleError(response);
                    }
                });
    }

    private void getPermissionDatas(String cId) {
        Map<String, String> maps = new HashMap<>();
        maps.put("cost_id", cId);

        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Power/getPowerList", this, maps, new DialogCallback<BaseResponseBean<List<ServicePowerBean>>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ServicePowerBean>>> response) {
                super.onSuccess(response);
                List<ServicePowerBean> tmpDatas = response.body().list;

                // Permissions are picked by id in a fixed order so that each row's cells line up
                // with the header titles; an id missing from the response gives null, which
                // appears as "0" below.
                List<ServicePowerBean> powers = new ArrayList<>();
                powers.add(getPowderBeanToId(tmpDatas, "1"));
                powers.add(getPowderBeanToId(tmpDatas, "12"));
                powers.add(getPowderBeanToId(tmpDatas, "6"));
                powers.add(getPowderBeanToId(tmpDatas, "6"));
                powers.add(getPowderBeanToId(tmpDatas, "6"));
                powers.add(getPowderBeanToId(tmpDatas, "9"));
                powers.add(getPowderBeanToId(tmpDatas, "10"));
                costPowerMap.put(cId, powers);

                // The table is rebuilt after each of the first three responses and not after later
                // ones. With two plans, for example, the first response builds a table where only
                // one row has permission cells, and the second response fills both rows.
                if (costPowerMap.size() >= 1 && costPowerMap.size() <= 3) {
                    vipPrivilegeDatas.clear();
                    //存在头部
                    CustomServicePwderBean headerBean = new CustomServicePwderBean();
                    headerBean.setItemType(1);

                    List<String> headers = new ArrayList<>();
                    headers.add("功能特权");
                    headers.add("入驻价格");
                    headers.add("品牌展示推广");
                    headers.add("电话预约订单");
                    headers.add("案例预约订单");
                    headers.add("店铺预约订单");
                    headers.add("文章预约订单");
                    headers.add("团装报名订单");
                    headers.add("活动红包订单");
                    headers.add("接单大厅权限");
                    headers.add("后台推送订单");

                    headerBean.setTitles(headers);
                    vipPrivilegeDatas.add(headerBean);

                    for (int i = 0; i < costDatas.size(); i++) {
                        CostBean costBean = costDatas.get(i);
                        List<String> titles = new ArrayList<>();
                        titles.add(costBean.getName());
                        titles.add(costBean.getPrice());

                        // A plan whose response has not arrived yet gets only its name and price,
                        // so its row is shorter than the header until the next rebuild.
                        if (costPowerMap.containsKey(costDatas.get(i).getId())) {
                            List<ServicePowerBean> tmpPowers = costPowerMap.get(costDatas.get(i).getId());
                            for (ServicePowerBean servicePowerBean : tmpPowers) {
                                // Each cell is the permission's flag as text, or "0" when that id
                                // was missing.
                                titles.add(servicePowerBean == null ? "0" : String.valueOf(servicePowerBean.getFlag()));
                            }
                        }

                        // The order scope cell comes from the plan's package type; types other
                        // than 1 to 3 add no cell, which shifts the cells after it one column to
                        // the left.
                        int packageType = Integer.valueOf(costBean.getPackage_type());
                        switch (packageType) {
                            case 1:
                                titles.add("普通订单");
                                break;
                            case 2:
                                titles.add("预约订单");
                                break;
                            case 3:
                                titles.add("全部订单");
                                break;
                        }
                        // The last cell is give_num per year, so 5 becomes "5/年".
                        titles.add(costBean.getGive_num() + "/年");
                        CustomServicePwderBean bean = new CustomServicePwderBean();
                        bean.setItemType(2);
                        bean.setTitles(titles);
                        bean.setCostId(costBean.getId());
                        vipPrivilegeDatas.add(bean);
                    }

                    // The highlight is set again because the rows were just recreated.
                    if (curCostBean != null) {
                        storePermissionAdapter.setClickId(curCostBean.getId());
                    }
                    storePermissionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ServicePowerBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private ServicePowerBean getPowderBeanToId(List<ServicePowerBean> tmpDatas, String id) {
        // Returns the first entry with the given id, or null if there is none; every entry needs a
        // non-null id, because equals is called on it.
        for (ServicePowerBean powderBean : tmpDatas) {
            if (powderBean.getId().equals(id)) {
                return powderBean;
            }
        }
        return null;
    }

    protected void createOrder() {
        Map<String, String> maps = new HashMap<>();
        // The selected plan's price is sent as both the order price and the payment, and its id as
        // from_id; the type is 8 for renew (comboType 0) and 9 otherwise.
        maps.put("order_price", String.valueOf(curCostBean.getPrice()));
        maps.put("payment", String.valueOf(curCostBean.getPrice()));
        maps.put("type", String.valueOf(comboType == 0 ? 8 : 9));
        maps.put("from_id", curCostBean.getId());
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Payment/createOrder", this, maps, new DialogEncryptCallback<BaseResponseBean<CreateOrderBean>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<CreateOrderBean>> response) {
                super.onSuccess(response);
                // The order is stored before the pay dialog opens, because showPayDialog reads its
                // id.
                orderBean = response.body().list;
                showPayDialog();
            }

            @Override
            public void onError(Response<BaseResponseBean<CreateOrderBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    public static class MyCardHolder implements CardHolder<CostBean> {
        @Override
        public View onCreateView(LayoutInflater container, ViewGroup parent) {
            return container.inflate(R.layout.item_in_cost, parent, false);
        }

        @Override
        public void onBindView(CardViewHolder holder, CostBean data, int position) {
            ImageView imageView = (ImageView) holder.getView(R.id.image);
            TextView titleTv = (TextView) holder.getView(R.id.tv_title);
            TextView priceTv = (TextView) holder.getView(R.id.tv_price);
            // The card background is chosen by package types 1 to 3; other values leave the image
            // unchanged; the name and price are shown as text.
            int packageType = Integer.valueOf(data.getPackage_type());
            switch (packageType) {
                case 1:
                    imageView.setImageResource(R.mipmap.img_taocan_bg_normal);
                    break;
                case 2:
                    imageView.setImageResource(R.mipmap.img_taocan_bg_yuyue);
                    break;
                case 3:
                    imageView.setImageResource(R.mipmap.img_taocan_bg_tuike);
                    break;
            }
            titleTv.setText(data.getName());
            priceTv.setText(data.getPrice());
            holder.itemView.setOnClickListener(v -> {
            });
        }
    }
}
