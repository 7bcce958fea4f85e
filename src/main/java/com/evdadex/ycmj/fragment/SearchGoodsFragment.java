/*
 * Shows goods that match a search string in a two-column staggered grid, loaded page by page from
 * a goods-list endpoint. newInstance puts the text in the arguments. initView builds the adapter,
 * the column spacing and the click and load-more handlers. initData reads the text and starts a
 * fresh search through requestData. getListData posts the pageIndex and pageSize inherited from
 * BaseFragment, and its callbacks append the results, switch the empty view between the loading,
 * empty and error layouts, and end, complete or fail the load-more state.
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
import com.evdadex.ycmj.activity.GoodsDetailActivity;
import com.evdadex.ycmj.adapter.GoodsListAdapter;
import com.evdadex.ycmj.base.BaseFragment;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.GoodsBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchGoodsFragment extends BaseFragment {
    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    /**
     * The adapter is built on this list, and the click handler and the empty checks read it by
     * position and size. They rely on addData appending into this same list.
     */
    List<GoodsBean> goodsDatas =new ArrayList<>();
    BaseQuickAdapter listAdapter;
    String searchText;


    /**
     * The text goes under "search_text", the key initData reads, so it travels in the arguments
     * bundle and is restored with the fragment.
     */
    public static SearchGoodsFragment newInstance(String searchText) {
        SearchGoodsFragment fragment = new SearchGoodsFragment();
        Bundle bundle =new Bundle();
        bundle.putString("search_text",searchText);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View view) {
        listAdapter = new GoodsListAdapter(context, goodsDatas);

        StaggeredGridLayoutManager layoutManager =new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //设置数据重新排列的时候不需要交换位置
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);

        // Worked example: if dp2px turns 15 dp into 45 px, a left-column item gets 45 px on its
        // left and 22 px on its right. A right-column item gets the reverse, so the two columns
        // are 44 px apart and the outer edges 45 px from the screen.
        final int space = DensityUtils.dp2px( context,15);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Items whose view type is 0 keep a zero Rect. Every other type gets a top gap and
                // side gaps chosen by its column.
                int itemViewType = listAdapter.getItemViewType(parent.getChildAdapterPosition(view));
                if(itemViewType !=0){
                    StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    // The span index is the column the item was placed in, 0 for the left and 1
                    // for the right. It is used instead of the adapter position because staggered
                    // heights break any odd/even rule.
                    int spanIndex = params.getSpanIndex();
                    outRect.top = space;
                    if(spanIndex ==0){
                        outRect.left = space;
                        outRect.right =space/2;
                    }else{
                        outRect.right = space;
                        outRect.left =space/2;
                    }
                }
            }
        };


        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent =new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("detail_id",goodsDatas.get(position).getId());
                startActivity(intent);
            }
        });

        listAdapter.setEnableLoadMore(true);
        // 设置，当倒数第几条数据时开始加载
        listAdapter.setPreLoadNumber(4);
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; a failed page is rolled back in onError.
                pageIndex +=1;
                getListData();
            }
        },recyclerView);
    }


    @Override
    protected int initLayout() {
        return R.layout.fragment_search_goods;
    }

    @Override
    protected void initData(Context context) {
        if(getArguments() != null){
            searchText = getArguments().getString("search_text");
        }
        requestData();
    }

    private void requestData() {
        // The grid is emptied first so the loading layout shows as the empty view.
        // notifyLoadMoreToLoading puts the adapter in the loading state, so the first page also
        // passes the isLoading checks in the callbacks.
        goodsDatas.clear();
        listAdapter.notifyDataSetChanged();
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading,null));

        listAdapter.notifyLoadMoreToLoading();
        pageIndex =1;
        getListData();
    }

    private void getListData() {
        Map<String,String> map =new HashMap<>();
        map.put("p_cat_id","");
        map.put("cat_id","");
        map.put("search",searchText);
        map.put("lng","");
        map.put("lat","");
        map.put("city_name","");

        map.put("limit",String.valueOf(pageSize));
        map.put("page",String.valueOf(pageIndex));
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Goods/getGoodsList", this, map, new JsonCallback<BaseResponseBean<List<GoodsBean>>>(){
            @Override
            public void onSuccess(Response<BaseResponseBean<List<GoodsBean>>> response) {
                super.onSuccess(response);
                List<GoodsBean> list= response.body().list;
                listAdapter.addData(list);
                // The list is still empty only when page one returned nothing, and then the empty
                // layout replaces the loading one.
                if(goodsDatas.size() == 0){
                    listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty,null));
                }
                if(listAdapter.isLoading()){
                    // With a pageSize of 10, a reply of 7 items calls loadMoreEnd and stops
                    // further loads. A reply of 10 calls loadMoreComplete, so scrolling near the
                    // end asks for the next page.
                    if(list.size()<pageSize){
                        listAdapter.loadMoreEnd();
                    }else{
                        listAdapter.loadMoreComplete();
                    }
                }
            }
            @Override
            public void onError(Response<BaseResponseBean<List<GoodsBean>>> response) {
                super.onError(response);
                handleError(response);
                // The error layout shows only when nothing has loaded yet. After earlier pages
                // have loaded, those items stay and loadMoreFail reports the failure in the
                // footer.
                if(goodsDatas.size() == 0){
                    listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error,null));
                }
                if(listAdapter.isLoading()){
                    pageIndex -= 1;
                    listAdapter.loadMoreFail();
                }
                handleError(response);
            }
        });
    }


}
