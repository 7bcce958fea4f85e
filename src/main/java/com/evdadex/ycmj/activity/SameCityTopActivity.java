/*
 * Shows the same-city top-placement offer: a two-column grid of priced cost options, the current
 * placement expiry, and a rule text, each loaded by its own POST request when the screen opens.
 * Tapping a cost stores its id and price in costId and costPrice, and the adapter reads costId to
 * highlight that cell. The confirm button runs the purchase chain in order: preparePay checks that
 * a cost is selected, createOrder posts it and stores the returned order in orderBean, and
 * showPayDialog opens the payment dialog with that order. A successful payment reloads the expiry
 * text.
 */
package com.evdadex.ycmj.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.CostBean;
import com.evdadex.ycmj.bean.CreateOrderBean;
import com.evdadex.ycmj.bean.PayParams;
import com.evdadex.ycmj.bean.ProtocolBean;
import com.evdadex.ycmj.bean.ServiceStickBean;
import com.evdadex.ycmj.callback.DialogActionCallback;
import com.evdadex.ycmj.callback.DialogEncryptCallback;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.DateUtils;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.PayDialog;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SameCityTopActivity extends BaseActivity {
    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.tv_expiration_time)
    TextView expirationTimeTv;
    @BindView(R.id.rv_cost_list_view)
    RecyclerView costView;
    @BindView(R.id.tv_intro)
    TextView ruleTv;

    /**
     * The adapter is built over this same list, so costs added here appear once the adapter is
     * notified; the list is never swapped for a new one.
     */
    List<CostBean> costDatas = new ArrayList<>();
    BaseQuickAdapter copstViewAdapter;
    /**
     * costId and costPrice hold the selected cost; both empty means nothing is selected, and
     * preparePay stops there. They are set by the first loaded cost or by a tap.
     */
    String costId = "";
    String costPrice = "";
    /**
     * Filled by createOrder's success callback and read by showPayDialog, so it must be set before
     * the dialog opens.
     */
    CreateOrderBean orderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_same_city_top);
        initViews();
        initData();
    }

    private void initViews() {
        costView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(this,10),false));
        GridLayoutManager manager=new GridLayoutManager(this,2);
        costView.setLayoutManager(manager);
        copstViewAdapter=new BaseQuickAdapter<CostBean, BaseViewHolder>(R.layout.item_upgrade_cost,costDatas) {
            @Override
            protected void convert(BaseViewHolder helper, CostBean item) {
                helper.setText(R.id.tv_title,item.getName());
                helper.setText(R.id.tv_price,item.getPrice());
                // Cells are bound by comparing ids with costId, so the selection lives in the
                // activity, not in the views; a recycled cell always gets the right background.
                if (costId.equals(item.getId())) {
                    helper.setBackgroundRes(R.id.m_view,R.mipmap.btn_x_l);
                }else {
                    helper.setBackgroundRes(R.id.m_view,R.mipmap.btn_x_b);
                }
            }
        };
        costView.setAdapter(copstViewAdapter);
        copstViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                costId = costDatas.get(position).getId();
                costPrice = costDatas.get(position).getPrice();
                // A full refresh is needed because the cell that was selected before must also be
                // rebound to lose its highlight.
                copstViewAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initData() {
        navTitleTv.setText("置顶服务");
        // The three requests are independent and can finish in any order; each callback updates
        // only its own view.
        getCoseDatas();
        getTopInfo();
        getRule();
    }

    @OnClick(R.id.bt_confirm)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                preparePay();
                break;
        }
    }

    private void preparePay() {
        // Guards against confirming before the cost list has loaded or while it is empty; a toast
        // is shown and no order is created.
        if (StringUtils.isEmpty(costId) || StringUtils.isEmpty(costPrice)) {
            showToast("请选择费用");
            return;
        }

        createOrder();
    }

    private void showPayDialog() {
        PayParams params = new PayParams();
        params.setPayName("同城置顶");
        params.setOrderId(orderBean.getOrderid());
        // The stored price string is parsed here; for example "99.00" becomes 99.0, and a string
        // that is not a number throws NumberFormatException.
        params.setOrderPrice(Double.valueOf(costPrice));

        PayDialog payDialog = PayDialog.newInstance(params);
        payDialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickConfirm(Object isSuccess) {
                // Only a true result reloads the expiry and closes the dialog; false and cancel
                // leave the dialog open.
                if ((Boolean) isSuccess) {
                    getTopInfo();
                    payDialog.dismiss();
                }
            }

            @Override
            public void onClickCancel() {

            }
        });
        payDialog.show(getSupportFragmentManager());
    }

    private void getTopInfo() {
        Map<String,String> map=new HashMap<>();
        map.put("fac_id",getUserInfo().getFacilitator_id());

        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Facilitator/getStickTime",this,map,new JsonCallback<BaseResponseBean<ServiceStickBean>>(){
            @Override
            public void onSuccess(Response<BaseResponseBean<ServiceStickBean>> response) {
                super.onSuccess(response);
                ServiceStickBean list = response.body().list;

                // is_stick arrives as a string and is parsed; 0 shows the not-purchased text, and
                // any other value shows the due date.
                if (Integer.valueOf(list.getIs_stick())==0) {
                    expirationTimeTv.setText("您还未购买置顶服务");
                }else {
                    // The due timestamp is formatted as yyyy-MM-dd HH:mm and wrapped in a font
                    // tag, so Html.fromHtml shows the date in the accent color within the
                    // sentence.
                    String html = "套餐将于"+"<font color = \"#DCC487\">"
                            + DateUtils.timeStamp2Date(list.getStick_due_time(), "yyyy-MM-dd HH:mm")
                            + "</font>到期";
                    expirationTimeTv.setText(Html.fromHtml(html));
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<ServiceStickBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void getCoseDatas(){
        // Clears the list before the request, so a repeat call does not add the costs twice.
        costDatas.clear();
        Map<String,String> map=new HashMap<>();
        map.put("p_cat_id",getUserInfo().getCat_parent_id());
        map.put("cost_type",String.valueOf(2));

        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Cost/getCostList", this, map, new JsonCallback<BaseResponseBean<List<CostBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<CostBean>>> response) {
                super.onSuccess(response);
                List<CostBean> list = response.body().list;
                costDatas.addAll(list);
                // An empty response leaves nothing selected. Otherwise the first cost is
                // preselected; the rebind requested above runs after this callback, so that cell
                // is already drawn as selected.
                if (!costDatas.isEmpty()) {
                    copstViewAdapter.notifyDataSetChanged();
                    costId = list.get(0).getId();
                    costPrice = list.get(0).getPrice();
                }

            }

            @Override
            public void onError(Response<BaseResponseBean<List<CostBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });

    }

    protected void createOrder() {
        Map<String, String> map = new HashMap<>();
        // The selected price is sent as both order_price and payment, and from_id ties the order
        // to the chosen cost.
        map.put("order_price", String.valueOf(costPrice));
        map.put("payment", String.valueOf(costPrice));
        map.put("type", String.valueOf(2));
        map.put("from_id", costId);

        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Payment/createOrder", this, map, new DialogEncryptCallback<BaseResponseBean<CreateOrderBean>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<CreateOrderBean>> response) {
                super.onSuccess(response);
                // The order must be stored before showPayDialog runs, because the dialog takes its
                // order id from it.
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

    private void getRule() {
        Map<String,String> map=new HashMap<>();

        map.put("key","City_Top_Rule");
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Default/getSetUp", this, map,new JsonCallback<BaseResponseBean<ProtocolBean>>(){
            @Override
            public void onSuccess(Response<BaseResponseBean<ProtocolBean>> response) {
                super.onSuccess(response);
                ProtocolBean list = response.body().list;
                // A rule value that StringUtils reports as empty is shown as an empty string.
                ruleTv.setText(StringUtils.isEmpty(list.getValue())?"":list.getValue());

            }

            @Override
            public void onError(Response<BaseResponseBean<ProtocolBean>> response) {
                super.onError(response);
                handleError(response);
            }
        } );
    }

}
