/*
 * Shows a vertical, paged list of strategy articles with an optional advert row added on each
 * page, reloading from page 1 whenever a location result arrives. requestData raises
 * requestGeneration, clears the list and sends the article and advert requests together; scrolling
 * near the end advances pageIndex and sends the same pair. Each callback compares the generation
 * it captured with the current one, so replies from before the latest reset change nothing. The
 * list reply sets the empty, error or load-more state, and taps open either an article or an
 * advert page.
 */
package com.evdadex.ycmj.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.StrategyDetailActivity;
import com.evdadex.ycmj.activity.WapHtmlActivity;
import com.evdadex.ycmj.adapter.DecorateDiaryAdapter;
import com.evdadex.ycmj.base.BaseFragment;
import com.evdadex.ycmj.bean.AdvertBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.EventMessage;
import com.evdadex.ycmj.bean.StrategyBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.RecycleViewDivider;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.MyUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecorateStrategyFragment extends BaseFragment {

    @BindView(R.id.rv_strategy)
    RecyclerView strategyListView;

    BaseQuickAdapter strategyListAdapter;

    /**
     * Shared with DecorateDiaryAdapter; requestData clears it and the click handler reads rows
     * from it by position.
     */
    List<StrategyBean> strategyDatas = new ArrayList<>();
    /**
     * Raised on each reset in requestData; responses from an earlier reset are ignored.
     */
    private int requestGeneration;


    @Override
    public int initLayout() {
        return R.layout.fragment_decorate_strategy;
    }

    @Override
    public void initView(View view) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        strategyListView.setLayoutManager(linearLayoutManager);
        // Separates rows with a 7 dp line in the color_line_2 colour.
        strategyListView.addItemDecoration(new RecycleViewDivider(context, RecyclerView.HORIZONTAL, DensityUtils.dp2px(context, 7), ContextCompat.getColor(context, R.color.color_line_2)));
        strategyListAdapter = new DecorateDiaryAdapter(context, strategyDatas);
        strategyListView.setAdapter(strategyListAdapter);

        strategyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StrategyBean strategyBean = strategyDatas.get(position);
                // file_single 3 marks the advert rows built in getBannerAdvert; they open their
                // url in WapHtmlActivity, and one with an empty url does nothing on tap.
                if (strategyBean.getFile_single() == 3) {
                    if (!StringUtils.isEmpty(strategyBean.getAdvertBean().getUrl())) {
                        Intent intent = new Intent(getContext(), WapHtmlActivity.class);
                        intent.putExtra("external_url", strategyBean.getAdvertBean().getUrl());
                        startActivity(intent);
                    }
                } else {
                    // Other rows open the article detail with article_type 1, the same type value
                    // sent with the list request.
                    Intent intent = new Intent(context, StrategyDetailActivity.class);
                    intent.putExtra("article_id", strategyBean.getId());
                    intent.putExtra("article_type", "1");
                    startActivity(intent);
                }
            }
        });

        strategyListAdapter.setEnableLoadMore(true);
        // Load-more fires when four items remain below the visible area; the page number is
        // advanced before both requests, and the list error path steps it back.
        strategyListAdapter.setPreLoadNumber(4);
        strategyListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                getBannerAdvert();
                getListData();
            }
        }, strategyListView);
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        // An event with code 1001 restarts location, which reloads the list through
        // onLocationResult.
        if (eventMessage.getCode() == 1001) {
            startLocation();
        }
    }

    @Override
    public void initData(Context context) {
        // The first load comes from the location result rather than starting here.
        startLocation();
    }

    @Override
    protected void onLocationResult(AMapLocation aMapLocation) {
        requestData();
    }

    private void requestData() {
        requestGeneration++;
        // The list is emptied and redrawn before the loading view goes in, and the page counter
        // returns to 1; pageIndex and pageSize are inherited from BaseFragment.
        strategyDatas.clear();
        strategyListAdapter.notifyDataSetChanged();
        strategyListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
        strategyListAdapter.notifyLoadMoreToLoading();

        pageIndex = 1;
        // Both requests go out together, so the advert may answer before or after the first page.
        getBannerAdvert();
        getListData();
    }

    private void getListData() {
        Map<String, String> params = new HashMap<>();

        params.put("page", String.valueOf(pageIndex));
        params.put("limit", String.valueOf(pageSize));
        params.put("type", "1");
        params.put("p_tag_id", "");
        params.put("search", "");
        // Without a location fix, the city is sent as an empty string; type, p_tag_id and search
        // are fixed values.
        params.put("city_name", location != null ? location.getCity() : "");
        // Captured so the callbacks can tell whether requestData ran again while this request was
        // pending.
        final int generation = requestGeneration;
        OkGoUtils.postRequest("http://api.homedeco.example/index.php?s=/ApiV2/Article/getArticleList", this, params, new JsonCallback<BaseResponseBean<List<StrategyBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<StrategyBean>>> response) {
                super.onSuccess(response);
                if (generation != requestGeneration) {
                    return;
                }
                List<StrategyBean> list = response.body().list;

                strategyListAdapter.addData(list);
                // The empty view appears only when no rows exist after adding, that is, for a
                // first page with nothing in it.
                if (strategyDatas.size() == 0) {
                    strategyListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                if (strategyListAdapter.isLoading()) {
                    // A short page ends load-more: with a page size of 10, 6 items ends it, while
                    // 10 lets it fire again.
                    if (list.size() < pageSize) {
                        strategyListAdapter.loadMoreEnd();
                    } else {
                        strategyListAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<StrategyBean>>> response) {
                super.onError(response);
                if (generation != requestGeneration) {
                    return;
                }
                if (strategyDatas.size() == 0) {
                    strategyListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (strategyListAdapter.isLoading()) {
                    // Undoes the load-more increment so the retry asks for the same page, then
                    // marks the footer failed.
                    pageIndex--;
                    strategyListAdapter.loadMoreFail();
                }
                handleError(response);
            }
        });
    }

    //列表广告
    private void getBannerAdvert() {
        // When MyUtils.insertAdvert returns false, no advert request is made for this page.
        if(MyUtils.insertAdvert() == false){
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("en_name", "ArticleListAdvert");
        params.put("city_name", location != null ? location.getCity() : "");
        final int generation = requestGeneration;
        OkGoUtils.postRequest("http://api.homedeco.example/index.php?s=/ApiV2/Advert/getAdvert", this, params, new JsonCallback<BaseResponseBean<List<AdvertBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onSuccess(response);
                if (generation != requestGeneration) {
                    return;
                }
                List<AdvertBean> list = response.body().list;

                // Only the first advert is used, and only once articles are on screen. An advert
                // that answers before the first page is dropped; otherwise it goes after the rows
                // present at that moment.
                if (!list.isEmpty() && !strategyDatas.isEmpty()) {
                    StrategyBean advertData = new StrategyBean();
                    advertData.setAdvertBean(list.get(0));
                    advertData.setFile_single(3);
                    strategyListAdapter.addData(advertData);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onError(response);
                if (generation != requestGeneration) {
                    return;
                }
                handleError(response);
            }
        });
    }

}
