/*
 * Shows a merchant's current store package and lets them renew or upgrade it, then pay. On start
 * it fills the header from the user info, sets the agreement link, and loads cost tiers for the
 * current mode (comboType: 0 renew, 1 upgrade). Each loaded tier triggers its own permission
 * request, and the replies are merged into a comparison table whose row list is shared with
 * StorePermissionAdapter. The card slider and the table are kept in step: swiping a card
 * highlights its table row, and tapping a row scrolls to its card, with curCostBean holding the
 * chosen tier. Confirming checks for a tier and a ticked agreement box, creates an order on the
 * server, and opens PayDialog with the order id and tier price.
 */
package com.evdadex.ycmj.fragment.recruitment;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crazysunj.cardslideview.CardSlideView;
import com.crazysunj.cardslideview.OnPageChangeListener;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.BusinessUpgradeActivity;
import com.evdadex.ycmj.activity.ProtocolActivity;
import com.evdadex.ycmj.adapter.StorePermissionAdapter;
import com.evdadex.ycmj.base.BaseFragment;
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

/**
 * 商户升级
 */

public class BusinessUpgradeFragment extends BaseFragment {
    /**
     * The views below are assigned by BusinessUpgradeFragment_ViewBinding from the layout and are
     * set back to null when it unbinds.
     */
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
    @BindView(R.id.cb_agreement)
    CheckBox agreementCb;
    @BindView(R.id.bt_check_protocol)
    Button protocolBtn;
    @BindView(R.id.bt_confirm)
    Button confirmBtn;
    @BindView(R.id.bt_xufei)
    Button xuFeiBtn;
    @BindView(R.id.bt_shengji)
    Button shengJiBtn;

    /**
     * Cost tiers from the last successful getCoseDatas reply. The slider is bound to this list, so
     * a page index is also an index here.
     */
    List<CostBean> costDatas = new ArrayList<>();
    /**
     * Comparison table rows: the first is a title column (item type 1), then one item (type 2) per
     * tier in costDatas order. The adapter holds this same list, so it is edited in place and
     * followed by notifyDataSetChanged.
     */
    List<CustomServicePwderBean> vipPrivilegeDatas = new ArrayList<>();
    /**
     * Permission lists keyed by cost tier id, filled as each getPermissionDatas reply arrives and
     * cleared whenever a new tier list loads.
     */
    Map<String, List<ServicePowerBean>> costPowerMap = new HashMap<>();
    StorePermissionAdapter storePermissionAdapter;
    // 0 续费  1 升级
    int comboType = 0;
    /**
     * Tier the confirm button will buy. It is null after a mode switch until the new list arrives,
     * which makes prepareUpgrade refuse.
     */
    CostBean curCostBean;

    /**
     * Passed to ProtocolActivity as "protocol_type". It is set by displayProtocol and stays 0 if
     * no package type matched.
     */
    int protocolType;
    /**
     * Set only by a successful createOrder reply, and read by showPayDialog for the order id.
     */
    CreateOrderBean orderBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_business_upgrade;
    }

    @Override
    protected void initData(Context context) {
        // Mode comes from the launching intent's "combo_type" extra, 0 when absent;
        // displayProtocol below may still switch it to upgrade.
        comboType = getActivity().getIntent().getIntExtra("combo_type", 0);
        nameTv.setText(getUserInfo().getFac_name());
        ImageLoaderUtils.loadCircleImage(this.context, getUserInfo().getLogo(), R.mipmap.img_default_nan, headerIv);

        if (!StringUtils.isEmpty(getUserInfo().getPackage_type())) {
            String packageStr = null;
            String dueTime = "";
            // A due time of "0" counts as none, so the text falls back to the upgrade hint.
            if (!StringUtils.isEmpty(getUserInfo().getDue_time()) && !getUserInfo().getDue_time().equals("0")) {
                dueTime = DateUtils.timeStamp2Date(getUserInfo().getDue_time(), "yyyy-MM-dd");
            }

            // Package type 1, 2 or 3 picks the label that is shown in brackets in the title.
            switch (Integer.valueOf(getUserInfo().getPackage_type())) {
                case 1:
                    packageStr = "免费版店铺";
                    break;

                case 2:
                    packageStr = "预约版店铺";
                    break;

                case 3:
                    packageStr = "推客版店铺";
                    break;
            }

            // curCostBean is still null on first start, so this uses the user's own package type,
            // and for type 1 it also forces upgrade mode.
            displayProtocol();
            titleTv.setText("（" + packageStr + "）");
            if (!StringUtils.isEmpty(dueTime)) {
                String desSpan = "会员将于" + dueTime + "到期";
                desTv.setText(Html.fromHtml(desSpan));
            } else {
                desTv.setText(Html.fromHtml("升级店铺有更多权益哦"));
            }
        }
        // Loads tiers for the mode settled above. The reply replaces curCostBean with the first
        // tier and calls displayProtocol again.
        getCoseDatas();
    }

    @Override
    protected void initView(View v) {
        costSlideView.setLooper(false);
        costSlideView.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                // The page index is used directly on costDatas, which the slider was bound to. The
                // table is redrawn only when the highlighted id differs, so reselecting the same
                // tier causes no refresh.
                curCostBean = costDatas.get(index);
                if (!curCostBean.getId().equals(storePermissionAdapter.getSelectId())) {
                    storePermissionAdapter.setClickId(curCostBean.getId());
                    storePermissionAdapter.notifyDataSetChanged();
                }
            }
        });
        // 设置瀑布流布局
        StaggeredGridLayoutManager gridLayoutManager = new
                StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        storePermissionView.setLayoutManager(gridLayoutManager);
        // The adapter is given vipPrivilegeDatas itself, so later in-place edits to that list show
        // after notifyDataSetChanged.
        storePermissionAdapter = new StorePermissionAdapter(context, vipPrivilegeDatas);
        storePermissionView.setAdapter(storePermissionAdapter);
        storePermissionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped row's tier, then finds the card with the same id and
                // scrolls to it with animation. If no tier matches, the slider stays where it is.
                storePermissionAdapter.setClickId(vipPrivilegeDatas.get(position).getCostId());
                storePermissionAdapter.notifyDataSetChanged();
                for (int i = 0; i < costDatas.size(); i++) {
                    CostBean bean = costDatas.get(i);
                    if (bean.getId().equals(vipPrivilegeDatas.get(position).getCostId())) {
                        costSlideView.setCurrentItem(i, true);
                        break;
                    }
                }
            }
        });
    }

    @OnClick({R.id.bt_xufei, R.id.bt_shengji, R.id.bt_check_protocol, R.id.bt_confirm})
    public void onClickView(View v) {
        switch (v.getId()) {
            // Switching mode clears the selection and reloads tiers with the new type. Until the
            // reply arrives, confirming shows the choose-a-fee toast.
            case R.id.bt_xufei:
                comboType = 0;
                curCostBean = null;
                confirmBtn.setText("立即续费");
                getCoseDatas();
                break;
            case R.id.bt_shengji:
                comboType = 1;
                curCostBean = null;
                confirmBtn.setText("立即升级");
                getCoseDatas();
                break;
            case R.id.bt_check_protocol:
                // Opens the agreement text for the package last chosen by displayProtocol.
                Intent intent = new Intent(context, ProtocolActivity.class);
                intent.putExtra("protocol_type", protocolType);
                startActivity(intent);
                break;
            case R.id.bt_confirm:
                prepareUpgrade();
                break;
        }
    }

    /**
     * Picks the agreement link text and its id from the selected tier's package type. It falls
     * back to the user's own type, and to 0 (no change) when neither is set.
     */
    private void displayProtocol() {
        int currentlbType;
        if (curCostBean != null) {
            currentlbType = Integer.valueOf(curCostBean.getPackage_type());
        } else {
            if (!StringUtils.isEmpty(getUserInfo().getPackage_type())) {
                currentlbType = Integer.valueOf(getUserInfo().getPackage_type());
            } else {
                currentlbType = 0;
            }
        }

        // Type 1 also forces upgrade mode and its button text, so even after a renew reload, a
        // first tier of type 1 turns the screen into upgrade mode. Types 2 and 3 leave comboType
        // as it is.
        switch (currentlbType) {
            case 1:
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
            default:
                break;
        }
    }

    /**
     * Checks run in order: a tier must be selected, then the agreement box must be ticked. Only
     * then is an order created, and the pay dialog follows from the order reply.
     */
    private void prepareUpgrade() {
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

    /**
     * Needs orderBean from createOrder. The tier's price string is parsed with Double.valueOf, so
     * for example "199.00" becomes 199.0.
     */
    private void showPayDialog() {
        PayParams params = new PayParams();
        params.setPayName(comboType == 0 ? "店铺续费" : "店铺升级");
        params.setOrderId(orderBean.getOrderid());
        params.setOrderPrice(Double.valueOf(curCostBean.getPrice()));

        final PayDialog payDialog = PayDialog.newInstance(params);
        payDialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickConfirm(final Object object) {
                // The dialog reports the payment result as a Boolean. On true the dialog is
                // dismissed and the hosting activity finishes; on false this callback does
                // nothing.
                if ((boolean)object) {
                    showToast("支付成功");
                    payDialog.dismiss();
                    getActivity().finish();
                }
            }

            @Override
            public void onClickCancel() {

            }
        });
        payDialog.show(getChildFragmentManager());
    }

    /**
     * Posts the current comboType as "type". On success it replaces costDatas, rebinds the cards,
     * selects the first tier and requests each tier's permissions.
     */
    private void getCoseDatas() {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(comboType));
        OkGoUtils.postRequest("http://api.decorate.example/index.php?s=/ApiV2/Cost/getSettledCostList", context, params, new DialogCallback<BaseResponseBean<List<CostBean>>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<CostBean>>> response) {
                super.onSuccess(response);
                costDatas.clear();
                List<CostBean> costs = response.body().list;
                costDatas.addAll(costs);
                // The cards are rebound for every reply, so they always match the list.
                costSlideView.bind(costDatas, new BusinessUpgradeActivity.MyCardHolder());
                if (!costDatas.isEmpty()) {
                    CostBean bean = costs.get(0);
                    curCostBean = bean;
                    // Cleared before the new requests, so the size check in getPermissionDatas
                    // counts only the tiers of this reply.
                    costPowerMap.clear();
                    displayProtocol();

                    // One request per tier; each reply is stored under its own tier id, whatever
                    // order the replies come back in.
                    for (int i = 0; i < costDatas.size(); i++) {
                        bean = costDatas.get(i);
                        getPermissionDatas(bean.getId());
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<CostBean>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * cId is final so the callback can store the reply under the tier it asked for.
     */
    private void getPermissionDatas(final String cId) {
        Map<String, String> params = new HashMap<>();
        params.put("cost_id", cId);
        OkGoUtils.postRequest("http://api.decorate.example/index.php?s=/ApiV2/Power/getPowerList", this, params, new DialogCallback<BaseResponseBean<List<ServicePowerBean>>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ServicePowerBean>>> response) {
                super.onSuccess(response);
                List<ServicePowerBean> powers = response.body().list;
                List<ServicePowerBean> myPowers = new ArrayList<>();
                // 组装权益
                myPowers.add(getPowderBeanToId(powers, "1"));
                myPowers.add(getPowderBeanToId(powers, "12"));
                myPowers.add(getPowderBeanToId(powers, "6"));
                myPowers.add(getPowderBeanToId(powers, "6"));
                myPowers.add(getPowderBeanToId(powers, "6"));
                myPowers.add(getPowderBeanToId(powers, "9"));
                myPowers.add(getPowderBeanToId(powers, "10"));
                costPowerMap.put(cId, myPowers);

                // The table is rebuilt only while the map holds one to three tiers; once four or
                // more tiers have replied it is no longer rebuilt. Each rebuild lists every tier
                // in costDatas, but shows flags only for tiers already in the map.
                if (costPowerMap.size() >= 1 && costPowerMap.size() <= 3) {
                    vipPrivilegeDatas.clear();
                    // 填充标题
                    CustomServicePwderBean bean1 = new CustomServicePwderBean();
                    bean1.setItemType(1);
                    List<String> titles = new ArrayList<>();
                    titles.add("功能特权");
                    titles.add("入驻价格");
                    titles.add("品牌展示推广");
                    titles.add("电话预约订单");
                    titles.add("案例预约订单");
                    titles.add("店铺预约订单");
                    titles.add("文章预约订单");
                    titles.add("团装报名订单");
                    titles.add("活动红包订单");
                    titles.add("接单大厅权限");
                    titles.add("后台推送订单");
                    bean1.setTitles(titles);
                    vipPrivilegeDatas.add(bean1);

                    // Example row for a tier of package type 2 whose powers have arrived: name,
                    // price, seven flags, "预约订单", then give_num with "/年", eleven values in all. A
                    // tier still waiting for its reply has only name, price, label and count.
                    for (CostBean costBean : costDatas) {
                        List<String> curTitles = new ArrayList<>();
                        curTitles.add(costBean.getName());      // 档次名称
                        curTitles.add(costBean.getPrice());     // 档次价格
                        // 添加对应档次的权益
                        if (costPowerMap.containsKey(costBean.getId())) {
                            List<ServicePowerBean> costPowers = costPowerMap.get(costBean.getId());
                            for (ServicePowerBean powerBean : costPowers) {
                                curTitles.add(powerBean == null ? "0" : String.valueOf(powerBean.getFlag()));
                            }
                        }
                        // Package types other than 1 to 3 add no label, so that row has one value
                        // fewer.
                        switch (Integer.valueOf(costBean.getPackage_type())) {
                            case 1:
                                curTitles.add("普通订单");
                                break;
                            case 2:
                                curTitles.add("预约订单");
                                break;
                            case 3:
                                curTitles.add("全部订单");
                                break;
                        }
                        curTitles.add(costBean.getGive_num() + "/年");

                        CustomServicePwderBean bean = new CustomServicePwderBean();
                        bean.setItemType(2);
                        bean.setTitles(curTitles);
                        bean.setCostId(costBean.getId());
                        vipPrivilegeDatas.add(bean);
                    }

                    // 选中当前费用档
                    if (curCostBean != null) {
                        storePermissionAdapter.setClickId(curCostBean.getId());
                    }
                    storePermissionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ServicePowerBean>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Linear search that returns the first bean whose id equals powerId, or null when none does.
     */
    private ServicePowerBean getPowderBeanToId(List<ServicePowerBean> beans, String powerId) {
        for (ServicePowerBean bean : beans) {
            if (bean.getId().equals(powerId)) {
                return bean;
            }
        }
        return null;
    }


    /**
     * 创建订单
     */
    protected void createOrder() {
        // Sends the tier price as both order_price and payment, type 8 for renewal and 9 for
        // upgrade, and the tier id as from_id. curCostBean must be non-null, which prepareUpgrade
        // ensures.
        Map<String, String> params = new HashMap<>();
        params.put("order_price", String.valueOf(curCostBean.getPrice()));
        params.put("payment", String.valueOf(curCostBean.getPrice()));
        params.put("type", String.valueOf(comboType == 0 ? 8 : 9));
        params.put("from_id", curCostBean.getId());

        OkGoUtils.postRequest("http://api.decorate.example/index.php?s=/ApiV2/Payment/createOrder", this, params, new DialogEncryptCallback<BaseResponseBean<CreateOrderBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseResponseBean<CreateOrderBean>> response) {
                // The reply's list field carries the single order here, and it must be stored
                // before showPayDialog reads it.
                super.onSuccess(response);
                orderBean = response.body().list;
                showPayDialog();
            }

            @Override
            public void onError(Response<BaseResponseBean<CreateOrderBean>> response) {
                // Errors go both to the callback's own handling and to handleError, and no pay
                // dialog opens.
                super.onError(response);
                handleError(response);
            }
        });
    }
}
