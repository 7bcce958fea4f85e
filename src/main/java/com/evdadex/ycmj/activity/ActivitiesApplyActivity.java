package com.evdadex.ycmj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.RecycleViewDivider;
import com.evdadex.ycmj.utils.DateUtils;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动申请（商家）：提交一段申请内容，下面分页列出以前的申请和处理结果。
 */
public class ActivitiesApplyActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.et_content)
    EditText contentEt;
    @BindView(R.id.rv_history_view)
    RecyclerView recyclerView;

    BaseQuickAdapter adapter;
    List<ApplyBean> applyDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities_apply);
        navTitleTv.setText("活动申请");
        initViews();
        getHistoryData();
    }

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,
                DensityUtils.dp2px(this, 1), ContextCompat.getColor(this, R.color.color_line_2)));
        adapter = new BaseQuickAdapter<ApplyBean, BaseViewHolder>(R.layout.item_activities_apply, applyDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ApplyBean item) {
                helper.setText(R.id.tv_time, DateUtils.timeStamp2Date(item.getCreated_at(), "yyyy-MM-dd HH:mm"));
                helper.setText(R.id.tv_content, StringUtils.security(item.getContent()));
                String status = StringUtils.security(item.getStatus());
                helper.setText(R.id.tv_status, status.equals("1") ? "已通过" : status.equals("2") ? "未通过" : "审核中");
                helper.setGone(R.id.tv_reply, !StringUtils.isEmpty(item.getReply()));
                helper.setText(R.id.tv_reply, "回复：" + StringUtils.security(item.getReply()));
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setEnableLoadMore(true);
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex += 1;
                getHistoryData();
            }
        }, recyclerView);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
    }

    @OnClick(R.id.bt_submit)
    public void onClickView(View view) {
        String content = contentEt.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            showToast("请输入申请内容");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Activity/sjAddShenqing", this, params, new DialogCallback<BaseResponseBean<Void>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                showToast("提交成功");
                contentEt.setText("");
                // 重新从第一页加载，新提交的申请排在最前
                applyDatas.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                getHistoryData();
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void getHistoryData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        params.put("limit", String.valueOf(pageSize));
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Activity/sjGetShenqingList", this, params, new JsonCallback<BaseResponseBean<List<ApplyBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ApplyBean>>> response) {
                super.onSuccess(response);
                List<ApplyBean> listTemp = response.body().list;
                if (listTemp == null) {
                    listTemp = new ArrayList<>();
                }
                adapter.addData(listTemp);
                if (applyDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                // 返回的数量小于pageSize时，关闭上滑加载
                if (adapter.isLoading()) {
                    if (listTemp.size() < pageSize) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ApplyBean>>> response) {
                super.onError(response);
                if (applyDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (adapter.isLoading()) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                handleError(response);
            }
        });
    }

    /**
     * Activity/sjGetShenqingList 的列表项：{id, content, status("0" 审核中 / "1" 已通过 / "2" 未通过), reply, created_at}
     */
    public static class ApplyBean {
        private String id;
        private String content;
        private String status;
        private String reply;
        private String created_at;

        public String getContent() {
            return content;
        }

        public String getStatus() {
            return status;
        }

        public String getReply() {
            return reply;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
