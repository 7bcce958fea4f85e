/*
 * Shows a paged list of cases in a two-column staggered grid, below a drop-down menu with three
 * single-choice tag panels for style, room type and area. At start, each tag list is fetched once
 * and given a leading "全部" entry whose empty id clears that filter. Picking a tag stores its value
 * in a filter field and calls requestData, which restarts the list at page 1. Each location result
 * also restarts the list. Load-more raises pageIndex and fetches the next page plus one advert
 * item. The list and advert callbacks compare against requestGeneration, so responses from a
 * superseded restart are dropped.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.adapter.DecorateExampleAdapter;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.AcreageTagBean;
import com.evdadex.ycmj.bean.AdvertBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.EventMessage;
import com.evdadex.ycmj.bean.ExampleBean;
import com.evdadex.ycmj.bean.RoomTypeTagBean;
import com.evdadex.ycmj.bean.StyleTagBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.MyUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.DropDownMenu;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExampleListActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;

    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;

    /**
     * Listed in the same order as the panels added to popupViews: style, room type, area.
     */
    String menuTitles[] = {"风格", "户型", "面积"};
    List<View> popupViews = new ArrayList<>();

    /**
     * Each panel allows at most one selected tag, so a tap simply replaces the current filter
     * value.
     */
    TagFlowLayout styleView, houseTypeView, areaView;
    TagAdapter styleViewAdapter, houseTypeViewAdapter, areaViewAdapter;

    RecyclerView listView;
    DecorateExampleAdapter exampleListAdapter;
    SmartRefreshLayout refreshLayout;

    /**
     * These lists are the TagAdapters' own data, so the tag callbacks fill them in place and then
     * call notifyDataChanged.
     */
    List<StyleTagBean> styleDatas = new ArrayList<>();
    List<RoomTypeTagBean> houseTypeDatas = new ArrayList<>();
    List<AcreageTagBean> areaDatas = new ArrayList<>();
    /**
     * Backing list of exampleListAdapter; requestData clears it, and the item click handler
     * indexes it by adapter position, so case items and advert items share one index space.
     */
    List<ExampleBean> exampleDatas = new ArrayList<>();

    /**
     * Sent with every list request; an empty string means no filter, which is both the initial
     * state and what the "全部" tag sets.
     */
    String style_id = "";
    String apartment_id = "";
    String min_area_id = "";
    String max_area_id = "";

    // Bumped whenever the list restarts, so responses from earlier requests are ignored.
    private int requestGeneration = 0;


    /**
     * Views and adapters are built before initData starts the requests whose callbacks write into
     * those adapters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_example_list);
        initViews();
        initData();
    }


    private void initViews() {
        LayoutInflater mInflater = LayoutInflater.from(this);
        styleView = new TagFlowLayout(this);
        styleView.setPadding(30, 20, 30, 20);
        styleView.setBackgroundColor(Color.WHITE);
        styleView.setMaxSelectCount(1);
        styleViewAdapter = new TagAdapter<StyleTagBean>(styleDatas) {
            @Override
            public View getView(FlowLayout parent, int position, StyleTagBean styleEntity) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_tag_text,
                        styleView, false);
                tv.setText(styleEntity.getCat_name());
                return tv;
            }
        };
        styleView.setAdapter(styleViewAdapter);
        styleView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Position indexes styleDatas, where position 0 is the "全部" entry; picking it
                // gives "" + "" = "", so style_id is sent empty and the list is unfiltered by
                // style.
                style_id = styleDatas.get(position).getId() + "";
                mDropDownMenu.setTabText(styleDatas.get(position).getCat_name());
                // The menu closes before the reload, and requestData discards current results and
                // starts again from page 1.
                mDropDownMenu.closeMenu();
                requestData();
                return true;
            }
        });

        houseTypeView = new TagFlowLayout(this);
        houseTypeView.setPadding(30, 20, 30, 20);
        houseTypeView.setBackgroundColor(Color.WHITE);
        houseTypeView.setMaxSelectCount(1);
        houseTypeViewAdapter = new TagAdapter<RoomTypeTagBean>(houseTypeDatas) {
            @Override
            public View getView(FlowLayout parent, int position, RoomTypeTagBean houseTypeEntity) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_tag_text,
                        houseTypeView, false);
                tv.setText(houseTypeEntity.getName());
                return tv;
            }
        };
        houseTypeView.setAdapter(houseTypeViewAdapter);
        houseTypeView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                apartment_id = houseTypeDatas.get(position).getId() + "";
                mDropDownMenu.setTabText(houseTypeDatas.get(position).getName());
                mDropDownMenu.closeMenu();
                requestData();
                return true;
            }
        });

        areaView = new TagFlowLayout(this);
        areaView.setPadding(30, 20, 30, 20);
        areaView.setBackgroundColor(Color.WHITE);
        areaView.setMaxSelectCount(1);
        areaViewAdapter = new TagAdapter<AcreageTagBean>(areaDatas) {
            @Override
            public View getView(FlowLayout parent, int position, AcreageTagBean acreageEntity) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_tag_text,
                        areaView, false);
                tv.setText(acreageEntity.getName());
                return tv;
            }
        };
        areaView.setAdapter(areaViewAdapter);
        areaView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // An area tag sets both bounds at once; the "全部" entry has empty min and max, so
                // both parameters go out blank.
                min_area_id = areaDatas.get(position).getMin_area() + "";
                max_area_id = areaDatas.get(position).getMax_area() + "";
                mDropDownMenu.setTabText(areaDatas.get(position).getName());
                mDropDownMenu.closeMenu();
                requestData();
                return true;
            }
        });

        //init popupViews
        popupViews.add(styleView);
        popupViews.add(houseTypeView);
        popupViews.add(areaView);

        //init listView
        listView = new RecyclerView(this);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        exampleListAdapter = new DecorateExampleAdapter(this, exampleDatas);
        // Two vertical columns; GAP_HANDLING_NONE stops the manager from moving items between
        // columns to close gaps after layout.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        listView.setLayoutManager(manager);

        // 15dp converted to pixels for the current screen density.
        final int space = DensityUtils.dp2px(this, 15);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                // Items of view type 0 get no offsets. Other items get top spacing, a full margin
                // on the outer edge and half a margin on the inner edge. The left column gets
                // left=space and right=space/2, the right column the mirror, so both gutters come
                // to 15dp, e.g. 45px at density 3 gives 45, 22 + 22, 45.
                int type = exampleListAdapter.getItemViewType(parent.getChildAdapterPosition(view));

                if (type != 0) {
                    StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = params.getSpanIndex();
                    outRect.top = space;
                    if (spanIndex == 0) {
                        outRect.left = space;
                        outRect.right = space / 2;
                    } else {
                        outRect.right = space;
                        outRect.left = space / 2;
                    }
                }
            }
        };
        listView.addItemDecoration(itemDecoration);
        listView.setAdapter(exampleListAdapter);

        exampleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Item type 2 is the advert wrapper built by getBannerAdvert; it opens its URL in
                // WapHtmlActivity only when the URL is non-empty, while any other item opens
                // ExampleDetailActivity with its id.
                ExampleBean exampleBean = exampleDatas.get(position);
                if (exampleBean.getItemType() == 2) {
                    if (!StringUtils.isEmpty(exampleBean.getAdvertBean().getUrl())) {
                        Intent intent = new Intent(ExampleListActivity.this, WapHtmlActivity.class);
                        intent.putExtra("external_url", exampleBean.getAdvertBean().getUrl());
                        startActivity(intent);
                    }

                } else {
                    Intent intent = new Intent(ExampleListActivity.this, ExampleDetailActivity.class);
                    intent.putExtra("detail_id", exampleBean.getId());
                    startActivity(intent);
                }

            }
        });

        // The refresh layout wraps the list; pull-to-refresh goes through requestData, so it also
        // resets to page 1 and drops any in-flight responses.
        refreshLayout = new SmartRefreshLayout(this);
        refreshLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setRefreshContent(listView);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });

        // The refresh layout is handed to the menu as its content area, below the three tabs.
        mDropDownMenu.setDropDownMenu(Arrays.asList(menuTitles), popupViews, refreshLayout);

        exampleListAdapter.setEnableLoadMore(true);
        // The adapter asks for more when the user scrolls to within 4 items of the end.
        exampleListAdapter.setPreLoadNumber(4);
        exampleListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex is raised before the call because getListData reads it for the page
                // parameter and captures it as requestedPage; requestGeneration is not bumped, so
                // this page's results are appended.
                pageIndex++;
                getListData();
                getBannerAdvert();
            }
        }, listView);

    }


    /**
     * Code 1001 restarts location; its result reaches onLocationResult, which reloads the list.
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
        int eventCode = message.getCode();
        if (eventCode == 1001) {
            startLocation();
        }
    }

    /**
     * The three tag requests run independently of each other and of the list; the first list load
     * waits for a location result.
     */
    private void initData() {
        navTitleTv.setText("案例");
        getAreaTags();
        getRoomTypeTags();
        getStyleTags();
        startLocation();
    }


    /**
     * Every location result reloads from page 1, so city_name always matches the latest fix.
     */
    @Override
    protected void onLocationResult(AMapLocation aMapLocation) {
        requestData();
    }


    /**
     * Resets to a loading state on page 1; the list is cleared before the new requests so their
     * results append to an empty list, and results of earlier requests are ignored.
     */
    private void requestData() {
        // Bumped first so that callbacks already in flight, which captured the old value, see a
        // mismatch and skip the cleared list.
        requestGeneration++;
        exampleDatas.clear();
        exampleListAdapter.notifyDataSetChanged();
        exampleListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
        exampleListAdapter.notifyLoadMoreToLoading();
        pageIndex = 1;
        getListData();
        // An advert request goes out with each page, including the first.
        getBannerAdvert();
    }

    /**
     * On success adds a "全部" entry with empty id, then the server list; initData calls this once,
     * and a second call would add a second "全部" entry.
     */
    private void getRoomTypeTags() {
        Map<String, String> params = new HashMap<>();
        OkGoUtils.postRequest("https://api.homedecor.example/index.php?s=/ApiV2/Case/getApartment", this, params, new JsonCallback<BaseResponseBean<List<RoomTypeTagBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<RoomTypeTagBean>>> response) {
                super.onSuccess(response);

                RoomTypeTagBean defalutTag = new RoomTypeTagBean();
                defalutTag.setId("");
                defalutTag.setName("全部");
                houseTypeDatas.add(defalutTag);

                List<RoomTypeTagBean> houseTypeResList = response.body().list;
                houseTypeDatas.addAll(houseTypeResList);
                houseTypeViewAdapter.notifyDataChanged();

            }

            @Override
            public void onError(Response<BaseResponseBean<List<RoomTypeTagBean>>> response) {
                super.onError(response);

                handleError(response);
            }

        });
    }

    /**
     * Same pattern as getRoomTypeTags for styles, labelled by cat_name.
     */
    private void getStyleTags() {
        Map<String, String> params = new HashMap<>();
        OkGoUtils.postRequest("https://api.homedecor.example/index.php?s=/ApiV2/Case/getStyle", this, params, new JsonCallback<BaseResponseBean<List<StyleTagBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<StyleTagBean>>> response) {
                super.onSuccess(response);
                StyleTagBean defalutTag = new StyleTagBean();
                defalutTag.setId("");
                defalutTag.setCat_name("全部");
                styleDatas.add(defalutTag);

                List<StyleTagBean> styleResList = response.body().list;
                styleDatas.addAll(styleResList);
                styleViewAdapter.notifyDataChanged();

            }

            @Override
            public void onError(Response<BaseResponseBean<List<StyleTagBean>>> response) {
                super.onError(response);
                handleError(response);
            }

        });
    }

    /**
     * Same pattern for area ranges; the "全部" entry also carries empty min and max bounds.
     */
    private void getAreaTags() {
        Map<String, String> params = new HashMap<>();
        OkGoUtils.postRequest("https://api.homedecor.example/index.php?s=/ApiV2/Case/getAreaRange", this, params, new JsonCallback<BaseResponseBean<List<AcreageTagBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<AcreageTagBean>>> response) {
                super.onSuccess(response);

                AcreageTagBean defalutTag = new AcreageTagBean();
                defalutTag.setId("");
                defalutTag.setMin_area("");
                defalutTag.setMax_area("");
                defalutTag.setName("全部");
                areaDatas.add(defalutTag);

                List<AcreageTagBean> areaResList = response.body().list;
                areaDatas.addAll(areaResList);
                areaViewAdapter.notifyDataChanged();
            }

            @Override
            public void onError(Response<BaseResponseBean<List<AcreageTagBean>>> response) {
                super.onError(response);

                handleError(response);
            }

        });

    }

    /**
     * Sends the current page, filters and city; the city is empty until a location has arrived.
     */
    private void getListData() {

        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        params.put("limit", String.valueOf(pageSize));
        params.put("city_name", location != null ? location.getCity() : "");
        params.put("style_id", style_id);
        params.put("apartment_id", apartment_id);
        params.put("min_area", min_area_id);
        params.put("max_area", max_area_id);
        //默认值
        params.put("search", "");
        // Captured so the callbacks can tell whether a restart happened, and which page this was,
        // once the response arrives.
        final int generation = requestGeneration;
        final int requestedPage = pageIndex;

        OkGoUtils.postRequest("https://api.homedecor.example/index.php?s=/ApiV2/Case/getCaseList", this, params, new JsonCallback<BaseResponseBean<List<ExampleBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ExampleBean>>> response) {
                super.onSuccess(response);

                if (generation != requestGeneration) return;

                List<ExampleBean> listData = response.body().list;
                // Appended after whatever earlier pages, or an advert item, are already in
                // exampleDatas.
                exampleListAdapter.addData(listData);

                // The loading view from requestData becomes the empty view only if this response
                // left the list with nothing in it.
                if (exampleDatas.size() == 0)
                    exampleListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));

                if (exampleListAdapter.isLoading()) {
                    // A short page means the end: with a page size of 10, 7 items calls
                    // loadMoreEnd and stops further loads, while exactly 10 calls loadMoreComplete
                    // and lets the next scroll ask for more.
                    if (listData.size() < pageSize)
                        exampleListAdapter.loadMoreEnd();
                    else
                        exampleListAdapter.loadMoreComplete();
                }

                // Ends the pull-to-refresh spinner only when a pull started this load.
                if (refreshLayout.getState() == RefreshState.Refreshing)
                    refreshLayout.finishRefresh(true);

            }

            @Override
            public void onError(Response<BaseResponseBean<List<ExampleBean>>> response) {
                super.onError(response);

                // A stale failure is still reported, but it does not touch the list, footer or
                // page counter of the newer load.
                if (generation != requestGeneration) {
                    handleError(response);
                    return;
                }

                if (exampleDatas.size() == 0)
                    exampleListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));

                // The rollback below only applies if pageIndex has not moved since the call. For
                // example, load-more raised it to 3 and page 3 failed, so it goes back to 2 and
                // the next load-more asks for 3 again; a page-1 failure needs none because
                // requestData resets to 1.
                if (exampleListAdapter.isLoading())
                    exampleListAdapter.loadMoreFail();

                // A failed further page is requested again on retry, not skipped.
                if (requestedPage > 1 && pageIndex == requestedPage)
                    pageIndex--;

                if (refreshLayout.getState() == RefreshState.Refreshing)
                    refreshLayout.finishRefresh(false);

                handleError(response);
            }

        });

    }

    /**
     * Does nothing when MyUtils.insertAdvert() is false. The advert and list requests run
     * concurrently, so the advert item may land before or after that page's cases, depending on
     * which response returns first.
     */
    private void getBannerAdvert() {

        if (!MyUtils.insertAdvert()) return;

        Map<String, String> params = new HashMap<>();
        final int generation = requestGeneration;
        params.put("en_name", "CaseListAdvert");
        params.put("city_name", location != null ? location.getCity() : "");
        OkGoUtils.postRequest("https://api.homedecor.example/index.php?s=/ApiV2/Advert/getAdvert", this, params, new JsonCallback<BaseResponseBean<List<AdvertBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onSuccess(response);

                if (generation != requestGeneration) return;

                List<AdvertBean> advertBeans = response.body().list;
                // Only the first advert is used, wrapped as an item of type 2 so the click handler
                // and adapter treat it as an advert.
                if (!advertBeans.isEmpty()) {
                    ExampleBean exampleBean = new ExampleBean();
                    exampleBean.setAdvertBean(advertBeans.get(0));
                    exampleBean.setItemType(2);
                    exampleListAdapter.addData(exampleBean);
                }

            }

            @Override
            public void onError(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onError(response);

                // Advert failures are reported regardless of generation and leave the list
                // untouched.
                handleError(response);
            }

        });

    }

}
