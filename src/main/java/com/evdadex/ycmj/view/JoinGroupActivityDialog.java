package com.evdadex.ycmj.view;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.ProtocolActivity;
import com.evdadex.ycmj.base.BaseFragmentDialog;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.constant.ApiService;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.widget.MyCountDownTimer;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 参与拼团: bottom sheet asking for name, mobile and the SMS code sent to it. Confirm needs the
 * agreement ticked, then joins the group-buy; on success the callback gets true.
 */
public class JoinGroupActivityDialog extends BaseFragmentDialog {

    @BindView(R.id.et_name)
    EditText nameEt;
    @BindView(R.id.et_tel)
    EditText telEt;
    @BindView(R.id.et_code)
    EditText codeEt;
    @BindView(R.id.bt_send_code)
    Button sendCodeBtn;

    /** The group-buy activity being joined. */
    String activityId;

    /** Starts false and follows the agreement checkbox. */
    boolean agreeDeal = false;

    MyCountDownTimer mCountDown = new MyCountDownTimer(60, "重新发送(%s)", "发送验证码", 0, 0);

    @Override
    protected int initLayout() {
        return R.layout.dialog_join_group_activity;
    }

    @Override
    protected void initView(View view) {
        setAnimStyle(R.style.bottomDialog);
        setShowGrivity(Gravity.BOTTOM);
        setOutCancel(true);
        mCountDown.autoHandleWhenActivityCreate(sendCodeBtn);
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    public void onDestroyView() {
        mCountDown.autoHandleWhenActivityDestroy();
        super.onDestroyView();
    }

    @OnClick({R.id.bt_send_code, R.id.ib_close, R.id.bt_check_protocol, R.id.bt_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_send_code:
                prepareSendCode();
                break;
            case R.id.ib_close:
                dismiss();
                if (getDialgCallback() != null)
                    getDialgCallback().onClickCancel();
                break;
            case R.id.bt_check_protocol:
                Intent intent = new Intent(getContext(), ProtocolActivity.class);
                // 4001 is the user agreement.
                intent.putExtra("protocol_type", 4001);
                startActivity(intent);
                break;
            case R.id.bt_confirm:
                prepareJoin();
                break;
        }
    }

    @OnCheckedChanged({R.id.cb_agreement})
    void checkChange(CompoundButton button, boolean isCheck) {
        switch (button.getId()) {
            case R.id.cb_agreement:
                agreeDeal = isCheck;
                break;
        }
    }

    private void prepareSendCode() {
        String tel = telEt.getText().toString().trim();
        if (StringUtils.isEmpty(tel)) {
            showToast("请输入手机号码");
            return;
        }
        // The countdown starts before the request so repeat taps are refused at once; a failed send
        // cancels it.
        mCountDown.autoHandleRequestStartTimer();
        Map<String, String> params = new HashMap<>();
        params.put("mobile", tel);
        params.put("action", "jointuan");
        OkGoUtils.postRequest(ApiService.URL_SEND_CODE, this, params, new DialogCallback<BaseResponseBean<Void>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                showToast("验证码发送成功");
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                handleError(response);
                mCountDown.autoHandleRequestCancelTimer();
            }
        });
    }

    /**
     * Checks run in field order and stop at the first failure.
     */
    private void prepareJoin() {
        String name = nameEt.getText().toString().trim();
        String tel = telEt.getText().toString().trim();
        String code = codeEt.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            showToast("请输入姓名");
        } else if (StringUtils.isEmpty(tel)) {
            showToast("请输入手机号码");
        } else if (StringUtils.isEmpty(code)) {
            showToast("请输入验证码");
        } else if (!agreeDeal) {
            showToast("请同意《用户协议》");
        } else {
            join(name, tel, code);
        }
    }

    private void join(String name, String tel, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("activity_id", StringUtils.security(activityId));
        params.put("username", name);
        params.put("phone", tel);
        params.put("code", code);
        OkGoUtils.postRequest(ApiService.URL_JOIN_GROUP_ACTIVITY, this, params, new DialogCallback<BaseResponseBean<Void>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                showToast("参与成功");
                dismiss();
                if (getDialgCallback() != null)
                    getDialgCallback().onClickConfirm(true);
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
