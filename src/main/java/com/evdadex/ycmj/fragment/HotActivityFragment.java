/*
 * Shows a list of hot activities under a header that holds an advert carousel and one featured
 * activity, both loaded for the user's city. A location result, or an event with code 1001 that
 * restarts location, calls getData, which resets paging to the first page, empties the banner and
 * activity lists and sends the advert and list requests side by side. The first item of page one
 * fills the featured header instead of a row; later pages arrive through load-more and are
 * appended. Pull-to-refresh repeats getData, and taps on the header, a row or a linked banner open
 * detail or web screens.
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
import com.evdadex.ycmj.bean.EventMessage;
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
 * 热门活动Fragment
 */

public class HotActivityFragment extends BaseFragment {


    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;

    /**
     * Backs the adapter and grows through addData; getData clears it on each reload, so it holds
     * only rows loaded since the last reset.
     */
    List<ActivityBean> activityDatas = new ArrayList<>();
    /**
     * Handed to the banner in initData; getData empties it and the advert callback refills it
     * before start() is called.
     */
    List<AdvertBean> bannerDatas = new ArrayList<>();

    BaseQuickAdapter adapter;

    //轮播图
    BannerView bannerView;

    //列表头部的首个活动
    ImageView headerCoverImgIv;
    TextView headerTimeTv;
    TextView headerAddressTv;
    TextView headerTitleTv;

    /**
     * The activity shown in the header block, taken from the first item of page one; it stays null
     * until that page arrives, and a header tap does nothing while it is null.
     */
    ActivityBean headerBean;

    @Override
    protected int initLayout() {
        return R.layout.fragment_hot_activity;
    }

    @Override
    protected void initView(View view) {
        View headerView = LayoutInflater.from(context).inflate(R.layout.view_hot_activity_list_header,null);
        bannerView = (BannerView) headerView.findViewById(R.id.bv_banner);
        headerCoverImgIv = (ImageView) headerView.findViewById(R.id.iv_cover);
        headerTimeTv = (TextView) headerView.findViewById(R.id.tv_time);
        headerAddressTv = (TextView) headerView.findViewById(R.id.tv_address);
        headerTitleTv = (TextView) headerView.findViewById(R.id.tv_title);


        // The whole header block, not only its cover image, is the tap target for the featured
        // activity.
        LinearLayout itemLayout = (LinearLayout) headerView.findViewById(R.id.ll_header_item);
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headerBean == null){
                    return;
                }
                Intent intent = new Intent(context, ActivitesDetailActivity.class);
                intent.putExtra("activity_id",headerBean.getId());
                startActivity(intent);
            }
        });

        //加载轮播图
        bannerView.setViewFactory(new BannerView.ViewFactory<AdvertBean>() {
            @Override
            public View create(AdvertBean item, int position, ViewGroup container) {
                ImageView view = new ImageView(container.getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The advert image loads with a corner value of 10 and a default banner
                // placeholder; a tap opens the web screen only when the advert's URL is non-empty,
                // so adverts without a link do nothing.
                ImageLoaderUtils.loadRoundCircleImage(context,item.getFile_path(),10,R.mipmap.img_default_banner,view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!StringUtils.isEmpty(item.getUrl())){
                            Intent intent = new Intent(context, WapHtmlActivity.class);
                            intent.putExtra("external_url",item.getUrl());
                            startActivity(intent);
                        }
                    }
                });
                return view;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(context,15)));

        adapter = new BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_activity_list,activityDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ActivityBean item) {
                ImageLoaderUtils.loadRoundCircleImage(context,item.getBanner(),10,R.mipmap.img_default_gonglue,(ImageView) helper.getView(R.id.iv_cover));
                // The end time is formatted as a date only; the address joins province, city and
                // area, with StringUtils.security applied to each part.
                helper.setText(R.id.tv_time,"结束时间："+DateUtils.timeStamp2Date(item.getEnd_time(),"yyyy-MM-dd"));
                helper.setText(R.id.tv_address,StringUtils.security(item.getProvince_name())+
                        StringUtils.security(item.getCity_name())+
                        StringUtils.security(item.getArea_name()));
                helper.setText(R.id.tv_title,item.getTitle());
                // The group-count view is hidden on every row of this list.
                helper.setGone(R.id.tv_group_num,false);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps get from being reached with a position outside the loaded rows.
                if (position < activityDatas.size()){
                    Intent intent = new Intent(context, ActivitesDetailActivity.class);
                    intent.putExtra("activity_id",activityDatas.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        // The banner and featured block sit above the first activity row and scroll with the list.
        adapter.addHeaderView(headerView);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });

        adapter.setEnableLoadMore(true);
        // Load-more is asked for ahead of the end of the list, with a preload count of 4.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page number moves forward before the request; a failed load steps it back,
                // and getData resets it to 1.
                pageIndex++;
                getListData();
            }
        },recyclerView);

    }

    @Override
    protected void initData(Context context) {
        // Loading is driven by the location result rather than started here; until a response
        // arrives the adapter shows the loading view.
        startLocation();
        bannerView.setDataList(bannerDatas);

        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading,null));

    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        // Event code 1001 restarts location, which reloads everything through onLocationResult.
        if (eventMessage.getCode() == 1001){
            startLocation();
        }
    }

    @Override
    protected void onLocationResult(AMapLocation aMapLocation) {

        // The location argument is not read here; both requests read the inherited location field
        // for the city name.
        getData();
    }

    private void getData(){
        // pageIndex must be 1 before getListData runs, because the request sends it and the
        // success branch uses page 1 to pick the header item. Both lists are cleared and
        // setNewData redraws the adapter, so old rows vanish while the two independent requests
        // are in flight.
        pageIndex = 1;
        bannerDatas.clear();
        activityDatas.clear();
        adapter.setNewData(activityDatas);
        getBannerAdvert();
        getListData();
    }


    //获取热门活动列表
    private void getListData(){
        Map<String, String> params = new HashMap<>();
        // Without a location the city is sent as an empty string; limit and page come from the
        // inherited pageSize and pageIndex.
        params.put("city_name",location != null ? location.getCity():"");
        params.put("limit",String.valueOf(pageSize));
        params.put("page",String.valueOf(pageIndex));

        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Activity/getHotList", this, params, new JsonCallback<BaseResponseBean<List<ActivityBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onSuccess(response);
                List<ActivityBean> datas = response.body().list;

                // On page one the first item goes to the header and is removed before addData; for
                // example, a first page of 10 items fills the header and adds 9 rows.
                if (pageIndex == 1 && !datas.isEmpty()){
                    ActivityBean headerData = datas.get(0);
                    headerBean = headerData;

                    headerTimeTv.setText("结束时间："+DateUtils.timeStamp2Date(headerData.getEnd_time(),"yyyy-MM-dd"));
                    headerAddressTv.setText(StringUtils.security(headerData.getProvince_name())+
                            StringUtils.security(headerData.getCity_name())+
                            StringUtils.security(headerData.getArea_name()));
                    headerTitleTv.setText(headerData.getTitle());
                    ImageLoaderUtils.loadRoundCircleImage(context,headerData.getBanner(),10,R.mipmap.img_default_gonglue,headerCoverImgIv);

                    datas.remove(0);
                }

                adapter.addData(datas);
                // The empty view is chosen only when no rows are loaded; since the header takes
                // one item, a first page of exactly one item also lands here.
                if (activityDatas.size() == 0){
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty,null));
                }

                //加载更多
                if (adapter.isLoading()){
                    // A short page ends paging: with pageSize 10, a load-more page of 7 items
                    // calls loadMoreEnd, while a page of 10 calls loadMoreComplete so the next
                    // page can be asked for.
                    if (datas.size() < pageSize){
                        adapter.loadMoreEnd();
                    }else{
                        adapter.loadMoreComplete();
                    }
                }

                // The refresh is finished only when a pull is in progress, because getData also
                // runs from a location result with no pull active.
                if (refreshLayout.getState() == RefreshState.Refreshing){
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onError(response);
                if (activityDatas.size() == 0){
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error,null));
                }

                //加载更多
                if (adapter.isLoading()){
                    // Steps back the page only while above 1, so a retry asks for the same page
                    // again.
                    if (pageIndex > 1){
                        pageIndex--;
                    }
                    adapter.loadMoreFail();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing){
                    refreshLayout.finishRefresh(false);
                }

                handleError(response);
            }
        });
    }


    private void getBannerAdvert(){
        Map<String, String> params = new HashMap<>();
        // The slot name picks this screen's carousel, and the city filters it as in the list
        // request.
        params.put("en_name", "ActivityCoreCarousel");
        params.put("city_name",location != null ? location.getCity():"");

        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Advert/getAdvert",this,params,new JsonCallback<BaseResponseBean<List<AdvertBean>>>(){
            @Override
            public void onSuccess(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onSuccess(response);
                List<AdvertBean> list = response.body().list;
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
