package com.evdadex.ycmj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.MyUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 认证信息：从 Index/getUserAuthentication 取当前用户的认证状态（0 未认证，1 已认证，2 认证中）。
 */
public class AuthenticationResultActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.tv_status)
    TextView statusTv;
    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_number)
    TextView numberTv;
    @BindView(R.id.tv_reason)
    TextView reasonTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_result);
        navTitleTv.setText("认证信息");
        getAuthentication();
    }

    private void loadData(AuthenticationBean bean) {
        switch (bean.getAuth_status()) {
            case 1:
                statusTv.setText("已认证");
                break;
            case 2:
                statusTv.setText("认证中");
                break;
            default:
                statusTv.setText("未认证");
                break;
        }
        MyUtils.setCertificationStatus(this, bean.getAuth_status(), statusTv);
        nameTv.setText(StringUtils.getSafeName(StringUtils.security(bean.getName())));
        numberTv.setText(StringUtils.security(bean.getNumber()));
        // 驳回原因只在有内容时显示
        if (StringUtils.isEmpty(bean.getReason())) {
            reasonTv.setVisibility(View.GONE);
        } else {
            reasonTv.setVisibility(View.VISIBLE);
            reasonTv.setText(bean.getReason());
        }
    }

    private void getAuthentication() {
        Map<String, String> params = new HashMap<>();
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Index/getUserAuthentication", this, params, new JsonCallback<BaseResponseBean<AuthenticationBean>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<AuthenticationBean>> response) {
                super.onSuccess(response);
                AuthenticationBean bean = response.body().list;
                loadData(bean == null ? new AuthenticationBean() : bean);
            }

            @Override
            public void onError(Response<BaseResponseBean<AuthenticationBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * Index/getUserAuthentication 的 list：{auth_status, name, number, reason}
     */
    public static class AuthenticationBean {
        private int auth_status;
        private String name;
        private String number;
        private String reason;

        public int getAuth_status() {
            return auth_status;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getReason() {
            return reason;
        }
    }
}
