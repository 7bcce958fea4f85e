/*
 * Shows a user's cases, or cases from the favorites list, in a two-column staggered grid and pages
 * them in from the server. newInstance puts the list kind and an optional user id into the
 * arguments. initView builds the grid, its spacing, click routing and the load-more hook. initData
 * reads the arguments back, shows a loading view and asks for the first page. getListData posts
 * pageIndex and pageSize to the endpoint that exampleType picks, and its callback appends rows,
 * swaps the empty view and settles the load-more state.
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
import com.evdadex.ycmj.activity.ExampleDetailActivity;
import com.evdadex.ycmj.activity.IssueExampleActivity;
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

public class UserExampleFragment extends BaseFragment {

    @BindView(R.id.rv_example_list_view)
    RecyclerView recyclerView;
    /**
     * Click handling indexes this list by adapter position, and the callbacks test its size after
     * addData, so both assume the adapter keeps working on this same list.
     */
    List<ExampleBean> exampleDatas = new ArrayList<>();
    DecorateExampleAdapter adapter;

    /**
     * Picks the endpoint in getListData and stays USER_EXAMPLE until initData reads the arguments.
     */
    private int exampleType = USER_EXAMPLE;//案例
    /**
     * Null when the one-argument newInstance built the fragment; it is sent as user_id after
     * passing through StringUtils.security.
     */
    private String toUserId;
    public static final int USER_EXAMPLE = 10010;//用户案例
    public static final int COLLECTION_EXAMPLE = 10011;//用户收藏案例

    /**
     * The type and user id travel in the arguments Bundle, so initData can read them again after
     * the system recreates the fragment.
     */
    public static UserExampleFragment newInstance(int type, String toUserId) {
        UserExampleFragment fragment = new UserExampleFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("user_id", toUserId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves "user_id" out of the arguments, so toUserId reads back as null in initData.
     */
    public static UserExampleFragment newInstance(int type) {
        UserExampleFragment fragment = new UserExampleFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_user_example;
    }


    @Override
    protected void initView(View view) {

        // Two vertical columns; GAP_HANDLING_NONE stops the layout manager from moving items
        // between spans to fill gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        // 15dp converted to pixels; the offsets below use it whole for the top and halved for the
        // inner side.
        final int space = DensityUtils.dp2px(context, 15f);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only views whose adapter view type is non-zero get offsets; a type-0 view keeps
                // an all-zero Rect.
                int itemType = adapter.getItemViewType(parent.getChildAdapterPosition(view));
                if (itemType != 0) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    // The left column (span 0) gets top=space, left=0 and right=space/2, and the
                    // right column mirrors this. If space is 45px, space / 2 is 22 by integer
                    // division, so the gap between the columns is 44px.
                    int spanIndex = layoutParams.getSpanIndex();
                    outRect.top = space;
                    if (spanIndex == 0) {//左列的item
                        outRect.left = 0;
                        outRect.right = space / 2;
                    } else {
                        outRect.right = 0;
                        outRect.left = space / 2;
                    }
                }
            }
        };
        recyclerView.addItemDecoration(itemDecoration);

        // The decoration above reads this field lazily, and getItemOffsets only runs during
        // layout, which needs this adapter set first.
        adapter = new DecorateExampleAdapter(context, exampleDatas);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row whose status, after StringUtils.security, equals "2" opens
                // IssueExampleActivity with its id as "case_id". Any other row opens
                // ExampleDetailActivity with it as "detail_id".
                if (StringUtils.security(exampleDatas.get(position).getStatus()).equals("2")) {
                    Intent intent = new Intent(context, IssueExampleActivity.class);
                    intent.putExtra("case_id", exampleDatas.get(position).getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ExampleDetailActivity.class);
                    intent.putExtra("detail_id", exampleDatas.get(position).getId());
                    startActivity(intent);
                }
            }
        });

        //加载更多
        adapter.setEnableLoadMore(true);
        // BaseQuickAdapter fires onLoadMoreRequested once the user scrolls within 4 items of the
        // end.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number goes up before the request and is moved back if it fails, so a
                // retry asks for the same page.
                pageIndex++;
                getListData();
            }
        }, recyclerView);
    }


    @Override
    protected void initData(Context context) {
        // exampleType and toUserId hold their defaults until this runs, so getListData has to come
        // after it.
        if (getArguments() != null) {
            exampleType = getArguments().getInt("type");
            toUserId = getArguments().getString("user_id");
        }
        //加载中条目
        View loadingView = getLayoutInflater().inflate(R.layout.view_layout_loading, null);
        // This needs the adapter that initView created. The loading view shows while the list is
        // empty, and the first response replaces it with the empty or error view.
        adapter.setEmptyView(loadingView);
        getListData();
    }


    private void getListData() {
        String url = "";
        // Both endpoints get the same parameters; only the URL depends on exampleType.
        switch (exampleType) {
            case USER_EXAMPLE:
                url = "https://app.decor.example/index.php?s=/ApiV2/Case/getUserCase";
                break;
            case COLLECTION_EXAMPLE:
                url = "https://app.decor.example/index.php?s=/ApiV2/Comment/getMyFavoritesList";
                break;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        params.put("limit", String.valueOf(pageSize));
        params.put("user_id", StringUtils.security(toUserId));
        // This is fixed for this fragment: "3" is sent whichever endpoint is chosen.
        params.put("type", "3");
        OkGoUtils.postRequest(url, this, params, new JsonCallback<BaseResponseBean<List<ExampleBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ExampleBean>>> response) {
                super.onSuccess(response);
                List<ExampleBean> list = response.body().list;
                adapter.addData(list);
                // This is checked after appending, so the empty view replaces the loading view
                // only when nothing has been loaded so far.
                if (exampleDatas.size() == 0) {
                    View toastView = getLayoutInflater().inflate(R.layout.view_layout_empty, null);
                    adapter.setEmptyView(toastView);
                }
                // isLoading is true only during a load-more request, so the first page from
                // initData leaves the load-more state alone. A short page, for example 7 rows when
                // pageSize is 10, calls loadMoreEnd and stops further requests. A full page calls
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
            public void onError(Response<BaseResponseBean<List<ExampleBean>>> response) {
                super.onError(response);
                // The error view replaces the loading view only while no rows exist.
                if (exampleDatas.size() == 0) {
                    View toastView = getLayoutInflater().inflate(R.layout.view_layout_error, null);
                    adapter.setEmptyView(toastView);
                }
                // Only a failed load-more steps pageIndex back and marks the footer failed. A
                // failed first page leaves pageIndex as it was.
                if (adapter.isLoading()) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                // This runs on every failure, after the views have been updated.
                handleError(response);
            }
        });
    }
}
