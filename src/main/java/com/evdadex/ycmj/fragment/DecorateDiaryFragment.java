/*
 * Shows a filterable, paged list of diary articles with an optional ad row, fetched over HTTP.
 * initData starts location and loads the filter tags; the list itself is first requested from
 * onLocationResult, and again whenever a tag title is tapped or event 1001 restarts location.
 * requestData resets paging and raises requestGeneration, then getBannerAdvert and getListData run
 * in parallel and append into diaryDatas, which the adapter shares; callbacks carrying an older
 * generation are dropped. Scrolling near the end advances the inherited pageIndex and fetches the
 * next page the same way.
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
import com.evdadex.ycmj.bean.CategoryTagBean;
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

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * description 装修日记Fragment
 */
public class DecorateDiaryFragment extends BaseFragment {
    /**
     * Tag strip; a title tap moves its selection by hand, since no pager drives it.
     */
    @BindView(R.id.filter_indicator_sticky_layout)
    MagicIndicator filterIndicator;
    @BindView(R.id.rv_diary)
    RecyclerView diaryListView;
    /**
     * Kept so getCategoryData can rebuild the titles once the tags arrive.
     */
    CommonNavigatorAdapter navigatorAdapter;
    /**
     * Title views are built by index into this list, so index 0 is the 全部 entry put ahead of the
     * server tags.
     */
    List<CategoryTagBean> tagDatas = new ArrayList<>();
    DecorateDiaryAdapter diaryListAdapter;
    /**
     * The adapter is built on this list and the code reads its size right after adapter.addData,
     * so both must stay the same list object.
     */
    List<StrategyBean> diaryDatas = new ArrayList<>();
    /**
     * Sent as p_tag_id; set from the tapped tag's id just before requestData.
     */
    String tagId = "";
    /**
     * Advanced by requestData; list and ad responses from an earlier generation are ignored.
     */
    private int requestGeneration;

    @Override
    public int initLayout() {
        return R.layout.fragment_decorate_diary;
    }

    @Override
    public void initView(View view) {
        // The navigator takes its count and titles from tagDatas, so it shows nothing until
        // getCategoryData fills the list and calls notifyDataSetChanged.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tagDatas.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tagDatas.get(index).getTag());
                colorTransitionPagerTitleView.setTextSize(14f);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_text_5));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_text_6));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selected and scrolled are both reported with offset 0, so the colour
                        // transition lands fully on the tapped title at once.
                        filterIndicator.onPageSelected(index);
                        filterIndicator.onPageScrolled(index, 0, 0);
                        // Any tap, including one on the tag already selected, resets and reloads
                        // the list.
                        tagId = String.valueOf(tagDatas.get(index).getId());
                        requestData();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // 不使用指示器，选中状态由标题颜色变化体现
                return null;
            }
        });
        filterIndicator.setNavigator(commonNavigator);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        diaryListView.setLayoutManager(layoutManager);
        // Rows are separated by 7dp gaps drawn in the line colour.
        diaryListView.addItemDecoration(new RecycleViewDivider(context, 0, DensityUtils.dp2px(context, 7), ContextCompat.getColor(context, R.color.color_line_2)));
        diaryListAdapter = new DecorateDiaryAdapter(context, diaryDatas);
        diaryListView.setAdapter(diaryListAdapter);
        diaryListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StrategyBean strategyBean = diaryDatas.get(position);
                // Rows with file_single 3 are the ad rows built in getBannerAdvert; they open
                // their ad URL in WapHtmlActivity and do nothing when the URL is empty, while
                // every other row opens the article detail with type "2".
                if (strategyBean.getFile_single() == 3) {
                    if (!StringUtils.isEmpty(strategyBean.getAdvertBean().getUrl())) {
                        Intent intent = new Intent(getContext(), WapHtmlActivity.class);
                        intent.putExtra("external_url", strategyBean.getAdvertBean().getUrl());
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(context, StrategyDetailActivity.class);
                    intent.putExtra("article_id", strategyBean.getId());
                    intent.putExtra("article_type", "2");
                    startActivity(intent);
                }
            }
        });
        diaryListAdapter.setEnableLoadMore(true);
        // The next page is asked for while 4 rows still remain below the visible ones.
        diaryListAdapter.setPreLoadNumber(4);
        diaryListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex is advanced before the request. A failed page is rolled back, so a
                // retry asks for the same page.
                pageIndex++;
                // Each page also asks for an ad, so an ad row may follow any page.
                getBannerAdvert();
                getListData();
            }
        }, diaryListView);
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        int eventCode = eventMessage.getCode();
        // Event 1001 restarts location, which leads back into onLocationResult and a full reload.
        if (eventCode == 1001) {
            startLocation();
        }
    }

    @Override
    public void initData(Context context) {
        //先进行定位，然后请求网络数据
        startLocation();
        getCategoryData();
    }

    @Override
    protected void onLocationResult(AMapLocation aMapLocation) {
        // Every location result, first or later, clears the list and starts again from page 1.
        requestData();
    }

    /**
     * 请求网络数据
     */
    private void requestData() {
        // Clearing and notifying first removes the old rows at once, so the loading view shows
        // while the list is empty.
        diaryDatas.clear();
        diaryListAdapter.notifyDataSetChanged();
        diaryListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
        diaryListAdapter.notifyLoadMoreToLoading();
        // pageIndex must be set before the two calls below, which read it to build their params.
        pageIndex = 1;
        // Raised before both requests so they capture the new value; a callback holding an earlier
        // value fails its equality check. Example: tap tag A (generation 1), then tag B
        // (generation 2) before A's page returns; A's callback sees 1 != 2 and returns without
        // touching the list.
        requestGeneration++;
        getBannerAdvert();
        getListData();
    }

    /**
     * 获取筛选类型数据
     */
    private void getCategoryData() {
        Map<String, String> params = new HashMap<>();
        // The same type value "2" is sent by getListData.
        params.put("type", "2");
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Article/getTag", this, params, new JsonCallback<BaseResponseBean<List<CategoryTagBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<CategoryTagBean>>> response) {
                super.onSuccess(response);
                // A local 全部 tag with an empty id goes first, then the server tags, then the
                // titles are rebuilt.
                CategoryTagBean tagBean = new CategoryTagBean();
                tagBean.setId("");
                tagBean.setTag("全部");
                tagDatas.add(tagBean);
                tagDatas.addAll(response.body().list);
                navigatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<BaseResponseBean<List<CategoryTagBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * 获取装修日记数据
     */
    private void getListData() {
        Map<String, String> params = new HashMap<>();
        // Page number and size come from the inherited pageIndex and pageSize.
        params.put("page", String.valueOf(pageIndex));
        params.put("limit", String.valueOf(pageSize));
        params.put("type", "2");
        params.put("p_tag_id", tagId);
        params.put("search", "");
        // Captured now so the callback can tell whether requestData has run since.
        final int generation = requestGeneration;
        // Without a location fix the city is sent as an empty string.
        params.put("city_name", location != null ? location.getCity() : "");
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Article/getArticleList", this, params, new JsonCallback<BaseResponseBean<List<StrategyBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<StrategyBean>>> response) {
                super.onSuccess(response);
                if (generation != requestGeneration) {
                    return;
                }
                List<StrategyBean> strategyBeans = response.body().list;
                // addData appends through the shared list, so the size check below already counts
                // the new rows.
                diaryListAdapter.addData(strategyBeans);
                // A list still empty after the response swaps the loading view for the empty view.
                if (diaryDatas.size() == 0) {
                    diaryListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                if (diaryListAdapter.isLoading()) {
                    // A short page ends paging: with a pageSize of 10 and 7 rows returned, 7 < 10
                    // calls loadMoreEnd and no further page is asked for; exactly 10 rows calls
                    // loadMoreComplete and allows the next page.
                    if (strategyBeans.size() < pageSize) {
                        diaryListAdapter.loadMoreEnd();
                    } else {
                        diaryListAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<StrategyBean>>> response) {
                super.onError(response);
                if (generation != requestGeneration) {
                    return;
                }
                // Only a list still empty shows the error view; rows already shown stay in place.
                if (diaryDatas.size() == 0) {
                    diaryListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (diaryListAdapter.isLoading()) {
                    // pageIndex is lowered only while a load-more is in progress, so a failed
                    // first load keeps pageIndex at 1.
                    pageIndex--;
                    diaryListAdapter.loadMoreFail();
                }
                handleError(response);
            }
        });
    }

    /**
     * 获取Banner广告数据
     */
    private void getBannerAdvert() {
        // When MyUtils.insertAdvert returns false, no ad request is made and no ad row is added.
        if (!MyUtils.insertAdvert()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("en_name", " ArticleListAdvert");
        // Same generation guard as getListData, taken before the request.
        final int generation = requestGeneration;
        params.put("city_name", location != null ? location.getCity() : "");
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Advert/getAdvert", this, params, new JsonCallback<BaseResponseBean<List<AdvertBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onSuccess(response);
                if (generation != requestGeneration) {
                    return;
                }
                List<AdvertBean> advertBeans = response.body().list;
                // Only the first ad of the response is used.
                if (!advertBeans.isEmpty()) {
                    // The ad row is appended only when rows already exist as the ad arrives, so it
                    // lands after whatever page rows came first; if the ad returns before the
                    // first page, no ad row is added for that page.
                    if (!diaryDatas.isEmpty()) {
                        StrategyBean strategyBean = new StrategyBean();
                        strategyBean.setAdvertBean(advertBeans.get(0));
                        // file_single 3 is how the click listener recognises this as an ad row.
                        strategyBean.setFile_single(3);
                        diaryListAdapter.addData(strategyBean);
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onError(response);
                // An ad failure changes no list state and leaves pageIndex alone.
                handleError(response);
            }
        });
    }
}
