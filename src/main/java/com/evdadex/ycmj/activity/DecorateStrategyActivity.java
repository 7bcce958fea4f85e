/*
 * Shows a decoration-strategy screen with a banner carousel on top, shortcut buttons, and a paged
 * article list that supports pull to refresh and load more. Every location result from
 * startLocation reloads the banner and resets the list through requestData. requestData bumps
 * requestGeneration, clears the rows and fetches page 1 plus an optional advert row. Scrolling
 * near the end raises pageIndex and fetches the next page and another advert, and each list or
 * advert callback drops its result if requestGeneration has moved on since it was sent. Taps on
 * banner images or advert rows open their URL in WapHtmlActivity, and article rows open
 * StrategyDetailActivity.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.adapter.DecorateDiaryAdapter;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.AdvertBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.EventMessage;
import com.evdadex.ycmj.bean.StrategyBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.RecycleViewDivider;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.MyUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.BannerView.BannerView;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 装修攻略
 */
public class DecorateStrategyActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.bv_banner)
    BannerView bannerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_strategy)
    RecyclerView strategyListView;

    /**
     * Created in initViews over strategyDatas; the item click listener indexes strategyDatas by
     * the adapter position.
     */
    BaseQuickAdapter strategyListAdapter;

    /**
     * Rows shown by the list, mixing articles with advert rows marked by file_single 3; cleared at
     * each reset in requestData.
     */
    List<StrategyBean> strategyDatas = new ArrayList<>();
    /**
     * Raised on each reset in requestData; responses from an earlier reset are ignored.
     */
    private int requestGeneration;

    /**
     * Same list object handed to bannerView once in initData; getBannerAdvert refills it in place
     * rather than reassigning the field.
     */
    List<AdvertBean> bannerDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorate_strategy);

        // Views must be wired first, because initData starts location, whose result leads to
        // requestData using the adapter created in initViews.
        initViews();
        initData();
    }

    private void initViews() {
        // Each banner item becomes a FIT_CENTER ImageView loaded with corner argument 10 and a
        // default placeholder; tapping it opens the item's URL only when that URL is non-empty.
        bannerView.setViewFactory(new BannerView.ViewFactory<AdvertBean>() {
            @Override
            public View create(final AdvertBean item, int position, ViewGroup container) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoaderUtils.loadRoundCircleImage(DecorateStrategyActivity.this, item.getFile_path(), 10, R.mipmap.img_default_banner, imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 打开广告链接
                        if (!StringUtils.isEmpty(item.getUrl())) {
                            Intent intent = new Intent(DecorateStrategyActivity.this, WapHtmlActivity.class);
                            intent.putExtra("external_url", item.getUrl());
                            startActivity(intent);
                        }
                    }
                });
                return imageView;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        strategyListView.setLayoutManager(layoutManager);

        // Draws a 7dp gap in color_line_2 between rows.
        strategyListView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,
                DensityUtils.dp2px(this, 7), ContextCompat.getColor(this, R.color.color_line_2)));
        strategyListAdapter = new DecorateDiaryAdapter(this, strategyDatas);
        strategyListView.setAdapter(strategyListAdapter);

        strategyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows with file_single 3 are the advert rows built in getListAdvert and carry an
                // AdvertBean; all other rows are articles opened by id with article_type 1.
                StrategyBean strategyBean = strategyDatas.get(position);
                if (strategyBean.getFile_single() == 3) {
                    if (!StringUtils.isEmpty(strategyBean.getAdvertBean().getUrl())) {
                        Intent intent = new Intent(DecorateStrategyActivity.this, WapHtmlActivity.class);
                        intent.putExtra("external_url", strategyBean.getAdvertBean().getUrl());
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(DecorateStrategyActivity.this, StrategyDetailActivity.class);
                    intent.putExtra("article_id", strategyBean.getId());
                    intent.putExtra("article_type", "1");
                    startActivity(intent);
                }
            }
        });

        // A preload number of 4 requests the next page once the user scrolls to within four rows
        // of the end.
        strategyListAdapter.setEnableLoadMore(true);
        strategyListAdapter.setPreLoadNumber(4);
        strategyListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the requests so getListData sends the new number. If
                // that load fails, onError steps it back: page 3 fails and returns to 2, so the
                // next attempt asks for page 3 again.
                pageIndex++;
                // 查询广告
                getListAdvert();
                // 请求列表
                getListData();
            }
        }, strategyListView);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull to refresh reruns location instead of requesting directly; the refresh
                // spinner is closed by the banner callbacks in getBannerAdvert.
                startLocation();
            }
        });
    }

    private void initData() {
        navTitleTv.setText("装修攻略");

        // The banner gets its list here while it is still empty; getBannerAdvert fills it later.
        bannerView.setDataList(bannerDatas);

        startLocation();
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        switch (message.getCode()) {
            // Event code 1001 reloads the page by restarting location.
            case 1001:
                startLocation();
                break;
        }
    }

    @Override
    protected void onLocationResult(AMapLocation amapLocation) {
        // Both banner and list reload on every location result, and location is then available to
        // fill city_name.
        getBannerAdvert();

        requestData();
    }

    @OnClick({R.id.bt_offer, R.id.bt_yuyue, R.id.bt_merchants, R.id.bt_goods, R.id.bt_activity, R.id.ll_search})
    public void onClickView(View view) {
        // Each shortcut button or the search bar opens its own screen with no extras.
        switch (view.getId()) {
            case R.id.bt_offer:
                startActivity(new Intent(this, OfferActivity.class));
                break;
            case R.id.bt_yuyue:
                startActivity(new Intent(this, AmountRoomActivity.class));
                break;
            case R.id.bt_merchants:
                startActivity(new Intent(this, DecorateMerchantActivity.class));
                break;
            case R.id.bt_goods:
                startActivity(new Intent(this, GoodsActivity.class));
                break;
            case R.id.bt_activity:
                startActivity(new Intent(this, GroupActivitiesActivity.class));
                break;
            case R.id.ll_search:
                startActivity(new Intent(this, SearchActivity.class));
                break;
        }
    }

    private void requestData() {
        // Bumping the generation first makes every callback from requests sent before this reset
        // return early, so late pages or adverts from an earlier load are not appended to the new
        // list.
        requestGeneration++;
        strategyDatas.clear();
        strategyListAdapter.notifyDataSetChanged();
        // The loading placeholder shows while the list is empty; getListData's callbacks swap it
        // for the empty or error layout.
        strategyListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
        strategyListAdapter.notifyLoadMoreToLoading();

        // A reset always starts from page 1; load more raises it afterwards.
        pageIndex = 1;
        // 查询广告
        getListAdvert();
        // 请求列表
        getListData();
    }

    private void getListData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        params.put("limit", String.valueOf(pageSize));
        params.put("type", "1");
        params.put("p_tag_id", "");
        params.put("search", "");
        // city_name falls back to an empty string while no location has arrived.
        params.put("city_name", location != null ? location.getCity() : "");

        // Captured at send time and compared in both callbacks against the current
        // requestGeneration.
        final int generation = requestGeneration;
        OkGoUtils.postRequest("http://app-server.example/index.php?s=/ApiV2/Article/getArticleList", this, params,
                new JsonCallback<BaseResponseBean<List<StrategyBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponseBean<List<StrategyBean>>> response) {
                        super.onSuccess(response);
                        if (generation != requestGeneration) {
                            return;
                        }
                        List<StrategyBean> dataList = response.body().list;
                        strategyListAdapter.addData(dataList);
                        // The empty layout appears only when no rows at all have been added.
                        if (strategyDatas.size() == 0) {
                            strategyListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                        }
                        // Fewer rows than pageSize marks the last page. With pageSize 10, a page
                        // of 6 ends load more, while a full page of 10 keeps it enabled.
                        if (strategyListAdapter.isLoading()) {
                            if (dataList.size() < pageSize) {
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
                        // The error layout shows only when nothing is listed; rows already loaded
                        // stay visible when a later page fails.
                        if (strategyDatas.size() == 0) {
                            strategyListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                        }
                        if (strategyListAdapter.isLoading()) {
                            // pageIndex is never dropped below 1.
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                            strategyListAdapter.loadMoreFail();
                        }
                        handleError(response);
                    }
                });
    }

    /**
     * 列表插入广告
     */
    private void getListAdvert() {
        // When MyUtils.insertAdvert returns false, no list advert is requested and the list holds
        // only articles.
        if (!MyUtils.insertAdvert()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("en_name", "ArticleListAdvert");
        params.put("city_name", location != null ? location.getCity() : "");

        final int generation = requestGeneration;
        OkGoUtils.postRequest("http://app-server.example/index.php?s=/ApiV2/Advert/getAdvert", this, params,
                new JsonCallback<BaseResponseBean<List<AdvertBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponseBean<List<AdvertBean>>> response) {
                        super.onSuccess(response);
                        if (generation != requestGeneration) {
                            return;
                        }
                        List<AdvertBean> dataList = response.body().list;
                        // An advert row is added only when the list already has rows, using just
                        // the first advert returned, and it is appended after whatever rows exist
                        // when the response arrives.
                        if (!dataList.isEmpty() && !strategyDatas.isEmpty()) {
                            StrategyBean strategyBean = new StrategyBean();
                            strategyBean.setAdvertBean(dataList.get(0));
                            // file_single 3 sends taps on this row into the advert branch of the
                            // item click listener.
                            strategyBean.setFile_single(3);
                            strategyListAdapter.addData(strategyBean);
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

    /**
     * 轮播图
     */
    private void getBannerAdvert() {
        Map<String, String> params = new HashMap<>();
        params.put("en_name", "ArticleTopCarousel");
        params.put("city_name", location != null ? location.getCity() : "");

        OkGoUtils.postRequest("http://app-server.example/index.php?s=/ApiV2/Advert/getAdvert", this, params,
                new JsonCallback<BaseResponseBean<List<AdvertBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponseBean<List<AdvertBean>>> response) {
                        super.onSuccess(response);
                        // The banner list is replaced wholesale before the carousel is restarted.
                        bannerDatas.clear();
                        List<AdvertBean> dataList = response.body().list;
                        bannerDatas.addAll(dataList);
                        bannerView.start();
                        // The spinner is finished here, so a pull to refresh ends when the banner
                        // request completes, independent of the list request.
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh(true);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponseBean<List<AdvertBean>>> response) {
                        super.onError(response);
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh(false);
                        }
                        handleError(response);
                    }
                });
    }
}
