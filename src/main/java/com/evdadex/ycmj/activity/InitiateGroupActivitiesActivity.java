package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.GroupActivityDetailBean;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.widget.MyCountDownTimer;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 发起拼团（extra "activity_id"）：上面是团装活动概要，下面填姓名、电话和短信验证码后创建一个新团。
 * 详情页在 onStart 里会重新取数据，所以成功后直接关闭。
 */
public class InitiateGroupActivitiesActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.iv_cover)
    ImageView coverIv;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_number)
    TextView numberTv;
    @BindView(R.id.tv_save_price)
    TextView savePriceTv;
    @BindView(R.id.et_name)
    EditText nameEt;
    @BindView(R.id.et_tel)
    EditText telEt;
    @BindView(R.id.et_code)
    EditText codeEt;
    @BindView(R.id.bt_send_code)
    Button sendCodeBtn;

    String activityId;
    boolean agreeDeal = false;

    MyCountDownTimer mCountDown = new MyCountDownTimer(60, "重新发送(%s)", "发送验证码", 0, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initiate_group_activities);
        mCountDown.autoHandleWhenActivityCreate(sendCodeBtn);
        navTitleTv.setText("发起拼团");
        activityId = getIntent().getStringExtra("activity_id");
        if (StringUtils.isEmpty(activityId)) {
            finish();
            return;
        }
        startLocation();
        getDetailData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCountDown.autoHandleWhenActivityDestroy();
    }

    @OnClick({R.id.bt_send_code, R.id.bt_check_protocol, R.id.bt_confirm})
    public void onClickView(View view) {
        String tel = telEt.getText().toString().trim();
        switch (view.getId()) {
            case R.id.bt_send_code:
                if (StringUtils.isEmpty(tel)) {
                    showToast("请输入联系电话");
                } else if (tel.length() != 11) {
                    showToast("请输入正确的手机号码");
                } else {
                    mCountDown.autoHandleRequestStartTimer();
                    sendCode(tel);
                }
                break;
            case R.id.bt_check_protocol:
                Intent intent = new Intent(this, ProtocolActivity.class);
                intent.putExtra("protocol_type", 4001);
                startActivity(intent);
                break;
            case R.id.bt_confirm:
                String name = nameEt.getText().toString().trim();
                String code = codeEt.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    showToast("请输入姓名");
                } else if (StringUtils.isEmpty(tel)) {
                    showToast("请输入联系电话");
                } else if (tel.length() != 11) {
                    showToast("请输入正确的手机号码");
                } else if (StringUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else if (!agreeDeal) {
                    showToast("请同意《用户协议》");
                } else {
                    createTeam(name, tel, code);
                }
                break;
        }
    }

    @OnCheckedChanged(R.id.cb_agreement)
    void checkChange(CompoundButton checkBox, boolean checked) {
        agreeDeal = checked;
    }

    private void getDetailData() {
        Map<String, String> params = new HashMap<>();
        params.put("activity_id", activityId);
        params.put("lng", location == null ? "" : String.valueOf(location.getLongitude()));
        params.put("lat", location == null ? "" : String.valueOf(location.getLatitude()));
        params.put("city_name", location == null ? "" : location.getCity());
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Activity/getTuan", this, params, new JsonCallback<BaseResponseBean<GroupActivityDetailBean>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<GroupActivityDetailBean>> response) {
                super.onSuccess(response);
                GroupActivityDetailBean detailBean = response.body().list;
                if (detailBean == null) {
                    return;
                }
                ImageLoaderUtils.loadRoundCircleImage(InitiateGroupActivitiesActivity.this, detailBean.getBanner(), 10,
                        R.mipmap.img_default_banner, coverIv);
                titleTv.setText(detailBean.getTitle());
                numberTv.setText(detailBean.getTuan_num() + "人团");
                savePriceTv.setText(detailBean.getClaim_price());
            }

            @Override
            public void onError(Response<BaseResponseBean<GroupActivityDetailBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void sendCode(String tel) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", tel);
        params.put("action", "tuan");
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Index/sendcode", this, params, new DialogCallback<BaseResponseBean<Void>>(this) {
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

    private void createTeam(String name, String tel, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("activity_id", activityId);
        params.put("username", name);
        params.put("mobile", tel);
        params.put("code", code);
        params.put("lng", location == null ? "" : String.valueOf(location.getLongitude()));
        params.put("lat", location == null ? "" : String.valueOf(location.getLatitude()));
        params.put("province_name", location == null ? "" : location.getProvince());
        params.put("city_name", location == null ? "" : location.getCity());
        params.put("area_name", location == null ? "" : location.getDistrict());
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Activity/createTuanTeam", this, params, new DialogCallback<BaseResponseBean<Void>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                showToast("发起成功");
                finish();
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }
}
