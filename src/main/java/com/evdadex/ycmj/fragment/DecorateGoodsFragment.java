/*
 * Shows a category filter bar above a two-column staggered list of goods, with an optional advert
 * row added on each page. Categories are fetched once at start, and each title tap stores the
 * chosen id in catId and calls requestData, which also runs whenever a location result arrives.
 * requestData clears the list, resets pageIndex to 1 and sends the list and advert requests
 * together; scrolling near the end advances pageIndex and sends the same pair. The list callbacks
 * drop replies whose captured catId no longer matches, and set the empty, error or load-more state
 * from the result.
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
import com.evdadex.ycmj.activity.GoodsDetailActivity;
import com.evdadex.ycmj.activity.WapHtmlActivity;
import com.evdadex.ycmj.adapter.GoodsListAdapter;
import com.evdadex.ycmj.base.BaseFragment;
import com.evdadex.ycmj.bean.AdvertBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.EventMessage;
import com.evdadex.ycmj.bean.GoodsBean;
import com.evdadex.ycmj.bean.GoodsCategoryBean;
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
 * 精选商品
 */
public class DecorateGoodsFragment extends BaseFragment {


    @BindView(R.id.filter_goods_indicator)
    MagicIndicator filterIndicator;

    @BindView(R.id.rv_goods)
    RecyclerView recyclerView;


    /**
     * Filter titles in display order; the title at index i takes its name and id from entry i.
     */
    List<GoodsCategoryBean> categoryDatas = new ArrayList<>();

    /**
     * Shared with GoodsListAdapter; requestData clears it and the click handler reads rows from it
     * by position.
     */
    List<GoodsBean> goodsDatas = new ArrayList<>();

    CommonNavigatorAdapter navigatorAdapter;

    BaseQuickAdapter listAdapter;


    /**
     * Parent category id sent as p_cat_id; it stays empty until a title is tapped, the same id the
     * leading 全部 entry carries.
     */
    String catId = "";

    @Override
    public void initView(View view) {

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // The navigator adapter is kept so getGoodsCategory can refresh the titles once categories
        // arrive; until then getCount is 0 and no titles show.
        commonNavigator.setAdapter(navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categoryDatas.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(categoryDatas.get(index).getCat_name());
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_text_5));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_text_6));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No ViewPager is attached, so the click moves the selection by hand: it
                        // selects the tapped index and reports a finished scroll onto it.
                        filterIndicator.onPageSelected(index);
                        filterIndicator.onPageScrolled(index, 0.f, 0);

                        // Tapping the 全部 entry yields the id set in getGoodsCategory, so it sends
                        // the same filter as the starting state.
                        catId = String.valueOf(categoryDatas.get(index).getId());

                        requestData();
                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With no indicator drawn under the titles, only the title colours mark the
                // selection.
                return null;
            }
        });
        filterIndicator.setNavigator(commonNavigator);

       //瀑布流
        listAdapter = new GoodsListAdapter(context, goodsDatas);
        // Two vertical columns; GAP_HANDLING_NONE stops the layout manager from moving items
        // between columns to fill gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        final int space = DensityUtils.dp2px(context, 15);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int type = listAdapter.getItemViewType(position);
                // Rows of view type 0 get no offsets. Every other row gets space above it, a full
                // space on its outer edge and half a space on its inner edge. Example: if space is
                // 45 px, a left-column item gets left 45 and right 22, and a right-column item
                // gets left 22 and right 45, leaving 44 px between the columns.
                if (type != 0) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = layoutParams.getSpanIndex();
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
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBean goodsBean = goodsDatas.get(position);
                // Item type 2 marks the advert rows built in getBannerAdvert; they open their url
                // in WapHtmlActivity, and an advert with an empty url does nothing on tap.
                if (goodsBean.getItemType() == 2) {
                    if (!StringUtils.isEmpty(goodsBean.getAdvertBean().getUrl())) {
                        Intent intent = new Intent(getContext(), WapHtmlActivity.class);
                        intent.putExtra("external_url", goodsBean.getAdvertBean().getUrl());
                        startActivity(intent);
                    }
                } else {
                    // Any other row opens its goods detail page by id.
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra("detail_id", goodsBean.getId());
                    startActivity(intent);
                }

            }
        });

        listAdapter.setEnableLoadMore(true);
        // Load-more fires when four items remain below the visible area.
        listAdapter.setPreLoadNumber(4);
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // The page number is advanced before both requests; the list error path steps it
                // back so a retry asks for the same page.
                pageIndex++;
                getBannerAdvert();

                getListData();
            }
        }, recyclerView);
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        // An event with code 1001 restarts location, and the resulting onLocationResult reloads
        // the list.
        if (eventMessage.getCode() == 1001) {
            startLocation();
        }
    }

    @Override
    public void initData(Context context) {
        // The first list load comes through onLocationResult, while categories are fetched only
        // here.
        startLocation();
        getGoodsCategory();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_decorate_goods;
    }

    @Override
    protected void onLocationResult(AMapLocation aMapLocation) {
        // Each location result, whether from initData or a 1001 event, reloads from page 1 with
        // the current catId.
        requestData();
    }

    private void requestData() {
        // The list is emptied and redrawn before the loading view goes in, and
        // notifyLoadMoreToLoading resets the load-more footer for the new first page.
        goodsDatas.clear();
        listAdapter.notifyDataSetChanged();
        listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
        listAdapter.notifyLoadMoreToLoading();

        // pageIndex and pageSize are inherited from BaseFragment, and numbering starts at 1. Both
        // requests go out together, so their replies may arrive in either order.
        pageIndex = 1;
        getBannerAdvert();
        getListData();
    }


    private void getGoodsCategory() {
        Map<String, String> params = new HashMap<>();
        OkGoUtils.postRequest("http://api.homedeco.example/index.php?s=/ApiV2/Goods/getGoodsCat", this, params, new JsonCallback<BaseResponseBean<List<GoodsCategoryBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<GoodsCategoryBean>>> response) {
                super.onSuccess(response);
                List<GoodsCategoryBean> list = response.body().list;
                // A 全部 entry with an empty id is placed first so it sits at index 0 in the bar,
                // and the server's categories follow in their given order; categoryDatas is
                // appended to, not replaced.
                GoodsCategoryBean all = new GoodsCategoryBean();
                all.setId("");
                all.setCat_name("全部");
                categoryDatas.add(all);
                categoryDatas.addAll(response.body().list);
                navigatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<BaseResponseBean<List<GoodsCategoryBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void getListData() {
        Map<String, String> params = new HashMap<>();
        params.put("p_cat_id", catId);
        // The category is captured when the request is sent so the callbacks can tell whether
        // another category was picked meanwhile.
        final String requestCatId = catId;
        params.put("cat_id", "");
        // Without a location fix, the coordinates and city are sent as empty strings.
        params.put("lng", location != null ? String.valueOf(location.getLongitude()):"");
        params.put("lat", location != null ? String.valueOf(location.getLatitude()):"");
        params.put("city_name", location != null ? location.getCity() : "");
        params.put("limit", String.valueOf(pageSize));
        params.put("page", String.valueOf(pageIndex));
        OkGoUtils.postRequest("http://api.homedeco.example/index.php?s=/ApiV2/Goods/getGoodsList", this, params, new JsonCallback<BaseResponseBean<List<GoodsBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<GoodsBean>>> response) {
                super.onSuccess(response);
                List<GoodsBean> list = response.body().list;

                // A reply for a category that is no longer selected is dropped, so it cannot add
                // rows to the new category's list.
                if (!requestCatId.equals(catId)) {
                    return;
                }
                listAdapter.addData(list);
                // The empty view shows only when the adapter still has no rows, that is, for a
                // first page with nothing in it.
                if (goodsDatas.size() == 0) {
                    listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                if (listAdapter.isLoading()) {
                    // A short page ends load-more: with a page size of 10, a reply of 7 items ends
                    // it, while 10 items lets it fire again.
                    if (list.size() < pageSize) {
                        listAdapter.loadMoreEnd();
                    } else {
                        listAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<GoodsBean>>> response) {
                super.onError(response);
                handleError(response);
                if (!requestCatId.equals(catId)) {
                    return;
                }
                if (goodsDatas.size() == 0) {
                    listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (listAdapter.isLoading()) {
                    // Steps back the page the load-more listener advanced, never below 1, then
                    // marks the footer failed so the retry asks for the same page.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    listAdapter.loadMoreFail();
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
        params.put("en_name", " GoodsListAdvert");
        params.put("city_name", location != null ? location.getCity() : "");
        OkGoUtils.postRequest("http://api.homedeco.example/index.php?s=/ApiV2/Advert/getAdvert", this, params, new JsonCallback<BaseResponseBean<List<AdvertBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onSuccess(response);
                List<AdvertBean> list = response.body().list;

                // Only the first advert is used, and only once goods are on screen. An advert
                // reply that arrives before the first page is dropped; otherwise the advert is
                // appended after whatever rows exist at that moment.
                if (!list.isEmpty() && !goodsDatas.isEmpty()) {
                    GoodsBean advertGoodsBean = new GoodsBean();
                    advertGoodsBean.setAdvertBean(list.get(0));
                    advertGoodsBean.setItemType(2);

                    listAdapter.addData(advertGoodsBean);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

}
