/*
 * Shows a two-column staggered grid of case cards under a drop-down menu holding three
 * single-choice tag filters, backed by StyleTagBean, RoomTypeTagBean and AcreageTagBean lists.
 * Each filter's tags are fetched from the server into a list shared with its TagAdapter. Tapping a
 * tag stores its value in a filter field and calls requestData, which clears the grid and loads
 * page 1 along with an optional advert card. Paging is driven by the adapter's load-more callback,
 * which advances the inherited pageIndex, and by pull-to-refresh, which restarts from page 1. The
 * first load waits for a location result: initData only starts location, and onLocationResult
 * calls requestData.
 */
package com.evdadex.ycmj.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.ExampleDetailActivity;
import com.evdadex.ycmj.activity.SearchActivity;
import com.evdadex.ycmj.activity.WapHtmlActivity;
import com.evdadex.ycmj.adapter.DecorateExampleAdapter;
import com.evdadex.ycmj.base.BaseImmersionFragment;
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

public class MainExampleFragment extends BaseImmersionFragment {

    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;

    /**
     * Tab titles in menu order; headers[i] pairs with popupViews[i], which initView fills in the
     * same style, house type, area order.
     */
    String headers[] = {"风格", "户型", "面积"};
    List<View> popupViews = new ArrayList<>();
    TagFlowLayout styleView;
    TagAdapter styleViewAdapter;
    TagFlowLayout houseTypeView;
    TagAdapter houseTypeViewAdapter;
    TagFlowLayout areaView;
    TagAdapter areaViewAdapter;
    RecyclerView listView;
    DecorateExampleAdapter exampleListAdapter;
    SmartRefreshLayout refreshLayout;

    /**
     * Each tag list is the backing list of its TagAdapter, so adding to it and calling
     * notifyDataChanged redraws the tags; a list stays empty until its fetch succeeds.
     */
    List<StyleTagBean> styleDatas = new ArrayList<>();
    List<RoomTypeTagBean> houseTypeDatas = new ArrayList<>();
    List<AcreageTagBean> areaDatas = new ArrayList<>();
    /**
     * Cards shown in the grid; the code relies on this being the adapter's own list, reading its
     * size after addData and indexing it on item click.
     */
    List<ExampleBean> exampleDatas = new ArrayList<>();

    /**
     * Filter values sent with every list request; the empty string they start with is also what
     * each 全部 tag sets, so choosing 全部 returns a filter to its starting state.
     */
    String style_id = "";//风格id
    String apartment_id = "";//户型id
    String min_area_id = "";//最小面积id
    String max_area_id = "";//最大面积id

    @Override
    protected void initView(View view) {
        final LayoutInflater mInflater = LayoutInflater.from(context);
        //标签
        styleView = new TagFlowLayout(context);
        styleView.setPadding(30, 20, 30, 20);
        styleView.setBackgroundColor(Color.WHITE);
        // Only one tag can be selected at a time, matching the single value each filter field
        // holds.
        styleView.setMaxSelectCount(1);
        styleView.setAdapter(styleViewAdapter = new TagAdapter<StyleTagBean>(styleDatas) {
            @Override
            public View getView(FlowLayout parent, int position, StyleTagBean str) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_tag_text, styleView, false);
                tv.setText(str.getCat_name());
                return tv;
            }
        });
        styleView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Selecting a tag replaces the style filter, puts the tag's name on the tab,
                // closes the menu and reloads from page 1; returning true marks the click as
                // handled.
                style_id = "" + styleDatas.get(position).getId();
                mDropDownMenu.setTabText(styleDatas.get(position).getCat_name());
                mDropDownMenu.closeMenu();
                requestData();
                return true;
            }
        });
        //标签
        houseTypeView = new TagFlowLayout(context);
        houseTypeView.setPadding(30, 20, 30, 20);
        houseTypeView.setBackgroundColor(Color.WHITE);
        houseTypeView.setMaxSelectCount(1);
        houseTypeView.setAdapter(houseTypeViewAdapter = new TagAdapter<RoomTypeTagBean>(houseTypeDatas) {
            @Override
            public View getView(FlowLayout parent, int position, RoomTypeTagBean str) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_tag_text, houseTypeView, false);
                tv.setText(str.getName());
                return tv;
            }
        });
        houseTypeView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                apartment_id = "" + houseTypeDatas.get(position).getId();
                mDropDownMenu.setTabText(houseTypeDatas.get(position).getName());
                mDropDownMenu.closeMenu();
                requestData();
                return true;
            }
        });
        //标签
        areaView = new TagFlowLayout(context);
        areaView.setPadding(30, 20, 30, 20);
        areaView.setBackgroundColor(Color.WHITE);
        areaView.setMaxSelectCount(1);
        areaView.setAdapter(areaViewAdapter = new TagAdapter<AcreageTagBean>(areaDatas) {
            @Override
            public View getView(FlowLayout parent, int position, AcreageTagBean str) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_tag_text, areaView, false);
                tv.setText(str.getName());
                return tv;
            }
        });
        areaView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The area filter is a range, so both bounds come from the chosen tag; the 全部 tag
                // sets both to empty.
                min_area_id = "" + areaDatas.get(position).getMin_area();
                max_area_id = "" + areaDatas.get(position).getMax_area();
                mDropDownMenu.setTabText(areaDatas.get(position).getName());
                mDropDownMenu.closeMenu();
                requestData();
                return true;
            }
        });

        popupViews.add(styleView);
        popupViews.add(houseTypeView);
        popupViews.add(areaView);
        //init views
        listView = new RecyclerView(context);
        listView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        exampleListAdapter = new DecorateExampleAdapter(context, exampleDatas);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to close
        // gaps, so cards keep their column while the list scrolls.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        listView.setLayoutManager(layoutManager);
        // Gutter used by the decoration. If it came to 30 px, a column-0 card gets left 30 and
        // right 15 and a column-1 card gets left 15 and right 30, so the centre gap (15+15) equals
        // each outer margin.
        int space = DensityUtils.dp2px(context, 15);
        final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int viewType = exampleListAdapter.getItemViewType(position);
                // Items of view type 0 get no offsets; every other type gets a top gap plus side
                // gaps chosen by the span the card landed in.
                if (viewType != 0) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int column = layoutParams.getSpanIndex();//列数,从0开始
                    outRect.top = space;
                    if (column == 0) {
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
                // Type 2 items are the advert cards built by getBannerAdvert and open their URL in
                // WapHtmlActivity only when it is non-empty; every other card opens
                // ExampleDetailActivity with its id.
                ExampleBean exampleBean = exampleDatas.get(position);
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
        //refreshLayout
        refreshLayout = new SmartRefreshLayout(context);
        refreshLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The pull-to-refresh layout wraps the grid, and that wrapper is the content shown beneath
        // the drop-down menu.
        refreshLayout.setRefreshContent(listView);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
        // The menu takes the tab titles, the three tag panels in matching order, and the content
        // view placed under them.
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refreshLayout);
        exampleListAdapter.setEnableLoadMore(true);
        // The next page is requested when the list comes within 4 items of its end, instead of at
        // the very bottom.
        exampleListAdapter.setPreLoadNumber(4);
        exampleListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page before fetching; getListData's error path steps pageIndex
                // back so a retry asks for the same page. Each page also requests an advert.
                pageIndex++;
                getListData();
                getBannerAdvert();
            }
        }, listView);
    }

    @OnClick({R.id.btn_search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                startActivity(new Intent(context, SearchActivity.class));
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        // Event code 1001 restarts location, and its result reaches onLocationResult, which
        // reloads the list.
        if (message.getCode() == 1001) {
            startLocation();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        getMissingTags();
    }

    /**
     * Requests each filter menu that has not loaded yet.
     */
    private void getMissingTags() {
        // A list is non-empty only after a successful fetch, because onSuccess adds the 全部 entry
        // before the server's tags. Each menu is therefore requested until one fetch succeeds, and
        // not after that.
        if (houseTypeDatas.isEmpty()) {
            getRoomTypeTags();
        }
        if (styleDatas.isEmpty()) {
            getStyleTags();
        }
        if (areaDatas.isEmpty()) {
            getAreaTags();
        }
    }

    @Override
    protected void initData(Context context) {
        startLocation();
    }

    @Override
    protected void onLocationResult(AMapLocation location) {
        requestData();
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Clears the grid and shows the loading view before fetching, so cards from the previous
        // filter never mix with the new page.
        exampleDatas.clear();
        exampleListAdapter.notifyDataSetChanged();
        exampleListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
        // Puts the load-more footer into its loading state, so the success and error callbacks,
        // which branch on isLoading, also settle it for page 1.
        exampleListAdapter.notifyLoadMoreToLoading();
        // getListData reads pageIndex when it builds the request, so the reset has to come first.
        pageIndex = 1;
        getListData();
        getBannerAdvert();
    }

    private void getRoomTypeTags() {
        String url = "http://api.decorhome.example/index.php?s=/ApiV2/Case/getApartment";
        Map<String, String> map = new HashMap<>();
        OkGoUtils.postRequest(url, this, map, new JsonCallback<BaseResponseBean<List<RoomTypeTagBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<RoomTypeTagBean>>> response) {
                super.onSuccess(response);
                // A 全部 entry with an empty id goes first, so choosing it resets apartment_id; the
                // server's tags follow it.
                RoomTypeTagBean roomTypeTagBean = new RoomTypeTagBean();
                roomTypeTagBean.setId("");
                roomTypeTagBean.setName("全部");
                houseTypeDatas.add(roomTypeTagBean);
                List<RoomTypeTagBean> list = response.body().list;
                houseTypeDatas.addAll(list);
                houseTypeViewAdapter.notifyDataChanged();
            }

            @Override
            public void onError(Response<BaseResponseBean<List<RoomTypeTagBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void getStyleTags() {
        String url = "http://api.decorhome.example/index.php?s=/ApiV2/Case/getStyle";
        Map<String, String> map = new HashMap<>();
        OkGoUtils.postRequest(url, this, map, new JsonCallback<BaseResponseBean<List<StyleTagBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<StyleTagBean>>> response) {
                super.onSuccess(response);
                StyleTagBean styleTagBean = new StyleTagBean();
                styleTagBean.setId("");
                styleTagBean.setCat_name("全部");
                styleDatas.add(styleTagBean);
                List<StyleTagBean> list = response.body().list;
                styleDatas.addAll(list);
                styleViewAdapter.notifyDataChanged();
            }

            @Override
            public void onError(Response<BaseResponseBean<List<StyleTagBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void getAreaTags() {
        String url = "http://api.decorhome.example/index.php?s=/ApiV2/Case/getAreaRange";
        Map<String, String> map = new HashMap<>();
        OkGoUtils.postRequest(url, this, map, new JsonCallback<BaseResponseBean<List<AcreageTagBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<AcreageTagBean>>> response) {
                super.onSuccess(response);
                AcreageTagBean acreageTagBean = new AcreageTagBean();
                acreageTagBean.setId("");
                acreageTagBean.setMax_area("");
                acreageTagBean.setMin_area("");
                acreageTagBean.setName("全部");
                areaDatas.add(acreageTagBean);
                List<AcreageTagBean> list = response.body().list;
                areaDatas.addAll(list);
                areaViewAdapter.notifyDataChanged();
            }

            @Override
            public void onError(Response<BaseResponseBean<List<AcreageTagBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void getListData() {
        OkGoUtils.cancel(this);
        // Tag menus that are still empty are requested again with every page load.
        getMissingTags();
        String url = "http://api.decorhome.example/index.php?s=/ApiV2/Case/getCaseList";
        Map<String, String> map = new HashMap<>();
        // page and limit come from the inherited pageIndex and pageSize; the filters are sent as
        // stored, and search is always empty on this screen.
        map.put("page", String.valueOf(pageIndex));
        map.put("limit", String.valueOf(pageSize));
        // The inherited location field supplies the city; while it is null, city_name is sent as
        // an empty string.
        map.put("city_name", location != null ? location.getCity() : "");
        map.put("style_id", style_id);
        map.put("apartment_id", apartment_id);
        map.put("min_area", min_area_id);
        map.put("max_area", max_area_id);
        map.put("search", "");
        OkGoUtils.postRequest(url, this, map, new JsonCallback<BaseResponseBean<List<ExampleBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ExampleBean>>> response) {
                super.onSuccess(response);
                List<ExampleBean> list = response.body().list;
                // addData appends the page to the grid; if exampleDatas is still empty afterwards,
                // the placeholder switches from the loading view to the empty view.
                exampleListAdapter.addData(list);
                if (exampleDatas.size() == 0) {
                    exampleListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                if (exampleListAdapter.isLoading()) {
                    // A page shorter than pageSize is treated as the last one. With pageSize 10, a
                    // reply of 7 ends paging, while a reply of 10 completes this page and lets
                    // load-more fire again.
                    if (list.size() < pageSize) {
                        exampleListAdapter.loadMoreEnd();
                    } else {
                        exampleListAdapter.loadMoreComplete();
                    }
                }
                // Only a pull-to-refresh that is in progress is finished, so loads started by a
                // filter tap or by load-more leave the refresh header alone.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(true);//传入false表示刷新失败
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ExampleBean>>> response) {
                super.onError(response);
                if (exampleDatas.size() == 0) {
                    // With nothing shown yet, the error view replaces the loading view; cards
                    // already listed stay visible on a failed later page.
                    exampleListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (exampleListAdapter.isLoading()) {
                    // Undoes the increment made in onLoadMoreRequested: if page 3 fails, pageIndex
                    // goes back to 2 and the next load-more asks for page 3 again.
                    pageIndex--;
                    exampleListAdapter.loadMoreFail();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh(false);//传入false表示刷新失败
                }
                handleError(response);
            }
        });
    }

    /**
     * 获取广告
     */
    private void getBannerAdvert() {
        // Adverts are requested only when MyUtils.insertAdvert() returns true.
        if (!MyUtils.insertAdvert()) {
            return;
        }
        String url = "http://api.decorhome.example/index.php?s=/ApiV2/Advert/getAdvert";
        Map<String, String> map = new HashMap<>();
        map.put("en_name", "CaseListAdvert");
        map.put("city_name", location != null ? location.getCity() : "");
        OkGoUtils.postRequest(url, this, map, new JsonCallback<BaseResponseBean<List<AdvertBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onSuccess(response);
                List<AdvertBean> list = response.body().list;
                // Only the first advert returned is used. It is wrapped in an ExampleBean of item
                // type 2, which the item-click handler treats as an advert card, and appended at
                // the grid's end when this callback runs.
                if (!list.isEmpty()) {
                    ExampleBean exampleBean = new ExampleBean();
                    exampleBean.setAdvertBean(list.get(0));
                    exampleBean.setItemType(2);
                    exampleListAdapter.addData(exampleBean);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_main_example;
    }
}
