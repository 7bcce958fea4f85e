/*
 * Lets the user buy placements of one red-envelope offer passed in as "hong_bao_data". The page
 * shows the offer, keeps a running total of pay price times the entered count, and loads the usage
 * rule text. Paying first checks the count and the agreement, then posts a purchase. Response code
 * 112 ends the flow at once; any other code creates a payment order from the purchase record, and
 * unless that also returns 112, a PayDialog collects payment. hongBaoOrderBean and orderBean carry
 * results from one step to the next, and each successful ending shows a toast and closes pages 500
 * ms later.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.CreateOrderBean;
import com.evdadex.ycmj.bean.HongBaoBean;
import com.evdadex.ycmj.bean.HongBaoOrderBean;
import com.evdadex.ycmj.bean.PayParams;
import com.evdadex.ycmj.bean.ProtocolBean;
import com.evdadex.ycmj.callback.DialogActionCallback;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.callback.DialogEncryptCallback;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.MyActivityManager;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.PayDialog;
import com.lzy.okgo.model.Response;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 红包投放次数购买页
 */
public class RedEnvelopeInfoActivity extends BaseActivity {


    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.tv_price)
    TextView priceTv;
    @BindView(R.id.tv_conditions)
    TextView conditionsTv;
    @BindView(R.id.tv_pay_price)
    TextView payPriceTv;
    @BindView(R.id.et_buy_num)
    EditText buyNumEt;
    @BindView(R.id.tv_total_price)
    TextView totalPriceTv;
    @BindView(R.id.tv_intro)
    TextView ruleTv;
    /**
     * preparePay stores the trimmed count text here, and buyHongBao sends it as pay_num.
     */
    String buyNum;

    /**
     * Starts true, so paying is allowed unless the agreement box is unchecked.
     */
    boolean agreeDeal = true;
    /**
     * Set from buyHongBao's response; createOrder reads its hongbao pay id as from_id.
     */
    HongBaoOrderBean hongBaoOrderBean;
    /**
     * Set from createOrder's response; showPayDialog reads its order id.
     */
    CreateOrderBean orderBean;
    HongBaoBean hongBaoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_envelope_info);

        initViews();
        initData();
    }

    @OnCheckedChanged(R.id.cb_agreement)
    void checkChange(CompoundButton button, boolean b) {
        switch (button.getId()) {
            case R.id.cb_agreement:
                agreeDeal = b;
                break;
        }
    }

    @OnClick({R.id.bt_pay, R.id.bt_check_protocol})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.bt_pay:
                preparePay();
                break;
            case R.id.bt_check_protocol:
                Intent intent = new Intent(RedEnvelopeInfoActivity.this, ProtocolActivity.class);
                intent.putExtra("protocol_type", 4000);
                startActivity(intent);
                break;
        }
    }

    @OnTextChanged(value = R.id.et_buy_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterBuyNumTextChanged(Editable editable) {
        // The total is recomputed on every edit, and the method reads the field itself rather than
        // the Editable it is passed.
        String numStr = buyNumEt.getText().toString().trim();
        if (StringUtils.isEmpty(numStr)) {
            // An empty field shows a total of "0".
            totalPriceTv.setText("0");
        } else {
            int num = Integer.valueOf(numStr);
            double price = Double.valueOf(hongBaoBean.getPay_price());
            // BigDecimal keeps binary rounding out of the shown product: a pay price of "0.1" and
            // a count of 3 give "0.3", where a double product would print 0.30000000000000004.
            totalPriceTv.setText(BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(num)).toPlainString());
        }

    }


    private void initViews() {
    }

    private void initData() {
        navTitleTv.setText("红包投放次数购买");
        hongBaoBean = (HongBaoBean) getIntent().getSerializableExtra("hong_bao_data");
        // Without an offer there is nothing to show or buy, so the page closes before any field is
        // read.
        if (hongBaoBean == null) {
            finish();
            return;
        }
        priceTv.setText(hongBaoBean.getPaper_price());
        conditionsTv.setText("消费满" + hongBaoBean.getCanuse_price() + "可使用");
        payPriceTv.setText(hongBaoBean.getPay_price());
        // The total starts at the price of one unit and changes only when the count field is
        // edited.
        totalPriceTv.setText(hongBaoBean.getPay_price());
        getRule();
    }

    private void preparePay() {
        buyNum = buyNumEt.getText().toString().trim();
        // An empty count and a count of 0 get the same prompt, and the agreement is checked only
        // after the count passes.
        if (StringUtils.isEmpty(buyNum) || Integer.valueOf(buyNum) == 0) {
            showToast("请输入购买数量");
        } else if (!agreeDeal) {
            showToast("请阅读并同意《支付协议》");
        } else {
            buyHongBao();
        }
    }

    private void showPayDialog() {
        PayParams bean = new PayParams();
        bean.setPayName(hongBaoBean.getTitle());
        // orderBean must already be set; createOrder's success callback is the only caller of this
        // method.
        bean.setOrderId(orderBean.getOrderid());
        // The order price is the total currently shown, parsed back to a double.
        bean.setOrderPrice(Double.valueOf(totalPriceTv.getText().toString().trim()));

        PayDialog payDialog = PayDialog.newInstance(bean);
        payDialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickConfirm(Object data) {
                // data is a Boolean payment result. Only true closes anything; a false result or a
                // cancel leaves this page open.
                if ((Boolean) data) {
                    //支付成功 关闭页面
                    showToast("投放成功");
                    payDialog.dismiss();
                    // Closing waits 500 ms after the toast, then finishes RedEnvelopeActivity
                    // through MyActivityManager and then this page.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MyActivityManager.getInstance().finishActivity(RedEnvelopeActivity.class);
                            finish();
                        }
                    }, 500);
                }
            }

            @Override
            public void onClickCancel() {

            }
        });
        payDialog.show(getSupportFragmentManager());

    }

    /**
     * 购买请求
     */
    protected void buyHongBao() {
        Map<String, String> map = new HashMap<>();
        map.put("hongbao_id", hongBaoBean.getId());
        map.put("pay_num", buyNum);
        OkGoUtils.postRequest("http://app-api.example/index.php?s=/ApiV2/Hongbao/sjPayHongbao", this, map, new DialogCallback<BaseResponseBean<HongBaoOrderBean>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<HongBaoOrderBean>> response) {
                super.onSuccess(response);
                hongBaoOrderBean = response.body().list;
                // On code 112 the flow stops without creating an order, and after 500 ms
                // RecruitmentActivity is finished through MyActivityManager, then this page.
                if (response.body().code == 112) {
                    showToast("投放成功");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MyActivityManager.getInstance().finishActivity(RecruitmentActivity.class);
                            finish();
                        }
                    }, 500);
                } else {
                    // Any other code goes on to an order priced at the displayed total, using the
                    // purchase record just stored.
                    String price = totalPriceTv.getText().toString().trim();
                    createOrder(price);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<HongBaoOrderBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    protected void createOrder(String price) {
        Map<String, String> map = new HashMap<>();
        map.put("order_price", price);
        // Order price and payment are both the displayed total.
        map.put("payment", price);
        // Envelope type 2 becomes order type 4 and type 1 becomes order type 5; any other type
        // sends no type entry.
        if (Integer.valueOf(hongBaoBean.getType()) == 2) {
            map.put("type", String.valueOf(4));
        } else if (Integer.valueOf(hongBaoBean.getType()) == 1) {
            map.put("type", String.valueOf(5));
        }
        map.put("from_id", hongBaoOrderBean.getHongbao_pay_id());
        Log.i("测试", map.toString());
        OkGoUtils.postRequest("http://app-api.example/index.php?s=/ApiV2/Payment/createOrder", this, map, new DialogEncryptCallback<BaseResponseBean<CreateOrderBean>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<CreateOrderBean>> response) {
                super.onSuccess(response);
                orderBean = response.body().list;
                // The code test is reversed here: a code other than 112 opens the payment dialog,
                // while 112 closes pages as buyHongBao does.
                if (response.body().code != 112) {
                    showPayDialog();
                } else {
                    showToast("投放成功");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MyActivityManager.getInstance().finishActivity(RecruitmentActivity.class);
                            finish();
                        }
                    }, 500);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<CreateOrderBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }


    private void getRule() {
        // This page asks for the same rule key whatever the envelope type.
        String key = "Coupon_use_Rule";
        Map<String, String> params = new HashMap<>();
        params.put("key", key);
        OkGoUtils.postRequest("http://app-api.example/index.php?s=/ApiV2/Default/getSetUp", this, params, new JsonCallback<BaseResponseBean<ProtocolBean>>() {

            @Override
            public void onSuccess(Response<BaseResponseBean<ProtocolBean>> response) {
                super.onSuccess(response);
                ProtocolBean bean = response.body().list;
                // When StringUtils.isEmpty judges the value empty, the intro view gets an empty
                // string.
                ruleTv.setText(StringUtils.isEmpty(bean.getValue()) ? "" : bean.getValue());
            }

            @Override
            public void onError(Response<BaseResponseBean<ProtocolBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }
}
