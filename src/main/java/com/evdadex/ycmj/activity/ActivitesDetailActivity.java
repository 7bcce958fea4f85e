package com.evdadex.ycmj.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.DateUtils;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商家活动详情和报名（extra "activity_id"）。详情来自 Activity/getClaim，报名要填的项来自
 * Activity/getClaimFieldList，填完后提交 Activity/joinClaim（需要登录）。
 */
public class ActivitesDetailActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.iv_top_cover)
    ImageView topCoverIv;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_time)
    TextView timeTv;
    @BindView(R.id.tv_join_num)
    TextView joinNumTv;
    @BindView(R.id.wb_webview)
    WebView webView;
    @BindView(R.id.ll_field_layout)
    LinearLayout fieldLayout;
    @BindView(R.id.bt_join)
    Button joinBtn;

    String activityId;
    ClaimDetailBean detailBean;
    List<ClaimFieldBean> fieldDatas = new ArrayList<>();
    List<EditText> fieldEts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activites_detail);
        navTitleTv.setText("活动详情");
        activityId = getIntent().getStringExtra("activity_id");
        if (StringUtils.isEmpty(activityId)) {
            finish();
            return;
        }
        getDetailData();
        getFieldData();
    }

    @OnClick(R.id.bt_join)
    public void onClickView(View view) {
        if (checkNeedLogin()) return;
        Map<String, String> params = new HashMap<>();
        params.put("activity_id", activityId);
        // 每一项都要填，提示第一项没填的
        for (int i = 0; i < fieldDatas.size(); i++) {
            String value = fieldEts.get(i).getText().toString().trim();
            if (StringUtils.isEmpty(value)) {
                showToast("请输入" + StringUtils.security(fieldDatas.get(i).getTitle()));
                return;
            }
            params.put(fieldDatas.get(i).getField(), value);
        }
        joinActivity(params);
    }

    private void loadData() {
        if (detailBean == null) {
            return;
        }
        ImageLoaderUtils.loadRoundCircleImage(this, detailBean.getBanner(), 10, R.mipmap.img_default_banner, topCoverIv);
        titleTv.setText(Html.fromHtml(StringUtils.security(detailBean.getTitle())));
        timeTv.setText("结束时间：" + DateUtils.timeStamp2Date(detailBean.getEnd_time(), "yyyy-MM-dd"));
        joinNumTv.setText("已报名 " + StringUtils.security(detailBean.getJoined_num()) + " 人");
        webView.loadDataWithBaseURL(null, StringUtils.security(detailBean.getContent()), "text/html", "UTF-8", null);

        boolean canJoin = false;
        switch (detailBean.getHas_joined()) {
            case 1:
                joinBtn.setText("已报名");
                break;
            case 2:
                joinBtn.setText("已结束");
                break;
            case 3:
                joinBtn.setText("已满员");
                break;
            default:
                joinBtn.setText("立即报名");
                canJoin = true;
                break;
        }
        joinBtn.setEnabled(canJoin);
        joinBtn.setAlpha(canJoin ? 1f : 0.5f);
        fieldLayout.setVisibility(canJoin && !fieldDatas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 报名项每项一行：左边标题，右边输入框
     */
    private void loadFields() {
        fieldLayout.removeAllViews();
        fieldEts.clear();
        int padding = DensityUtils.dp2px(this, 15);
        for (ClaimFieldBean bean : fieldDatas) {
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, 0, padding, 0);
            row.setMinimumHeight(DensityUtils.dp2px(this, 50));
            TextView labelTv = new TextView(this);
            labelTv.setText(bean.getTitle());
            labelTv.setTextSize(15);
            labelTv.setTextColor(getResources().getColor(R.color.color_text_1));
            row.addView(labelTv, new LinearLayout.LayoutParams(DensityUtils.dp2px(this, 90), LinearLayout.LayoutParams.WRAP_CONTENT));
            EditText valueEt = new EditText(this);
            valueEt.setHint("请输入" + StringUtils.security(bean.getTitle()));
            valueEt.setTextSize(15);
            valueEt.setBackground(null);
            valueEt.setMaxLines(1);
            row.addView(valueEt, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            fieldLayout.addView(row);
            fieldEts.add(valueEt);
        }
        loadData();
    }

    private void getDetailData() {
        Map<String, String> params = new HashMap<>();
        params.put("activity_id", activityId);
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Activity/getClaim", this, params, new JsonCallback<BaseResponseBean<ClaimDetailBean>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<ClaimDetailBean>> response) {
                super.onSuccess(response);
                detailBean = response.body().list;
                loadData();
            }

            @Override
            public void onError(Response<BaseResponseBean<ClaimDetailBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void getFieldData() {
        Map<String, String> params = new HashMap<>();
        params.put("activity_id", activityId);
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Activity/getClaimFieldList", this, params, new JsonCallback<BaseResponseBean<List<ClaimFieldBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ClaimFieldBean>>> response) {
                super.onSuccess(response);
                fieldDatas.clear();
                if (response.body().list != null) {
                    fieldDatas.addAll(response.body().list);
                }
                loadFields();
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ClaimFieldBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void joinActivity(Map<String, String> params) {
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Activity/joinClaim", this, params, new DialogCallback<BaseResponseBean<Void>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                showToast("报名成功");
                getDetailData();
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * Activity/getClaim 的 list：{id, title, banner, content(HTML), end_time, joined_num,
     * has_joined(0 可报名 / 1 已报名 / 2 已结束 / 3 已满员)}
     */
    public static class ClaimDetailBean {
        private String id;
        private String title;
        private String banner;
        private String content;
        private String end_time;
        private String joined_num;
        private int has_joined;

        public String getTitle() {
            return title;
        }

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getJoined_num() {
            return joined_num;
        }

        public int getHas_joined() {
            return has_joined;
        }
    }

    /**
     * Activity/getClaimFieldList 的列表项：{field(提交时的参数名), title(显示的标题)}
     */
    public static class ClaimFieldBean {
        private String field;
        private String title;

        public String getField() {
            return field;
        }

        public String getTitle() {
            return title;
        }
    }
}
