/*
 * Shows the user's pending order and lets them pay it. initView registers contentLl with LoadSir
 * so the area can switch between loading, empty, error and content states, and initData fetches
 * the order. A response that carries an order fills waitPaidBean, copies its fields into the text
 * views and shows the content; a missing order shows the empty state, and a failed request shows
 * the error state, where a reload tap fetches again. The pay button builds the pay dialog from
 * waitPaidBean, and a successful payment closes the hosting activity.
 */
package com.evdadex.ycmj.fragment.recruitment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseFragment;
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

public class WaitPaidFragment extends BaseFragment {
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
    @BindView(R.id.ll_content)
    LinearLayout contentLl;
    LoadService loadService;

    /**
     * The last order fetched; it is null until a response with an order arrives and is replaced on
     * every reload.
     */
    WaitPaidBean waitPaidBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_wait_paid;
    }

    @Override
    protected void initView(View rootView) {
        // register wraps contentLl, so showCallback and showSuccess swap what that area displays.
        loadService = LoadSir.getDefault().register(contentLl, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // The loading state is shown before the new request, so the user sees progress
                // instead of the old error view.
                loadService.showCallback(LoadingCallback.class);
                getWaitPaidInfo();
            }
        });
    }

    @Override
    protected void initData(Context context) {
        getWaitPaidInfo();
    }

    @OnClick(R.id.bt_pay)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_pay:
                showPayDialog();
                break;
        }
    }

    private void loadData() {
        if (waitPaidBean == null) return;
        titleTv.setText(waitPaidBean.getRemark());
        // Term and its type are joined with no separator, for example "3" and "x" give "3x".
        durationTv.setText(waitPaidBean.getTerm() + waitPaidBean.getTerm_type());
        orderNumberTv.setText(waitPaidBean.getOrderid());
        // The payment value is prefixed with a full-width yuan sign.
        prcieTv.setText("￥" + waitPaidBean.getPayment());
        createTimeTv.setText(DateUtils.timeStamp2Date(waitPaidBean.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
    }

    private void showPayDialog() {
        PayParams params = new PayParams();
        // The order's remark becomes the pay title, and the payment string is parsed into a double
        // for the price.
        params.setPayName(waitPaidBean.getRemark());
        params.setOrderPrice(Double.valueOf(waitPaidBean.getPayment()));
        params.setOrderId(waitPaidBean.getOrderid());
        PayDialog payDialog = PayDialog.newInstance(params);
        payDialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickConfirm(Object data) {
                boolean isSuccess = (boolean) data;
                if (isSuccess) {
                    payDialog.dismiss();
                    // After a successful payment the whole screen closes instead of refreshing the
                    // order.
                    getActivity().finish();
                }
            }

            @Override
            public void onClickCancel() {

            }
        });
        payDialog.show(getChildFragmentManager());
    }

    private void getWaitPaidInfo() {
        // The request sends no parameters.
        OkGoUtils.postRequest("http://api.decor.example/index.php?s=/ApiV2/Payment/getSettledOrder", this, new HashMap(), new JsonCallback<BaseResponseBean<WaitPaidBean>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<WaitPaidBean>> response) {
                super.onSuccess(response);
                waitPaidBean = response.body().list;
                // A null list in an otherwise successful response means there is no pending order.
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
                handleError(response);
                // The error state's reload listener, set in initView, runs this request again.
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }
}
