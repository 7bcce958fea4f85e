/*
 * Shows a two-column staggered feed of case examples, filterable by apartment tag, with optional
 * ad rows, paged over HTTP. initData starts location and loads the apartment tags; the feed is
 * first loaded from onLocationResult and reloaded on a tag tap or event 1001. requestData clears
 * exampleDatas, resets the inherited pageIndex to 1 and raises requestGeneration, then
 * getBannerAdvert and getListData append into the list the adapter shares, dropping any callback
 * from an older generation. Load-more advances pageIndex and repeats both requests, and
 * getListData lowers it again when that page fails.
 */
package com.evdadex.ycmj.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.ExampleDetailActivity;
import com.evdadex.ycmj.activity.WapHtmlActivity;
import com.evdadex.ycmj.adapter.DecorateExampleAdapter;
import com.evdadex.ycmj.base.BaseFragment;
import com.evdadex.ycmj.bean.AdvertBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.EventMessage;
import com.evdadex.ycmj.bean.ExampleBean;
import com.evdadex.ycmj.bean.RoomTypeTagBean;
import com.evdadex.ycmj.callback.JsonCallback;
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
 * description 装修案例Fragment
 */
public class DecorateExampleFragment extends BaseFragment {
    /**
     * Apartment tag strip; its selection is moved by hand when a title is tapped.
     */
    @BindView(R.id.filter_example_indicator)
    MagicIndicator filterIndicator;
    @BindView(R.id.rv_example)
    RecyclerView exampleListView;
    /**
     * Held so getCategoryData can rebuild the titles once the tags arrive.
     */
    CommonNavigatorAdapter navigatorAdapter;
    /**
     * Title index equals list index, with the 全部 entry at 0.
     */
    List<RoomTypeTagBean> tagDatas = new ArrayList<>();
    DecorateExampleAdapter exampleListAdapter;
    /**
     * The adapter is built on this list, and the code reads its size right after addData, so both
     * must stay the same list object.
     */
    List<ExampleBean> exampleDatas = new ArrayList<>();
    /**
     * Sent as apartment_id to the case list request; set from the tapped tag.
     */
    String apartment_id = "";
    /**
     * Raised on each reset in requestData; responses from an earlier reset are ignored.
     */
    private int requestGeneration;

    @Override
    public int initLayout() {
        return R.layout.fragment_decorate_example;
    }

    @Override
    public void initView(View view) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tagDatas.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tagDatas.get(index).getName());
                colorTransitionPagerTitleView.setTextSize(14f);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_text_5));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_text_6));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both calls with offset 0 finish the colour transition on the tapped
                        // title at once.
                        filterIndicator.onPageSelected(index);
                        filterIndicator.onPageScrolled(index, 0, 0);
                        // Any tap, including one on the tag already selected, resets and reloads
                        // the feed.
                        apartment_id = String.valueOf(tagDatas.get(index).getId());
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

        // Two vertical columns; GAP_HANDLING_NONE stops the layout from moving items between
        // columns to fill gaps, so an item keeps its column once placed.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        exampleListView.setLayoutManager(staggeredGridLayoutManager);
        // Full gap in pixels; each column takes half of it on its inner edge.
        final int space = DensityUtils.dp2px(context, 15);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Items whose view type is 0 get no offsets; every other item gets a top gap of
                // space plus half a gap toward the other column.
                if (exampleListAdapter.getItemViewType(position) != 0) {
                    StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    // The cast holds because StaggeredGridLayoutManager gives its children these
                    // layout params, which carry the column index.
                    int spanIndex = params.getSpanIndex();
                    outRect.top = space;
                    // 通过spanIndex判断当前Item是位于第一列还是第二列
                    if (spanIndex == 0) {
                        outRect.left = 0;
                        outRect.right = space / 2;
                    } else {
                        outRect.right = 0;
                        outRect.left = space / 2;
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
                ExampleBean exampleBean = exampleDatas.get(position);
                // itemType 2 marks the ad rows built in getBannerAdvert; they open the ad URL only
                // when it is non-empty, while other rows open ExampleDetailActivity by detail_id.
                if (exampleBean.getItemType() == 2) {
                    if (!StringUtils.isEmpty(exampleBean.getAdvertBean().getUrl())) {
                        Intent intent = new Intent(getContext(), WapHtmlActivity.class);
                        intent.putExtra("external_url", exampleBean.getAdvertBean().getUrl());
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(context, ExampleDetailActivity.class);
                    intent.putExtra("detail_id", exampleBean.getId());
                    startActivity(intent);
                }
            }
        });
        exampleListAdapter.setEnableLoadMore(true);
        // The next page is requested while 4 items still remain below the visible ones.
        exampleListAdapter.setPreLoadNumber(4);
        exampleListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request and rolled back in getListData on failure.
                pageIndex++;
                // Each page also requests an ad, so an ad row may follow any page.
                getBannerAdvert();
                getListData();
            }
        }, exampleListView);
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        int eventCode = eventMessage.getCode();
        // Event 1001 restarts location; its result then reloads the feed through onLocationResult.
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
        // Each location result resets the feed to page 1.
        requestData();
    }

    /**
     * 请求网络数据
     */
    private void requestData() {
        try {
            // Old rows are cleared and the view told at once, so the loading view can show on an
            // empty list.
            exampleDatas.clear();
            exampleListAdapter.notifyDataSetChanged();
            exampleListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
            exampleListAdapter.notifyLoadMoreToLoading();
            // Must come before the two calls, which read pageIndex when building their params.
            pageIndex = 1;
            // Raised before the requests capture it. Example: tapping tag A then tag B gives
            // generations 1 and 2; A's late page carries 1 and is ignored.
            requestGeneration++;
            getBannerAdvert();
            getListData();
        } catch (Exception e) {
        }
    }

    /**
     * 获取筛选类型数据
     */
    private void getCategoryData() {
        // The apartment tag request sends no params.
        Map<String, String> params = new HashMap<>();
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Case/getApartment", this, params, new JsonCallback<BaseResponseBean<List<RoomTypeTagBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<RoomTypeTagBean>>> response) {
                super.onSuccess(response);
                // A local 全部 entry with an empty id goes first, then the server tags; the notify
                // rebuilds the titles.
                RoomTypeTagBean tagBean = new RoomTypeTagBean();
                tagBean.setId("");
                tagBean.setName("全部");
                tagDatas.add(tagBean);
                tagDatas.addAll(response.body().list);
                navigatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<BaseResponseBean<List<RoomTypeTagBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    //获取瀑布流案例数据
    private void getListData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        params.put("limit", String.valueOf(pageSize));
        // Without a location fix, lng, lat and city_name are all sent as empty strings.
        params.put("lng", location != null ? String.valueOf(location.getLongitude()) : "");
        params.put("lat", location != null ? String.valueOf(location.getLatitude()) : "");
        params.put("city_name", location != null ? location.getCity() : "");
        // Only page, limit, location and apartment_id vary; the other filters are always sent as
        // empty strings.
        params.put("style_id", "");
        params.put("apartment_id", apartment_id);
        params.put("min_area", "");
        params.put("max_area", "");
        params.put("search", "");
        // Captured so the callback can detect a later reset.
        final int generation = requestGeneration;
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Case/getCaseList", this, params, new JsonCallback<BaseResponseBean<List<ExampleBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ExampleBean>>> response) {
                super.onSuccess(response);
                if (generation != requestGeneration) {
                    return;
                }
                List<ExampleBean> exampleBeans = response.body().list;
                // addData goes through the shared list, so exampleDatas.size() below already
                // counts this page.
                exampleListAdapter.addData(exampleBeans);
                if (exampleDatas.size() == 0) {
                    exampleListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                if (exampleListAdapter.isLoading()) {
                    // With a pageSize of 10, a page of 6 gives 6 < 10 and ends paging through
                    // loadMoreEnd; a full 10 calls loadMoreComplete so scrolling can ask for the
                    // next page.
                    if (exampleBeans.size() < pageSize) {
                        exampleListAdapter.loadMoreEnd();
                    } else {
                        exampleListAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ExampleBean>>> response) {
                super.onError(response);
                if (generation != requestGeneration) {
                    return;
                }
                // The error view appears only when no rows exist; a failed later page leaves the
                // shown rows in place.
                if (exampleDatas.size() == 0) {
                    exampleListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (exampleListAdapter.isLoading()) {
                    // Lowered only during a load-more, so a failed first load keeps pageIndex at
                    // 1.
                    pageIndex--;
                    exampleListAdapter.loadMoreFail();
                }
                handleError(response);
            }
        });
    }

    /**
     * 获取Banner广告数据
     */
    private void getBannerAdvert() {
        // When MyUtils.insertAdvert returns false, no ad request is made and no ad row appears.
        if (!MyUtils.insertAdvert()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Ad slot name used for this feed.
        params.put("en_name", "CaseListAdvert");
        params.put("city_name", location != null ? location.getCity() : "");
        // Taken before the request, as in getListData.
        final int generation = requestGeneration;
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Advert/getAdvert", this, params, new JsonCallback<BaseResponseBean<List<AdvertBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onSuccess(response);
                if (generation != requestGeneration) {
                    return;
                }
                List<AdvertBean> advertBeans = response.body().list;
                // Only the first returned ad becomes a row.
                if (!advertBeans.isEmpty()) {
                    // Appended only if rows exist when the ad arrives, so it follows the rows
                    // already received; an ad arriving before the first page adds no row.
                    if (!exampleDatas.isEmpty()) {
                        ExampleBean exampleBean = new ExampleBean();
                        exampleBean.setAdvertBean(advertBeans.get(0));
                        // itemType 2 is what the click listener treats as an ad.
                        exampleBean.setItemType(2);
                        exampleListAdapter.addData(exampleBean);
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onError(response);
                // An ad failure touches no list state and leaves pageIndex unchanged.
                handleError(response);
            }
        });
    }
}
