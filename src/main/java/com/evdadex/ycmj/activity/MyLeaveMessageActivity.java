/*
 * Shows a list of comments fetched from the server in an expandable list, with every group kept
 * open and pull-to-refresh to reload it. onCreate sets the layout, then initViews attaches the
 * adapter to commentsList and installs the listeners, and initData requests the first page. Each
 * successful response appends to commentsList, notifies the adapter and expands every group again.
 * A refresh empties the list and fetches page one again. Paging uses pageIndex and pageSize
 * inherited from BaseActivity.
 */
package com.evdadex.ycmj.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.adapter.CommentExpandAdapter;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.CommentDetailBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.OkGoUtils;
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

public class MyLeaveMessageActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.lv_comment_list_view)
    CommentExpandableListView expandableListView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;

    CommentExpandAdapter adapter;

    /**
     * Data behind the adapter, in server order. Every change to it is followed by
     * notifyDataSetChanged so the list redraws.
     */
    List<CommentDetailBean> commentsList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_leave_message);

        initViews();
        initData();
    }

    private void initViews() {
        // Passing null removes the default expand/collapse arrow drawn beside each group.
        expandableListView.setGroupIndicator(null);
        adapter = new CommentExpandAdapter(this, commentsList);
        expandableListView.setAdapter(adapter);
        // commentsList is still empty at this point, so this loop expands nothing; the loop in
        // onSuccess expands the groups that actually arrive.
        for (int i = 0; i < commentsList.size(); i++) {
            expandableListView.expandGroup(i);
        }
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            // Returning true consumes the tap, so ExpandableListView never collapses or expands
            // the group itself; the handler only logs the tapped comment's id.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                parent.isGroupExpanded(groupPosition);
                Log.e("", "onGroupClick: 当前的评论id>>>" + commentsList.get(groupPosition).getId());
                return true;
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves child taps to the list's default handling.
                return false;
            }
        });

        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page one. Clearing and notifying first stops old rows from
                // showing next to the reloaded page.
                pageIndex = 1;
                commentsList.clear();
                adapter.notifyDataSetChanged();
                getMessage();
            }
        });
    }


    private void initData(){
        navTitleTv.setText("留言");
        getMessage();
    }

    private void getMessage() {
        Map<String, String> params = new HashMap<>();
        // Sends the inherited pageIndex and pageSize as the page and pagesize fields of the POST.
        params.put("page", String.valueOf(pageIndex));
        params.put("pagesize", String.valueOf(pageSize));

        OkGoUtils.postRequest("http://app-server.example/index.php?s=/ApiV2/Comment/getUserCommentsList", MyLeaveMessageActivity.this, params, new JsonCallback<BaseResponseBean<List<CommentDetailBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<CommentDetailBean>>> response) {
                super.onSuccess(response);
                List<CommentDetailBean> listDatas = response.body().list;
                // New rows are appended, not swapped in, so the list only shrinks through the
                // clear done on refresh.
                commentsList.addAll(listDatas);
                adapter.notifyDataSetChanged();
                // Groups added by this response start collapsed, so each group is expanded again
                // after every load.
                for (int i = 0; i < commentsList.size(); i++) {
                    expandableListView.expandGroup(i);
                }
                // finishRefresh runs only while a pull-to-refresh is in progress, so the first
                // load leaves the refresh header alone.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<CommentDetailBean>>> response) {
                super.onError(response);

                // false marks the refresh as failed and stops the header spinner before the
                // inherited handleError receives the response.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);
                }
                handleError(response);
            }
        });
    }


}
