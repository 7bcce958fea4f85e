/*
 * Shows a paged list of messages and opens MessageDetailActivity for a tapped item. initViews must
 * run before initDatas, because initDatas uses the adapter that initViews creates. getListData
 * posts the inherited pageIndex and pageSize, and each returned page is appended to messageDatas,
 * the list the adapter was built on. The load-more listener advances pageIndex before fetching
 * again. The empty view changes from loading to empty or error depending on the first result.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.MessageBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.DateUtils;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;

    /**
     * Raw type: the concrete anonymous subclass below is built over messageDatas.
     */
    BaseQuickAdapter adapter;
    List<MessageBean> messageDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        initViews();
        initDatas();
    }

    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_message_list, messageDatas) {
            @Override
            protected void convert(BaseViewHolder helper, final MessageBean item) {
                // created_at is shown as a year-month-day date.
                helper.setText(R.id.tv_time, DateUtils.timeStamp2Date(item.getCreated_at(), "yyyy-MM-dd"));
                helper.setText(R.id.tv_title, item.getTitle());

                // The cover is shown only when an image URL exists. Hiding it otherwise stops a
                // reused row from keeping an earlier cover.
                if (!StringUtils.isEmpty(item.getImg())) {
                    helper.setVisible(R.id.iv_cover, true);
                    ImageLoaderUtils.loadRoundCircleImage(MessageActivity.this, item.getImg(), 15,
                            R.mipmap.img_default_gonglue, (ImageView) helper.getView(R.id.iv_cover));
                } else {
                    helper.setVisible(R.id.iv_cover, false);
                }
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MessageActivity.this, MessageDetailActivity.class);
                // The key matches the one MessageDetailActivity reads, and that screen finishes at
                // once if the value is empty.
                intent.putExtra("message_id", messageDatas.get(position).getId());
                startActivity(intent);
            }
        });

        //允许加载更多
        adapter.setEnableLoadMore(true);
        // Load more fires when the list scrolls within four items of its end.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advancing first makes getListData request the next page, and onError rolls this
                // back.
                pageIndex += 1;
                getListData();
            }
        }, recyclerView);
    }

    private void initDatas() {
        navTitleTv.setText("消息");

        // Loading placeholder until the first response replaces it.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
        getListData();
    }

    private void getListData() {
        Map<String, String> param = new HashMap<>();
        param.put("limit", String.valueOf(pageSize));
        param.put("page", String.valueOf(pageIndex));

        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Default/getMassageList", this, param, new JsonCallback<BaseResponseBean<List<MessageBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<MessageBean>>> response) {
                super.onSuccess(response);
                List<MessageBean> listTemp = response.body().list;
                adapter.addData(listTemp);

                // Checked after addData, so it is true only when no page has returned any message
                // yet.
                if (messageDatas.size() == 0) {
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
            public void onError(Response<BaseResponseBean<List<MessageBean>>> response) {
                super.onError(response);

                if (messageDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (adapter.isLoading()) {
                    // Undoing the increment lets a retry fetch the same page.
                    pageIndex -= 1;
                    adapter.loadMoreFail();
                }

                handleError(response);
            }
        });
    }
}
