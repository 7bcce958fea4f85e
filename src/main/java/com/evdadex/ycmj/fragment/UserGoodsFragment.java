/*
 * Shows a user's goods, or goods from the favorites list, in a two-column staggered grid and pages
 * them in from the server. newInstance stores the list kind and an optional user id as arguments.
 * initView creates the adapter, grid spacing, click routing and load-more hook. initData then
 * reads the arguments, shows a loading view and asks for the first page. getListData posts
 * pageIndex and pageSize to the endpoint that goodsType selects, and its callback appends rows,
 * swaps the empty view and ends or completes the load-more. pageIndex is shared by the load-more
 * listener and the error callback.
 */
package com.evdadex.ycmj.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.GoodsDetailActivity;
import com.evdadex.ycmj.activity.IssueGoodsActivity;
import com.evdadex.ycmj.adapter.GoodsListAdapter;
import com.evdadex.ycmj.base.BaseFragment;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.GoodsBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserGoodsFragment extends BaseFragment {

    @BindView(R.id.rv_goods_list_view)
    RecyclerView recyclerView;
    /**
     * The click listener reads rows from this list by position, and the callbacks check its size
     * after addData, so the adapter must be working on this same list.
     */
    List<GoodsBean> goodsDatas = new ArrayList<>();
    GoodsListAdapter adapter;

    /**
     * Selects the endpoint and stays USER_GOODS until initData reads the arguments.
     */
    private int goodsType = USER_GOODS;//商品
    /**
     * Null when the one-argument newInstance was used; it is sent through StringUtils.security as
     * user_id.
     */
    private String toUserId;
    public static final int USER_GOODS = 10010;//用户商品
    public static final int COLLECTION_GOODS = 10011;//用户收藏商品

    /**
     * Values go into the arguments Bundle so initData can read them back after the fragment is
     * recreated.
     */
    public static UserGoodsFragment newInstance(int type, String toUserId) {
        UserGoodsFragment fragment = new UserGoodsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("user_id", toUserId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without "user_id" in the arguments, toUserId reads back as null.
     */
    public static UserGoodsFragment newInstance(int type) {
        UserGoodsFragment fragment = new UserGoodsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_user_goods;
    }

    @Override
    protected void initView(View view) {
        // This is built before the decoration, which reads it in getItemOffsets during layout.
        adapter = new GoodsListAdapter(context, goodsDatas);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps items in their spans instead of moving them to close gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        // 15dp in pixels: used whole for the top and outer edges and halved for the inner edge.
        final int space = DensityUtils.dp2px(context, 15f);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Views of adapter view type 0 get no offsets; every other type gets the spacing
                // below.
                int itemType = adapter.getItemViewType(parent.getChildAdapterPosition(view));
                if (itemType != 0) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    // Unlike the case grid, the outer edges get the full space. With space = 45px,
                    // a left item gets left 45 and right 22 (45 / 2 by integer division), and a
                    // right item gets left 22 and right 45.
                    int spanIndex = layoutParams.getSpanIndex();
                    outRect.top = space;
                    if (spanIndex == 0) {//左列的item
                        outRect.left = space;
                        outRect.right = space / 2;
                    } else {
                        outRect.right = space;
                        outRect.left = space / 2;
                    }
                }
            }
        };
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBean goodsBean = goodsDatas.get(position);
                // Status "2", after StringUtils.security, opens IssueGoodsActivity; any other
                // status opens GoodsDetailActivity. Both pass the id as "detail_id".
                if (StringUtils.security(goodsBean.getStatus()).equals("2")) {
                    Intent intent = new Intent(context, IssueGoodsActivity.class);
                    intent.putExtra("detail_id", goodsBean.getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra("detail_id", goodsBean.getId());
                    startActivity(intent);
                }
            }
        });

        //加载更多
        adapter.setEnableLoadMore(true);
        // The library requests the next page when the last 4 items come into reach.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex is increased before the request and is rolled back if the request
                // fails.
                pageIndex++;
                getListData();
            }
        }, recyclerView);
    }

    @Override
    protected void initData(Context context) {
        // The request depends on goodsType and toUserId, so they are set before getListData runs.
        if (getArguments() != null) {
            goodsType = getArguments().getInt("type");
            toUserId = getArguments().getString("user_id");
        }

        View loadingView = getLayoutInflater().inflate(R.layout.view_layout_loading, null);
        // Needs the adapter from initView; the loading view shows until the first response swaps
        // in the empty or error view.
        adapter.setEmptyView(loadingView);
        getListData();
    }

    private void getListData() {
        String url = "";
        // Only the URL varies with goodsType; the parameters are the same for both.
        switch (goodsType) {
            case USER_GOODS:
                url = "https://app.decor.example/index.php?s=/ApiV2/Goods/getUserGoodsList";
                break;
            case COLLECTION_GOODS:
                url = "https://app.decor.example/index.php?s=/ApiV2/Comment/getMyFavoritesList";
                break;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        params.put("limit", String.valueOf(pageSize));
        params.put("user_id", StringUtils.security(toUserId));
        // This fragment always sends "4", on both endpoints.
        params.put("type", "4");
        OkGoUtils.postRequest(url, this, params, new JsonCallback<BaseResponseBean<List<GoodsBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<GoodsBean>>> response) {
                super.onSuccess(response);
                List<GoodsBean> list = response.body().list;
                adapter.addData(list);
                // Tested after appending, so the empty view appears only when no rows have arrived
                // at all.
                if (goodsDatas.size() == 0) {
                    View toastView = getLayoutInflater().inflate(R.layout.view_layout_empty, null);
                    adapter.setEmptyView(toastView);
                }
                // Only a load-more request touches the footer state. For example, with pageSize 10
                // a reply of 10 rows calls loadMoreComplete and a reply of 3 calls loadMoreEnd,
                // after which no more pages are requested.
                if (adapter.isLoading()) {
                    if (list.size() < pageSize) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<GoodsBean>>> response) {
                super.onError(response);
                // With no rows yet, the error view takes the place of the loading view.
                if (goodsDatas.size() == 0) {
                    View toastView = getLayoutInflater().inflate(R.layout.view_layout_error, null);
                    adapter.setEmptyView(toastView);
                }
                // A failed first page is not a load-more, so pageIndex is only stepped back when a
                // later page fails.
                if (adapter.isLoading()) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                // Called on every failure, after the list's views have been updated.
                handleError(response);
            }
        });
    }
}
