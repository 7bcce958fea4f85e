/*
 * Bottom payment dialog. newInstance stores the PayParams in the fragment arguments, and initData
 * reads them back to show the title and price, preselecting the WeChat channel. Tapping a channel
 * icon switches payChannel and swaps the marker images. Confirm, once the agreement box is ticked,
 * posts the order id to the server endpoint for the chosen channel and then hands the returned
 * OrderPayBean to the matching WeChat or Alipay flow. Both flows report the result through a toast
 * and through the callback's onClickConfirm with a success flag.
 */
package com.evdadex.ycmj.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.ProtocolActivity;
import com.evdadex.ycmj.base.BaseFragmentDialog;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.PayParams;
import com.evdadex.ycmj.callback.DialogEncryptCallback;
import com.evdadex.ycmj.pay.alipay.AliPayWay;
import com.evdadex.ycmj.pay.base.PayCallBack;
import com.evdadex.ycmj.pay.bean.OrderPayBean;
import com.evdadex.ycmj.pay.wechat.WeChatWay;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class PayDialog extends BaseFragmentDialog {

    @BindView(R.id.iv_wx_flag)
    ImageView wxPayFalgIv;
    @BindView(R.id.iv_ali_flag)
    ImageView aliPayFalgIv;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_price)
    TextView priceTv;
    @BindView(R.id.cb_agreement)
    CheckBox agreementBox;

    /**
     * Filled from the arguments in initData; null until then.
     */
    PayParams payParams;

    //1111 weixin 11112 alipay
    int payChannel;


    @Override
    protected int initLayout() {
        return R.layout.view_pay_dialog;
    }


    public static PayDialog newInstance(PayParams payParams)
    {
        PayDialog payDialog=new PayDialog();
        Bundle bundle=new Bundle();
        // The key must match the one initData reads; PayParams travels through the Bundle as a
        // Serializable.
        bundle.putSerializable("params",payParams);
        payDialog.setArguments(bundle);
        return payDialog;
    }

    @Override
    protected void initView(View view) {
        setAnimStyle(R.style.bottomDialog);
        setShowGrivity(Gravity.BOTTOM);
        setOutCancel(true);
    }

    @Override
    protected void initData(Context ctx) {

        // WeChat is the default channel, and its marker is set to the selected image to match.
        payChannel=1111;
        wxPayFalgIv.setImageResource(R.mipmap.icon_xuanzhong);
        payParams=(PayParams)getArguments().getSerializable("params");
        // Without params there is nothing to show or pay for, so the dialog closes before it
        // touches the title or price views.
        if(payParams==null) {
            dismiss();
            return;
        }

        titleTv.setText(payParams.getPayName());
        // Shows the order price followed by a fixed suffix; for example, 12.5 is shown as "12.5元".
        priceTv.setText(payParams.getOrderPrice()+"元");
    }


    @OnClick({R.id.iv_wx_flag,R.id.iv_ali_flag})
    public void onSelectPayChannel(View view)
    {
        // Both markers are reset first, so only the tapped channel shows as selected afterward.
        wxPayFalgIv.setImageResource(R.mipmap.icon_kong);
        aliPayFalgIv.setImageResource(R.mipmap.icon_kong);
        switch (view.getId())
        {
            case R.id.iv_wx_flag:
                payChannel=1111;
                wxPayFalgIv.setImageResource(R.mipmap.icon_xuanzhong);
                break;
            case R.id.iv_ali_flag:
                payChannel=11112;
                aliPayFalgIv.setImageResource(R.mipmap.icon_xuanzhong);
                break;
        }
    }

    @OnClick({R.id.bt_confirm,R.id.bt_check_protocol})
    public void onClickView(View view)
    {
        switch (view.getId())
        {
            case R.id.bt_confirm:
                if(payChannel==0)
                {
                    showToast("请选择支付方式");
                }else{
                    // The agreement box gates the order request; while it is unticked, confirm
                    // only shows a toast.
                    if(!agreementBox.isChecked()){
                        showToast("请同意《支付协议》");
                    }else{
                        getPayOrderInfo();
                    }
                }
                break;
            case R.id.bt_check_protocol:
                Intent intent=new Intent(getContext(), ProtocolActivity.class);
                intent.putExtra("protocol_type",4000);
                startActivity(intent);
                break;
        }
    }

    private void wxPay(OrderPayBean payBean)
    {
        WeChatWay.getInstance("YOUR_WECHAT_APP_ID").startPay(getActivity(), payBean, new PayCallBack() {
            @Override
            public void onResponse(int code) {
                // Result codes: 0 counts as success, -1 as failure, and any other value as
                // cancellation. Only 0 reports true to the callback.
                boolean isSuccess=false;
                if(code==0){
                    showToast("支付成功");
                    isSuccess=true;
                }
                else if(-1==code){
                    showToast("支付失败");
                }
                else{
                    showToast("支付取消");
                }
                // The callback runs whatever the outcome, so the caller learns of failures and
                // cancellations as well as success.
                if(getDialgCallback()!=null)
                  getDialgCallback().onClickConfirm(isSuccess);
            }
        });
    }

    private void aliPay(OrderPayBean payBean) {
        AliPayWay aliPayWay = new AliPayWay();
        aliPayWay.startPay(getActivity(), payBean,new PayCallBack(){

            @Override
            public void onResponse(int code) {
                // Same code mapping as the WeChat flow: 0 is success, -1 is failure, and anything
                // else is cancellation.
                boolean isSuccess=false;
                if(code==0){
                    showToast("支付成功");
                    isSuccess=true;
                }
                else if(-1==code){
                    showToast("支付失败");
                }
                else{
                    showToast("支付取消");
                }
                if(getDialgCallback()!=null)
                    getDialgCallback().onClickConfirm(isSuccess);
            }

        });
    }

    /**
     * Picks the order endpoint from payChannel and posts the order id with a fixed pay_name. On
     * success, it dispatches to the payment flow for the same channel.
     */
    private void getPayOrderInfo()
    {
        String url="";
        //1111 weixin 11112 alipay
        if(payChannel==1111){
            url="https://api.example/index.php?s=/ApiV2/Payment/createOrderByWeiXin";
        }
        else if(payChannel==11112){
            url="https://api.example/index.php?s=/ApiV2/Payment/createOrderByAlipay";
        }
        Map<String,String> params=new HashMap<>();
        // The order id is sent in its string form.
        params.put("orderid",String.valueOf(payParams.getOrderId()));
        params.put("pay_name","ycmj_payment_info");
        OkGoUtils.postRequest(url,this,params,new DialogEncryptCallback<BaseResponseBean<OrderPayBean>>(getActivity()){

            @Override
            public void onSuccess(Response<BaseResponseBean<OrderPayBean>> response) {
                super.onSuccess(response);
                // The server wraps the payment data in the list field of the response body.
                OrderPayBean orderPayBean=response.body().list;
                if(payChannel==1111){
                    wxPay(orderPayBean);
                    Log.i("微信支付","微信支付");
                }
                else if(payChannel==11112){
                    aliPay(orderPayBean);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<OrderPayBean>> response) {
                super.onError(response);
                // After the callback's own error handling, the response is passed on to
                // handleError.
                handleError(response);
            }

        });
    }

}
