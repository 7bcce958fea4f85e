/*
 * Shows one pending order fetched from the server and lets the user pay it through a dialog.
 * onCreate sets the layout, wraps the content area in a LoadSir load service, then requests the
 * order. The response drives the wrapper into an empty, error or success state, and a reload from
 * that wrapper repeats the request. Paying builds PayParams from the fetched bean, and a confirmed
 * payment closes the activity.
 */
package com.evdadex.ycmj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.PayParams;
import com.evdadex.ycmj.bean.WaitPaidBean;
import com.evdadex.ycmj.callback.DialogActionCallback;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.callback.StateCallback.EmptyCallback;
import com.evdadex.ycmj.callback.StateCallback.ErrorCallback;
import com.evdadex.ycmj.callback.StateCallback.LoadingCallback;
import com.evdadex.ycmj.utils.DateUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.view.PayDialog;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class WaitPaidActivity extends BaseActivity {
    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.ll_content)
    LinearLayout contentLl;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_duration)
    TextView durationTv;
    @BindView(R.id.tv_order_number)
    TextView orderNumberTv;
    @BindView(R.id.tv_create_time)
    TextView createTimeTv;
    @BindView(R.id.tv_price)
    TextView prcieTv;
    /**
     * Wraps contentLl; its state (loading, empty, error, success) decides what replaces the
     * content area.
     */
    LoadService loadService;
    /**
     * Stays null until a request succeeds with a non-null list, and is set back to null by a
     * success that carries none.
     */
    WaitPaidBean waitPaidBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_paid);
        // initViews must run first because the request's callbacks call loadService, which it
        // creates.
        initViews();
        initDatas();
    }

    private void initViews() {
        // The listener refers to loadService, which is assigned by this same statement; that works
        // because onReload only runs later, on a user reload.
        loadService = LoadSir.getDefault().register(contentLl, new Callback.OnReloadListener() {

            @Override
            public void onReload(View v) {
                // The loading state is shown before refetching so the error or empty view is
                // replaced while the request runs.
                loadService.showCallback(LoadingCallback.class);
                getWaitPaidInfo();
            }
        });
    }

    @OnClick({R.id.bt_pay})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.bt_pay:
                showPayDialog();
                break;
        }
    }

    private void initDatas() {
        navTitleTv.setText("待支付");
        getWaitPaidInfo();
    }

    private void loadData() {
        // Nothing is shown until an order has been fetched.
        if (waitPaidBean == null) return;
        titleTv.setText(waitPaidBean.getRemark());
        durationTv.setText(waitPaidBean.getTerm() + waitPaidBean.getTerm_type());
        orderNumberTv.setText(waitPaidBean.getOrderid());
        // Payment is shown as-is after a yuan sign, with no number formatting.
        prcieTv.setText("￥" + waitPaidBean.getPayment());
        // Creation time is rendered as year-month-day and 24-hour time through DateUtils.
        createTimeTv.setText(DateUtils.timeStamp2Date(waitPaidBean.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
    }

    private void showPayDialog() {
        // Copies the order's remark, payment and id into the dialog's parameters; the payment is
        // turned into a Double for the order price.
        PayParams payParams = new PayParams();
        payParams.setPayName(waitPaidBean.getRemark());
        payParams.setOrderPrice(Double.valueOf(waitPaidBean.getPayment()));
        payParams.setOrderId(waitPaidBean.getOrderid());
        PayDialog payDialog = PayDialog.newInstance(payParams);
        payDialog.setDialgCallback(new DialogActionCallback() {

            @Override
            public void onClickConfirm(Object object) {
                // The dialog passes a Boolean; only true dismisses it and closes this screen,
                // while false leaves the dialog open.
                if ((Boolean) object) {
                    payDialog.dismiss();
                    finish();
                }
            }

            @Override
            public void onClickCancel() {

            }
        });
        payDialog.show(getSupportFragmentManager());
    }

    private void getWaitPaidInfo() {
        // No request parameters are sent; the server picks the order.
        HashMap params = new HashMap();
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Payment/getSettledOrder", this, params, new JsonCallback<BaseResponseBean<WaitPaidBean>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<WaitPaidBean>> response) {
                super.onSuccess(response);
                // The response's list field carries a single order bean here, not a collection.
                waitPaidBean = response.body().list;
                if (waitPaidBean == null) {
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    loadData();
                    loadService.showSuccess();
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<WaitPaidBean>> response) {
                super.onError(response);
                // The shared handleError runs first, then the error state lets the user trigger
                // onReload.
                handleError(response);
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }
}
