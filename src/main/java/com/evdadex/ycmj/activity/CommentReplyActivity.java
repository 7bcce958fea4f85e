package com.evdadex.ycmj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.adapter.CommentExpandAdapter;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.CommentDetailBean;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.KeyBoardUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.CommentExpandableListView;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文章或商品的全部评论（extras "detail_id"、"detail_type"：1 攻略 / 2 日记 / 4 商品、"author_id"）。
 * 底部输入框发表评论；点一条评论后输入框改为回复这条评论。
 */
public class CommentReplyActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nsv_scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.lv_comment_list_view)
    CommentExpandableListView expandableListView;
    @BindView(R.id.tv_empty)
    TextView emptyTv;
    @BindView(R.id.et_comment)
    EditText commentEt;

    CommentExpandAdapter adapter;
    List<CommentDetailBean> commentsList = new ArrayList<>();

    String detailId;
    String detailType;
    String authorId;
    /**
     * 正在回复的评论位置，-1 表示发表新评论
     */
    int replyPosition = -1;
    boolean hasMore = true;
    boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_reply);
        navTitleTv.setText("全部评论");
        detailId = getIntent().getStringExtra("detail_id");
        detailType = getIntent().getStringExtra("detail_type");
        authorId = getIntent().getStringExtra("author_id");
        if (StringUtils.isEmpty(detailId)) {
            finish();
            return;
        }
        initViews();
        getCommentData();
    }

    private void initViews() {
        expandableListView.setGroupIndicator(null);
        adapter = new CommentExpandAdapter(this, commentsList);
        expandableListView.setAdapter(adapter);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // 点评论改为回复它；返回 true 保持所有评论展开
                replyPosition = groupPosition;
                commentEt.setHint("回复 " + StringUtils.security(commentsList.get(groupPosition).getNickname()));
                KeyBoardUtils.openKeybord(commentEt, CommentReplyActivity.this);
                return true;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getCommentData();
            }
        });

        // 滑到底部时加载下一页
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View child = v.getChildAt(0);
                if (child != null && scrollY + v.getHeight() >= child.getHeight() && hasMore && !isLoading) {
                    pageIndex += 1;
                    getCommentData();
                }
            }
        });
    }

    @OnClick(R.id.bt_send)
    public void onClickView(View view) {
        if (checkNeedLogin()) return;
        String content = commentEt.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            showToast("请输入内容");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        String url;
        if (replyPosition >= 0 && replyPosition < commentsList.size()) {
            params.put("comment_id", commentsList.get(replyPosition).getId());
            url = "http://app.example/index.php?s=/ApiV2/Comment/ReplyComment";
        } else {
            params.put("id", detailId);
            params.put("type", StringUtils.security(detailType));
            params.put("author_id", StringUtils.security(authorId));
            url = "http://app.example/index.php?s=/ApiV2/Comment/InsertCommentByUser";
        }
        final boolean isReply = replyPosition >= 0;
        OkGoUtils.postRequest(url, this, params, new DialogCallback<BaseResponseBean<Void>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                showToast(isReply ? "回复成功" : "评论成功");
                commentEt.setText("");
                commentEt.setHint("说点什么吧~");
                replyPosition = -1;
                KeyBoardUtils.closeKeybord(commentEt, CommentReplyActivity.this);
                pageIndex = 1;
                getCommentData();
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void getCommentData() {
        isLoading = true;
        Map<String, String> params = new HashMap<>();
        params.put("id", detailId);
        params.put("type", StringUtils.security(detailType));
        params.put("page", String.valueOf(pageIndex));
        params.put("pagesize", String.valueOf(pageSize));
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Comment/getCommentsListById", this, params, new JsonCallback<BaseResponseBean<List<CommentDetailBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<CommentDetailBean>>> response) {
                super.onSuccess(response);
                isLoading = false;
                List<CommentDetailBean> listDatas = response.body().list;
                if (listDatas == null) {
                    listDatas = new ArrayList<>();
                }
                if (pageIndex == 1) {
                    commentsList.clear();
                }
                commentsList.addAll(listDatas);
                adapter.notifyDataSetChanged();
                for (int i = 0; i < commentsList.size(); i++) {
                    expandableListView.expandGroup(i);
                }
                // 返回的数量小于pageSize时，不再加载下一页
                hasMore = listDatas.size() >= pageSize;
                emptyTv.setText("还没有评论哦~");
                emptyTv.setVisibility(commentsList.isEmpty() ? View.VISIBLE : View.GONE);
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<CommentDetailBean>>> response) {
                super.onError(response);
                isLoading = false;
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
                if (commentsList.isEmpty()) {
                    emptyTv.setText("加载失败");
                    emptyTv.setVisibility(View.VISIBLE);
                }
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);
                }
                handleError(response);
            }
        });
    }
}
