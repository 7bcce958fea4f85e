/*
 * Lists strategy articles that match a search string in a vertical list with 7 dp dividers, loaded
 * page by page from an article-list endpoint with type "1". initView wires up the adapter, item
 * clicks and load-more. initData reads the text and calls requestData, which clears the list,
 * shows the loading view and fetches page one. getListData sends the inherited pageIndex and
 * pageSize, and its callbacks append results, choose the empty, error or loading layout and
 * advance or roll back the load-more state.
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

public class SearchStrategyFragment extends BaseFragment {
    @BindView(R.id.rv_list_view)
    RecyclerView strategyListView;
    BaseQuickAdapter strategyListAdapter;
    /**
     * The adapter is built on this list. Click positions and the empty checks read it after
     * addData has appended each page.
     */
    List<StrategyBean> strategyDatas = new ArrayList<>();
    String searchText;

    /**
     * The search text is kept in the arguments under "search_text", which initData reads back.
     */
    public static SearchStrategyFragment newInstance(String searchText) {
        SearchStrategyFragment fragment = new SearchStrategyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_text",searchText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager manager =new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        strategyListView.setLayoutManager(manager);
        strategyListView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, DensityUtils.dp2px(context, 7), ContextCompat.getColor(context, R.color.color_line_2)));
        strategyListAdapter = new DecorateDiaryAdapter(context,strategyDatas);
        strategyListView.setAdapter(strategyListAdapter);

        strategyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent =new Intent(context,StrategyDetailActivity.class);
                // The clicked row's id goes out as "article_id", with "article_type" fixed at "1"
                // for this list.
                intent.putExtra("article_id",strategyDatas.get(position).getId());
                intent.putExtra("article_type","1");
                startActivity(intent);
            }
        });

        strategyListAdapter.setEnableLoadMore(true);
        // 设置，当倒数第几条数据时开始加载
        strategyListAdapter.setPreLoadNumber(4);
        strategyListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before fetching, so getListData reads the next page from pageIndex;
                // a failed load steps it back so a retry requests the same page.
                pageIndex +=1;
                getListData();
            }
        },strategyListView);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_search_strategy;
    }

    @Override
    public void initData(Context context) {
        if(getArguments() != null){
            searchText = getArguments().getString("search_text");
        }
        requestData();
    }

    private void requestData() {
        strategyDatas.clear();
        strategyListAdapter.notifyDataSetChanged();
        strategyListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading,null));
        // notifyLoadMoreToLoading puts the adapter in the loading state, so the first page also
        // reaches the isLoading branches in both callbacks. pageIndex then restarts at 1.
        strategyListAdapter.notifyLoadMoreToLoading();
        pageIndex =1;
        getListData();
    }

    private void getListData() {
        Map<String,String> map =new HashMap<>();
        map.put("page",String.valueOf(pageIndex));
        map.put("limit",String.valueOf(pageSize));
        map.put("type","1");
        map.put("p_tag_id","");
        // The search text is passed through StringUtils.security before it is sent.
        map.put("search", StringUtils.security(searchText));
        map.put("city_name","");

        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Article/getArticleList", this, map, new JsonCallback<BaseResponseBean<List<StrategyBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<StrategyBean>>> response) {
                super.onSuccess(response);
                List<StrategyBean> list= response.body().list;
                strategyListAdapter.addData(list);
                // Only an empty first page leaves the list empty, and then the empty layout
                // replaces the loading one.
                if(strategyDatas.size() == 0){
                    strategyListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty,null));
                }
                if(strategyListAdapter.isLoading()){
                    // With a pageSize of 10, a reply of 6 items ends paging. A reply of 10
                    // completes this load, so the next scroll near the end fetches another page.
                    if(list.size()<pageSize){
                        strategyListAdapter.loadMoreEnd();
                    }else{
                        strategyListAdapter.loadMoreComplete();
                    }
                }
            }
            @Override
            public void onError(Response<BaseResponseBean<List<StrategyBean>>> response) {
                super.onError(response);
                if(strategyDatas.size() == 0){
                    strategyListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error,null));
                }
                if(strategyListAdapter.isLoading()){
                    // If page 3 fails, pageIndex drops to 2, so the next load-more advances it to
                    // 3 again. At page 1 the check keeps it at 1.
                    if(pageIndex > 1){
                        pageIndex -= 1;
                    }
                    strategyListAdapter.loadMoreFail();
                }
                handleError(response);
            }
        });
    }
}
