/*
 * Shows cases that match a search text in a two-column staggered grid, loads further pages as the
 * user scrolls, and opens a tapped case in ExampleDetailActivity. newInstance stores the text in
 * the arguments and initData reads it. requestData then clears exampleDatas, shows the loading
 * view and posts for page 1. Pages are appended to exampleDatas, which the adapter shows and the
 * tap handler indexes by position. The item decoration asks the same adapter for each row's view
 * type to decide its spacing.
 */
package com.evdadex.ycmj.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.ExampleDetailActivity;
import com.evdadex.ycmj.adapter.DecorateExampleAdapter;
import com.evdadex.ycmj.base.BaseFragment;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.ExampleBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchExampleFragment extends BaseFragment {

    @BindView(R.id.rv_list_view)
    RecyclerView exampleListView;
    DecorateExampleAdapter exampleListAdapter;

    List<ExampleBean> exampleDatas =  new ArrayList<>();
    /**
     * Null when no arguments are set. It is sent through StringUtils.security.
     */
    String searchText;


    public static SearchExampleFragment newInstance(String searchText) {

        SearchExampleFragment fragment = new SearchExampleFragment();
        Bundle args = new Bundle();
        args.putString("search_text", searchText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_search_example;
    }

    @Override
    protected void initView(View view) {
        StaggeredGridLayoutManager staggeredGridLayoutManager;

        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the grid does not move items between columns after layout to
        // close gaps.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        exampleListView.setLayoutManager(staggeredGridLayoutManager);

        //设置item的间隔
        final int space = DensityUtils.dp2px(context,15f);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);

                // Rows of view type 0 get no offsets. Every other row gets space above it and half
                // the gap on its inner side.
                if (exampleListAdapter.getItemViewType(position) != 0) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams =
                            (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = layoutParams.getSpanIndex();

                    outRect.top = space;
                    // Span 0 is the left column. With space at 45 px, a left item gets a right
                    // offset of 22 and a right item gets a left offset of 22, because space/2
                    // rounds down, which leaves a 44 px gap between the columns.
                    if (spanIndex == 0) {
                        outRect.left = 0;
                        outRect.right = space/2;
                    } else {
                        outRect.right = 0;
                        outRect.left = space/2;
                    }
                }
            }
        };
        exampleListView.addItemDecoration(itemDecoration);
        exampleListAdapter = new DecorateExampleAdapter(context, exampleDatas);
        exampleListView.setAdapter(exampleListAdapter);

        exampleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent newIntent = new Intent(context, ExampleDetailActivity.class);
                // The id is taken from exampleDatas at the tapped position, so the list must stay
                // in the same order as the cells shown.
                newIntent.putExtra("detail_id",exampleDatas.get(position).getId());
                startActivity(newIntent);
            }
        });

        exampleListAdapter.setEnableLoadMore(true);
        exampleListAdapter.setPreLoadNumber(4);
        exampleListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // load more request
                pageIndex++;
                getListData();
            }
        }, exampleListView);
    }

    @Override
    protected void initData(Context context) {
        // Reads the search text, then starts the first page request.
        if(getArguments() != null){
            searchText = getArguments().getString("search_text");
        }
        requestData();
    }

    private void requestData(){
        // Clearing and notifying first empties the grid before the loading view is set. pageIndex
        // goes back to 1 just before the request.
        exampleDatas.clear();
        exampleListAdapter.notifyDataSetChanged();
        exampleListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading,null));
        exampleListAdapter.notifyLoadMoreToLoading();
        pageIndex = 1;
        getListData();
    }

    private void getListData(){

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", String.valueOf(pageIndex));
        paramsMap.put("limit", String.valueOf(pageSize));
        // The location, style, apartment and area fields are all sent empty. Only page, limit and
        // search carry values.
        paramsMap.put("lng", "");
        paramsMap.put("lat", "");
        paramsMap.put("city_name","");
        paramsMap.put("style_id", "");
        paramsMap.put("apartment_id", "");
        paramsMap.put("min_area", "");
        paramsMap.put("max_area", "");
        paramsMap.put("search",StringUtils.security(searchText));
        OkGoUtils.postRequest(
                "http://app.example/index.php?s=/ApiV2/Case/getCaseList",
                this,
                paramsMap,
                new JsonCallback<BaseResponseBean<List<ExampleBean>>>() {

                    @Override
                    public void onSuccess(Response<BaseResponseBean<List<ExampleBean>>> response) {
                        super.onSuccess(response);

                        List<ExampleBean> listDatas = response.body().list;
                        exampleListAdapter.addData(listDatas);
                        // This is checked after addData, so the empty view appears only when no
                        // case has been loaded at all.
                        if(exampleDatas.size() == 0){
                            exampleListAdapter.setEmptyView(
                                    getLayoutInflater().inflate(R.layout.view_layout_empty,null));
                        }
                        if (exampleListAdapter.isLoading()) {
                            // A page shorter than pageSize ends paging; for example, 6 items with
                            // a limit of 10 calls loadMoreEnd. A full page calls loadMoreComplete,
                            // so the next scroll asks for another page.
                            if (listDatas.size() < pageSize) {
                                exampleListAdapter.loadMoreEnd();
                            } else {
                                exampleListAdapter.loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponseBean<List<ExampleBean>>> response) {
                        super.onError(response);
                        if(exampleDatas.size() == 0){
                            exampleListAdapter.setEmptyView(
                                    getLayoutInflater().inflate(R.layout.view_layout_error,null));
                        }
                        if (exampleListAdapter.isLoading()) {
                            // The failed page is stepped back, so the next load-more, which raises
                            // pageIndex again, asks for that page again.
                            pageIndex--;
                            exampleListAdapter.loadMoreFail();
                        }
                        handleError(response);
                    }
                });
    }
}
