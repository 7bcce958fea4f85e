/*
 * Lists articles that match a search text, page by page, and opens a tapped one in
 * StrategyDetailActivity. newInstance stores the text in the fragment arguments. initData reads it
 * back, and requestData clears diaryDatas, shows the loading view and posts for page 1. Each page
 * is appended to diaryDatas, which the adapter displays and the tap handler indexes by position.
 * Load-more raises pageIndex and posts again, and a failed load-more steps it back.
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

public class SearchDiaryFragment extends BaseFragment {

    @BindView(R.id.rv_list_view)
    RecyclerView diaryListView;
    DecorateDiaryAdapter diaryListAdapter;

    List<StrategyBean> diaryDatas =  new ArrayList<>();
    /**
     * Null when the fragment has no arguments. It is passed through StringUtils.security before
     * being sent.
     */
    String searchText;

    public static SearchDiaryFragment newInstance(String searchText) {

        SearchDiaryFragment fragment = new SearchDiaryFragment();
        Bundle args = new Bundle();
        // This key must match the one initData reads.
        args.putString("search_text", searchText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_search_diary;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager layoutManage = new LinearLayoutManager(context);
        layoutManage.setOrientation(RecyclerView.VERTICAL);
        diaryListView.setLayoutManager(layoutManage);
        // A 7dp divider in color_line_2 separates the rows.
        diaryListView.addItemDecoration(new RecycleViewDivider(context,
                LinearLayoutManager.HORIZONTAL, DensityUtils.dp2px(context,7f),
                ContextCompat.getColor(context,R.color.color_line_2)));
        diaryListAdapter = new DecorateDiaryAdapter(context,diaryDatas);
        diaryListView.setAdapter(diaryListAdapter);

        diaryListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent newIntent = new Intent(context,StrategyDetailActivity.class);
                newIntent.putExtra("article_id",diaryDatas.get(position).getId());
                // Type "2" matches the type sent with the list request.
                newIntent.putExtra("article_type","2");
                startActivity(newIntent);
            }
        });

        diaryListAdapter.setEnableLoadMore(true);
        diaryListAdapter.setPreLoadNumber(4);
        diaryListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // load more request
                pageIndex++;
                getListData();
            }
        }, diaryListView);
    }

    @Override
    protected void initData(Context context) {
        if(getArguments() != null){
            searchText = getArguments().getString("search_text");
        }
        requestData();
    }

    private void requestData(){
        // Clearing and notifying before the loading view is set lets that view replace any old
        // rows. pageIndex is reset to 1 last, just before the request.
        diaryDatas.clear();
        diaryListAdapter.notifyDataSetChanged();
        diaryListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading,null));
        diaryListAdapter.notifyLoadMoreToLoading();
        pageIndex = 1;
        getListData();
    }

    private void getListData(){

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", String.valueOf(pageIndex));
        paramsMap.put("limit", String.valueOf(pageSize));
        paramsMap.put("type", "2");
        paramsMap.put("tag_id", "");
        paramsMap.put("search",StringUtils.security(searchText));
        // The city is sent only when a location is known; otherwise an empty string is sent.
        paramsMap.put("city_name",location != null ? location.getCity() : "");
        OkGoUtils.postRequest(
                "http://app.example/index.php?s=/ApiV2/Article/getArticleList",
                this,
                paramsMap,
                new JsonCallback<BaseResponseBean<List<StrategyBean>>>() {

                    @Override
                    public void onSuccess(Response<BaseResponseBean<List<StrategyBean>>> response) {
                        super.onSuccess(response);

                        List<StrategyBean> listDatas = response.body().list;
                        diaryListAdapter.addData(listDatas);
                        // This is checked after addData, so the empty view replaces the loading
                        // view only when no article has been loaded at all.
                        if(diaryDatas.size() == 0){
                            diaryListAdapter.setEmptyView(
                                    getLayoutInflater().inflate(R.layout.view_layout_empty,null));
                        }
                        if (diaryListAdapter.isLoading()) {
                            // A page shorter than pageSize ends paging. A full page lets the next
                            // scroll request page pageIndex + 1.
                            if (listDatas.size() < pageSize) {
                                diaryListAdapter.loadMoreEnd();
                            } else {
                                diaryListAdapter.loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponseBean<List<StrategyBean>>> response) {
                        super.onError(response);
                        if(diaryDatas.size() == 0){
                            diaryListAdapter.setEmptyView(
                                    getLayoutInflater().inflate(R.layout.view_layout_error,null));
                        }
                        if (diaryListAdapter.isLoading()) {
                            // Step back so a retry asks for the same page again.
                            if (pageIndex > 1) {
                                // The guard keeps pageIndex at 1 or more. A failure on page 1
                                // leaves it at 1, and a failure on page 3 drops it to 2.
                                pageIndex--;
                            }
                            diaryListAdapter.loadMoreFail();
                        }
                        handleError(response);
                    }
                });
    }
}
