/*
 * Lists a user's articles, or articles from the favorites list, in a vertical list with dividers
 * and pages them in from the server. The two newInstance overloads store the list kind and an
 * optional user id as arguments. initView sets up the list, click routing and load-more. initData
 * reads the arguments, shows a loading view and fetches the first page. getListData posts
 * pageIndex and pageSize to the endpoint that strategyType chooses, and its callback appends rows,
 * replaces the empty view and closes out a load-more. pageIndex is moved forward by the listener
 * and back by the error callback.
 */
package com.evdadex.ycmj.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.IssueArticleActivity;
import com.evdadex.ycmj.activity.StrategyDetailActivity;
import com.evdadex.ycmj.adapter.DecorateDiaryAdapter;
import com.evdadex.ycmj.base.BaseFragment;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.StrategyBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.RecycleViewDivider;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserStrategyFragment extends BaseFragment {

    @BindView(R.id.rv_strategy_list_view)
    RecyclerView recyclerView;
    /**
     * Rows are read from this list by position on click, and its size is checked after addData, so
     * the adapter is assumed to work on this same list.
     */
    List<StrategyBean> strategyDatas = new ArrayList<>();
    DecorateDiaryAdapter adapter;

    /**
     * Chooses the endpoint and stays USER_STRATEGY until initData reads the arguments.
     */
    private int strategyType = USER_STRATEGY;//攻略
    /**
     * Null when created through the one-argument newInstance; it passes through
     * StringUtils.security before being sent as user_id.
     */
    private String toUserId;
    public static final int USER_STRATEGY = 10010;//用户攻略
    public static final int COLLECTION_STRATEGY = 10011;//用户收藏攻略

    /**
     * The values are kept in the arguments Bundle so initData can recover them after the fragment
     * is recreated.
     */
    public static UserStrategyFragment newInstance(int type, String toUserId) {
        UserStrategyFragment fragment = new UserStrategyFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("user_id", toUserId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No "user_id" is stored, so toUserId ends up null.
     */
    public static UserStrategyFragment newInstance(int type) {
        UserStrategyFragment fragment = new UserStrategyFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int initLayout() {
        return R.layout.fragment_user_strategy;
    }


    @Override
    protected void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Divider between rows, built from 7dp converted to pixels and the color_line_2 color.
        recyclerView.addItemDecoration(new RecycleViewDivider(
                context, 0, DensityUtils.dp2px(context, 7f),
                ContextCompat.getColor(context, R.color.color_line_2)));
        adapter = new DecorateDiaryAdapter(context, strategyDatas);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StrategyBean strategyBean = strategyDatas.get(position);
                // Status "2", after StringUtils.security, opens IssueArticleActivity with
                // ARTICLE_TYPE_STRAREGY. Any other status opens StrategyDetailActivity with the
                // string "1". Both pass the id as "article_id".
                if (StringUtils.security(strategyBean.getStatus()).equals("2")) {
                    Intent intent = new Intent(context, IssueArticleActivity.class);
                    intent.putExtra("article_id", strategyBean.getId());
                    intent.putExtra("article_type", IssueArticleActivity.ARTICLE_TYPE_STRAREGY);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, StrategyDetailActivity.class);
                    intent.putExtra("article_id", strategyBean.getId());
                    intent.putExtra("article_type", "1");
                    startActivity(intent);
                }
            }
        });

        //加载更多
        adapter.setEnableLoadMore(true);
        // The next page is requested when the user scrolls within 4 items of the end.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before fetching; a failed load steps it back.
                pageIndex++;
                getListData();
            }
        }, recyclerView);
    }

    @Override
    protected void initData(Context context) {
        // strategyType and toUserId keep their defaults until this point, so the first getListData
        // call must follow it.
        if (getArguments() != null) {
            strategyType = getArguments().getInt("type");
            toUserId = getArguments().getString("user_id");
        }

        View loadingView = getLayoutInflater().inflate(R.layout.view_layout_loading, null);
        // Needs the adapter from initView; the first response replaces this loading view with the
        // empty or error view.
        adapter.setEmptyView(loadingView);
        getListData();
    }


    private void getListData() {
        String url = "";
        // The URL is the only thing that depends on strategyType.
        switch (strategyType) {
            case USER_STRATEGY:
                url = "https://app.decor.example/index.php?s=/ApiV2/Article/getUserArticleList";
                break;
            case COLLECTION_STRATEGY:
                url = "https://app.decor.example/index.php?s=/ApiV2/Comment/getMyFavoritesList";
                break;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        params.put("limit", String.valueOf(pageSize));
        params.put("user_id", StringUtils.security(toUserId));
        // This fragment always sends "1", on either endpoint.
        params.put("type", "1");
        OkGoUtils.postRequest(url, this, params, new JsonCallback<BaseResponseBean<List<StrategyBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<StrategyBean>>> response) {
                super.onSuccess(response);
                List<StrategyBean> list = response.body().list;
                adapter.addData(list);
                // Checked after appending, so the empty view shows only when the list still has no
                // rows.
                if (strategyDatas.size() == 0) {
                    View toastView = getLayoutInflater().inflate(R.layout.view_layout_empty, null);
                    adapter.setEmptyView(toastView);
                }
                // isLoading is set only during a load-more. For example, with pageSize 10 a reply
                // of 4 rows calls loadMoreEnd and stops paging, while 10 rows calls
                // loadMoreComplete.
                if (adapter.isLoading()) {
                    if (list.size() < pageSize) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<StrategyBean>>> response) {
                super.onError(response);
                if (strategyDatas.size() == 0) {
                    View toastView = getLayoutInflater().inflate(R.layout.view_layout_error, null);
                    adapter.setEmptyView(toastView);
                }
                // Only a failed load-more decrements pageIndex and shows the failed footer; a
                // failed first page leaves pageIndex unchanged.
                if (adapter.isLoading()) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                // Runs after the views are updated, on every failure.
                handleError(response);
            }
        });
    }
}
