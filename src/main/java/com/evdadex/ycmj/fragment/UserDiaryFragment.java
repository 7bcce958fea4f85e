/*
 * Shows either a user's diaries or a list of collected diaries, chosen by a type constant, in a
 * vertical list with 7 dp dividers and load-more paging. newInstance puts the type and,
 * optionally, a user id in the arguments. initView sets up the adapter, click and load-more
 * handlers. initData reads the arguments, shows the loading view and fetches the first page.
 * getListData picks the endpoint from diaryType and posts page, limit, user id and type "2". Its
 * callbacks append results, set the empty or error layout and end, complete or fail load-more.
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

public class UserDiaryFragment extends BaseFragment {
    @BindView(R.id.rv_diary_list_view)
    RecyclerView recyclerView;

    DecorateDiaryAdapter adapter;

    /**
     * These are the only two values getListData maps to an endpoint. Any other type leaves url as
     * an empty string.
     */
    public static final int USER_DIARY =10010;
    public static final int COLLECTION_DIARY =10011;
    /**
     * This default holds only when there are no arguments. Both factories always put "type", so
     * otherwise the caller's value replaces it.
     */
    private int diaryType = USER_DIARY;

    List<StrategyBean> diaryDatas =new ArrayList<>();
    private String toUserId;

    public static UserDiaryFragment newInstance(int type , String userId) {
        UserDiaryFragment fragment = new UserDiaryFragment();
        Bundle bundle =new Bundle();
        bundle.putInt("type",type);
        bundle.putString("user_id",userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Without "user_id", initData sets toUserId to null, which is then sent through
     * StringUtils.security.
     */
    public static UserDiaryFragment newInstance(int type ) {
        UserDiaryFragment fragment = new UserDiaryFragment();
        Bundle bundle =new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager manager =new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, DensityUtils.dp2px(context, 7), ContextCompat.getColor(context, R.color.color_line_2)));
        adapter = new DecorateDiaryAdapter(context, diaryDatas);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent =new Intent(context, StrategyDetailActivity.class);
                // The clicked diary's id is sent as "article_id", with "article_type" fixed at
                // "2".
                intent.putExtra("article_id", diaryDatas.get(position).getId());
                intent.putExtra("article_type", "2");
                startActivity(intent);
            }
        });
        adapter.setEnableLoadMore(true);
        // 设置，当倒数第几条数据时开始加载
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex =pageIndex+1;
                getListData();
            }
        },recyclerView);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_user_diary;
    }

    @Override
    protected void initData(Context context) {
        if(getArguments() != null){
            diaryType = getArguments().getInt("type");
            toUserId = getArguments().getString("user_id");

        }
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading,null));
        getListData();
    }

    private void getListData() {
        String url ="";
        switch (diaryType){
            case USER_DIARY:
                url = "https://app.example/index.php?s=/ApiV2/Article/getUserArticleList";
                break;
            case COLLECTION_DIARY:
                url = "https://app.example/index.php?s=/ApiV2/Comment/getMyFavoritesList";
                break;
        }
        Map<String,String> map =new HashMap<>();
        map.put("page",String.valueOf(pageIndex));
        map.put("limit",String.valueOf(pageSize));
        // user_id is sent to both endpoints, along with type "2".
        map.put("user_id", StringUtils.security(toUserId));
        map.put("type","2");
        OkGoUtils.postRequest(url, this, map, new JsonCallback<BaseResponseBean<List<StrategyBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<StrategyBean>>> response) {
                super.onSuccess(response);
                List<StrategyBean> list= response.body().list;
                adapter.addData(list);
                // The list is still empty only when the first reply was empty, and then the empty
                // layout replaces the loading one.
                if(diaryDatas.size() == 0){
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty,null));
                }
                if(adapter.isLoading()){
                    // With a pageSize of 10, a reply of 4 calls loadMoreEnd and no more pages are
                    // requested. A reply of 10 calls loadMoreComplete so the next page can load.
                    if(list.size()<pageSize){
                        adapter.loadMoreEnd();
                    }else{
                        adapter.loadMoreComplete();
                    }
                }
            }
            @Override
            public void onError(Response<BaseResponseBean<List<StrategyBean>>> response) {
                super.onError(response);
                if(diaryDatas.size() == 0){
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error,null));
                }
                // Undoes the increment made in onLoadMoreRequested: if page 3 fails, pageIndex
                // returns to 2, and the retry asks for page 3 again.
                if(adapter.isLoading()){
                    pageIndex = pageIndex - 1;
                    adapter.loadMoreFail();
                }
                // The error is passed to handleError after the empty view and footer are updated.
                handleError(response);
            }
        });
    }
}
