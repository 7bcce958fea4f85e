/*
 * Shows a refreshable, paged list of activities below a header that holds an advert banner and a
 * featured activity card. When a location result arrives, getData resets paging, clears both lists
 * and starts the banner and list requests, each sending the current city name when a location is
 * held. The first item of page one fills the header card and is dropped from the rows, and later
 * pages are appended through load-more. pageIndex, inherited from the base fragment, is the page
 * counter that load-more advances and a failed load-more steps back. Taps on the header card, rows
 * and banner images open detail or web screens.
 */
package com.evdadex.ycmj.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.ActivitesDetailActivity;
import com.evdadex.ycmj.activity.WapHtmlActivity;
import com.evdadex.ycmj.base.BaseFragment;
import com.evdadex.ycmj.bean.ActivityBean;
import com.evdadex.ycmj.bean.AdvertBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.SpaceItemDecoration;
import com.evdadex.ycmj.utils.DateUtils;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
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
 * <p>描述：热门活动fragment</p>
 */
public class BusinessActivityFragment extends BaseFragment {

    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Raw-typed adapter built in initView; the list callbacks use it for header, empty view and
     * load-more state.
     */
    BaseQuickAdapter adapter;
    /**
     * Data handed to the adapter; the row click handler reads ids from it by position and the
     * response handlers check its size to pick the empty or error view.
     */
    List<ActivityBean> activityDatas = new ArrayList<>();
    List<AdvertBean> bannerDatas = new ArrayList<>();
    BannerView bannerView;
    ImageView headerCoverImgIv;
    TextView headerTimeTv;
    TextView headerAddressTv;
    TextView headerTitleTv;
    /**
     * Activity shown in the header card; null until a first page with at least one item arrives,
     * which is why the header click checks it.
     */
    ActivityBean headerBean;

    @Override
    protected int initLayout() {
        return R.layout.fragment_business_activity;
    }

    @Override
    protected void initView(View v) {
        // Inflated without a parent and added as the adapter's header further down, so the banner
        // and featured card scroll with the rows.
        View header = LayoutInflater.from(context).inflate(R.layout.view_hot_activity_list_header, null);
        bannerView = header.findViewById(R.id.bv_banner);
        headerCoverImgIv = header.findViewById(R.id.iv_cover);
        headerTimeTv = header.findViewById(R.id.tv_time);
        headerAddressTv = header.findViewById(R.id.tv_address);
        headerTitleTv = header.findViewById(R.id.tv_title);
        LinearLayout headerItem = header.findViewById(R.id.ll_header_item);

        headerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headerBean == null) return;
                Intent intent = new Intent(context, ActivitesDetailActivity.class);
                intent.putExtra("activity_id", headerBean.getId());
                startActivity(intent);
            }
        });

        bannerView.setViewFactory(new BannerView.ViewFactory<AdvertBean>() {
            @Override
            public View create(final AdvertBean item, int position, ViewGroup container) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtils.loadRoundCircleImage(context, item.getFile_path(), 10, R.mipmap.img_default_banner, imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Banner entries with an empty URL ignore taps.
                        if (!StringUtils.isEmpty(item.getUrl())) {
                            Intent intent = new Intent(context, WapHtmlActivity.class);
                            intent.putExtra("external_url", item.getUrl());
                            startActivity(intent);
                        }
                    }
                });
                return imageView;
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Row spacing uses 15 dp converted to pixels for the screen density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(context, 15)));

        adapter = new BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_activity_list, activityDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ActivityBean item) {
                ImageView imageView = helper.getView(R.id.iv_cover);
                ImageLoaderUtils.loadRoundCircleImage(context, item.getBanner(), 10, R.mipmap.img_default_gonglue, imageView);
                helper.setText(R.id.tv_title, item.getTitle());
                // The end time is formatted as year-month-day after the label, and the address
                // joins province, city and area names, each passed through StringUtils.security.
                helper.setText(R.id.tv_time, "结束时间：" + DateUtils.timeStamp2Date(item.getEnd_time(), "yyyy-MM-dd"));
                helper.setText(R.id.tv_address, StringUtils.security(item.getProvince_name()) + StringUtils.security(item.getCity_name()) + StringUtils.security(item.getArea_name()));
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setGone(R.id.tv_group_num, false);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, ActivitesDetailActivity.class);
                // Opens the detail screen with the tapped row's activity id.
                intent.putExtra("activity_id", activityDatas.get(position).getId());
                startActivity(intent);
            }
        });
        adapter.addHeaderView(header);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page one and reloads both banner and list.
                getData();
            }
        });
        adapter.setEnableLoadMore(true);
        // The next page is requested once the list scrolls to within 4 items of its end.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page moves forward before the request; the error handler steps it back, so a
                // retry asks for the same page. For example, a failed page 3 returns pageIndex to
                // 2, and the next load-more raises it to 3 again.
                pageIndex++;
                getListData();
            }
        }, recyclerView);
    }

    @Override
    protected void initData(Context context) {
        // Nothing is requested here; the first load comes from onLocationResult, and until then
        // the loading view stands in as the empty view.
        startLocation();
        bannerView.setDataList(bannerDatas);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
    }

    @Override
    protected void onLocationResult(AMapLocation amapLocation) {
        // Each call reloads banner and list from page one.
        getData();
    }

    private void getData() {
        // Resetting the page and clearing both lists before the requests keeps old rows and
        // adverts from mixing with the new responses; the two requests run independently and may
        // finish in either order.
        pageIndex = 1;
        bannerDatas.clear();
        activityDatas.clear();
        adapter.setNewData(activityDatas);
        getBannerAdvert();
        getListData();
    }

    private void getListData() {
        Map<String, String> params = new HashMap<>();
        // An empty city name is sent when no location is held.
        params.put("city_name", location != null ? location.getCity() : "");
        params.put("limit", String.valueOf(pageSize));
        params.put("page", String.valueOf(pageIndex));

        OkGoUtils.postRequest("http://app.decor-api.example/index.php?s=/ApiV2/Activity/getClaimList", this, params, new JsonCallback<BaseResponseBean<List<ActivityBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onSuccess(response);
                List<ActivityBean> list = response.body().list;
                // the first item of the first page is shown in the header
                if (pageIndex == 1) adapter.setHeaderAndEmpty(!list.isEmpty());
                if (pageIndex == 1 && !list.isEmpty()) {
                    ActivityBean header = list.get(0);
                    headerBean = header;

                    headerTimeTv.setText("结束时间：" + DateUtils.timeStamp2Date(header.getEnd_time(), "yyyy-MM-dd"));
                    headerAddressTv.setText(StringUtils.security(header.getProvince_name()) + StringUtils.security(header.getCity_name()) + StringUtils.security(header.getArea_name()));
                    headerTitleTv.setText(header.getTitle());

                    ImageLoaderUtils.loadRoundCircleImage(context, header.getBanner(), 10, R.mipmap.img_default_gonglue, headerCoverImgIv);

                    // Dropping the featured item before addData keeps it from appearing twice; a
                    // first page of 10 puts one in the header and appends 9 rows.
                    list.remove(0);
                }
                adapter.addData(list);
                // With no rows at all, the loading view is replaced by the empty view.
                if (activityDatas.size() == 0)
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                // Paging state changes only while a load-more is in progress. A page shorter than
                // pageSize ends paging: with pageSize 10, a page of 7 calls loadMoreEnd, while a
                // full page of 10 allows another request.
                if (adapter.isLoading()) {
                    if (list.size() < pageSize) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
                // The refresh indicator is closed only when a pull-to-refresh is running, so
                // location-triggered and load-more loads leave it alone.
                if (refreshLayout.getState() == RefreshState.Refreshing) refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onError(response);
                // With no rows, a failed load shows the error view in place of the loading view.
                if (activityDatas.size() == 0)
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                if (adapter.isLoading()) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing) refreshLayout.finishRefresh(false);
                handleError(response);
            }
        });
    }

    private void getBannerAdvert() {
        Map<String, String> params = new HashMap<>();
        // Requests the adverts for the carousel slot named by en_name in the current city.
        params.put("en_name", "BusinessActivityTopCarousel");
        params.put("city_name", location != null ? location.getCity() : "");

        OkGoUtils.postRequest("http://app.decor-api.example/index.php?s=/ApiV2/Advert/getAdvert", this, params, new JsonCallback<BaseResponseBean<List<AdvertBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onSuccess(response);
                List<AdvertBean> list = response.body().list;
                // Adverts are appended to bannerDatas, the list given to the banner in initData,
                // and the banner is started afterwards.
                bannerDatas.addAll(list);
                bannerView.start();
            }

            @Override
            public void onError(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }
}
