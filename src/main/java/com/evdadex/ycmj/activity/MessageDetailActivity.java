/*
 * Shows one message. It reads message_id from the launching intent and posts it as
 * user_massage_id, and on success it fills the nav title and a WebView from the returned bean. An
 * empty or absent id finishes the screen before any request is made.
 */
package com.evdadex.ycmj.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.MessageDetailBean;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息详情
 */
public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.wb_web_view)
    WebView webView;

    String messageId;
    MessageDetailBean detailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        initViews();
        initDatas();
    }

    private void initViews() {

    }

    private void initDatas() {
        messageId = getIntent().getStringExtra("message_id");
        if (StringUtils.isEmpty(messageId)){
            finish();
            // The return keeps getDetailData from running without an id after finish.
            return;
        }

        getDetailData();
    }

    /**
     * Runs only from onSuccess, after detailBean is set. The title is capped at one line about ten
     * ems wide so long subtitles stay within the bar.
     */
    private void loadData() {
        navTitleTv.setMaxEms(10);
        navTitleTv.setMaxLines(1);
        navTitleTv.setText(detailBean.getSub_title());
        // The content is HTML text rendered with UTF-8 and no base URL, so relative links inside
        // it have nothing to resolve against.
        webView.loadDataWithBaseURL(null, detailBean.getContent(), "text/html", "UTF-8", null);
    }

    private void getDetailData() {
        Map<String, String> params = new HashMap<>();
        params.put("user_massage_id", messageId);

        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Default/getMassage", MessageDetailActivity.this, params, new DialogCallback<BaseResponseBean<MessageDetailBean>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<MessageDetailBean>> response) {
                super.onSuccess(response);
                // Here the response's list field carries the single detail bean.
                detailBean = response.body().list;
                loadData();
            }

            @Override
            public void onError(Response<BaseResponseBean<MessageDetailBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

}
