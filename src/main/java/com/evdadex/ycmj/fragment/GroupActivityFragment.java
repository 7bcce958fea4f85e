/*
 * Shows a pull-to-refresh, paged list of group-buy activities under a header that holds a banner
 * carousel and one featured activity. initData starts a location lookup, and onLocationResult
 * calls getData. getData resets to page 1, clears both lists and sends the banner and list
 * requests with the located city. On page 1 the first returned activity fills the header and the
 * rest are appended as rows. Scrolling near the end raises pageIndex and fetches the next page.
 * activityDatas backs the adapter and bannerDatas backs the carousel, so both requests fill those
 * lists in place.
 */
package com.evdadex.ycmj.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.GroupActivitiesDetailActivity;
import com.evdadex.ycmj.activity.WapHtmlActivity;
import com.evdadex.ycmj.base.BaseFragment;
import com.evdadex.ycmj.bean.ActivityBean;
import com.evdadex.ycmj.bean.AdvertBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.RecycleViewDivider;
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
 * 一起拼单的列表
 */
public class GroupActivityFragment extends BaseFragment {

    /**
     * Both views are assigned directly by GroupActivityFragment_ViewBinding, so these fields must
     * stay non-private.
     */
    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initView; getData and the request callbacks rely on it already existing.
     */
    BaseQuickAdapter adapter;

    /**
     * The adapter's backing list, which addData appends into; the header activity is never stored
     * here.
     */
    List<ActivityBean> activityDatas = new ArrayList<>();
    /**
     * The same list object is handed to bannerView in initData, so getBannerAdvert fills it in
     * place rather than replacing it.
     */
    List<AdvertBean> bannerDatas = new ArrayList<>();


    /**
     * These header views are looked up by hand in initView from the inflated header layout, not
     * bound.
     */
    ImageView headerCoverImgIv;
    TextView headerTimeTv;
    TextView headerPriceTv;
    TextView headerAddressTv;
    TextView headerTitleTv;
    TextView headerGroupNumTv;

    BannerView bannerView;

    /**
     * The first item of page 1; it stays null until a page-1 response arrives.
     */
    ActivityBean headerBean;


    @Override
    protected int initLayout() {
        return R.layout.fragment_group_activity;
    }

    @Override
    protected void initView(View view) {
        //初始化列表
        View headerView = LayoutInflater.from(context).inflate(R.layout.view_group_activity_list_header, null);
        bannerView = headerView.findViewById(R.id.bv_banner);
        headerCoverImgIv = headerView.findViewById(R.id.iv_cover);
        headerTimeTv = headerView.findViewById(R.id.tv_time);
        headerPriceTv = headerView.findViewById(R.id.tv_pre_price);
        headerAddressTv = headerView.findViewById(R.id.tv_address);
        headerTitleTv = headerView.findViewById(R.id.tv_title);
        headerGroupNumTv = headerView.findViewById(R.id.tv_group_num);
        LinearLayout headerItem = headerView.findViewById(R.id.ll_header_item);
        headerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the first page has loaded has no activity to open.
                if (headerBean == null) {
                    return;
                }
                //头部
                Intent intent = new Intent(context,
                        GroupActivitiesDetailActivity.class);
                intent.putExtra("activity_id", headerBean.getActivity_id());
                startActivity(intent);
            }
        });

        //banner
        bannerView.setViewFactory(new BannerView.ViewFactory<AdvertBean>() {
            @Override
            public View create(AdvertBean item, int position, ViewGroup viewGroup) {
                // Builds a fresh ImageView for each banner item, with a corner radius of 10 and a
                // default banner placeholder.
                ImageView iv = new ImageView(viewGroup.getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtils.loadRoundCircleImage(context, item.getFile_path(), 10, R.mipmap.img_default_banner, iv);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Banners without a URL do nothing when tapped.
                        if (!StringUtils.isEmpty(item.getUrl())) {
                            Intent intent = new Intent(context, WapHtmlActivity.class);
                            intent.putExtra("external_url", item.getUrl());
                            startActivity(intent);
                        }
                    }
                });
                return iv;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Draws a 1dp line between rows.
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL,
                DensityUtils.dp2px(context, 1), ContextCompat.getColor(context, R.color.color_line_2)));
        // The adapter is built on activityDatas, so rows come from that list.
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_group_activities_list, activityDatas) {
            @Override
            protected void convert(BaseViewHolder holder, ActivityBean bean) {
                ImageLoaderUtils.loadRoundCircleImage(context, bean.getBanner(), 10, R.mipmap.img_default_gonglue, (ImageView) holder.getView(R.id.iv_cover));
                holder.setText(R.id.tv_title, (Html.fromHtml(bean.getTitle())));
                holder.setText(R.id.tv_pre_price, bean.getClaim_price());
                holder.setText(R.id.tv_group_num, bean.getTuan_num() + "人团");
                holder.setText(R.id.tv_time, "结束时间：" + DateUtils.timeStamp2Date(bean.getEnd_time(), "yyyy-MM-dd"));
                holder.setText(R.id.tv_address, StringUtils.security(bean.getProvince_name()) + StringUtils.security(bean.getCity_name()) + StringUtils.security(bean.getArea_name()));
                // A has_joined value of 0, 1, 2 or 3 selects the label and colour; 0 is the only
                // state drawn in white.
                if (bean.getHas_joined() == 0) {
                    holder.setText(R.id.tv_join, "参与拼团 >");
                    holder.setTextColor(R.id.tv_join, getResources().getColor(R.color.color_white));
                } else if (bean.getHas_joined() == 1) {
                    holder.setText(R.id.tv_join, "已参与");
                    holder.setTextColor(R.id.tv_join, getResources().getColor(R.color.color_text_21));
                } else if (bean.getHas_joined() == 2) {
                    holder.setText(R.id.tv_join, "已结束");
                    holder.setTextColor(R.id.tv_join, getResources().getColor(R.color.color_text_21));
                } else if (bean.getHas_joined() == 3) {
                    holder.setText(R.id.tv_join, "已满员");
                    holder.setTextColor(R.id.tv_join, getResources().getColor(R.color.color_text_21));
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores any position beyond the end of activityDatas.
                if (position < activityDatas.size()) {
                    Intent intent = new Intent(context,
                            GroupActivitiesDetailActivity.class);
                    intent.putExtra("activity_id", activityDatas.get(position).getActivity_id());
                    startActivity(intent);
                }
            }
        });
        // The header becomes the adapter's first view, above every activity row.
        adapter.addHeaderView(headerView);
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads both the banner and the list from page 1.
                getData();
            }
        });
        //加载
        adapter.setEnableLoadMore(true);
        // Asks for the next page once the list is within 4 items of its end.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before the request, and onError lowers it again, so a
                // failed page is requested again with the same number.
                pageIndex++;
                getListData();
            }
        }, recyclerView);
    }

    @Override
    protected void initData(Context context) {
        // Data loading waits for the location result, because the requests send the city name.
        startLocation();
        bannerView.setDataList(bannerDatas);
        // Shown until the first response replaces it with the empty or error view.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
    }

    @Override
    protected void onLocationResult(AMapLocation amapLocation) {
        getData();
    }

    //获取banner和列表数据
    private void getData() {
        // Every reload starts again from page 1 with both lists emptied.
        pageIndex = 1;
        bannerDatas.clear();
        activityDatas.clear();
        // Re-attaches the cleared list so the adapter redraws with no rows before the new data
        // arrives.
        adapter.setNewData(activityDatas);
        getBannerAdvert();
        getListData();
    }

    private void getListData() {
        Map<String, String> map = new HashMap<>();
        map.put("limit", String.valueOf(pageSize));
        map.put("page", String.valueOf(pageIndex));
        // Sends an empty city when no location is known.
        map.put("city_name", location != null ? location.getCity() : "");
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Activity/getTuanList",
                this, map, new JsonCallback<BaseResponseBean<List<ActivityBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponseBean<List<ActivityBean>>> response) {
                        super.onSuccess(response);
                        List<ActivityBean> datas = response.body().list;
                        // Only a non-empty page 1 feeds the header. For example, a page-1 response
                        // of 10 items puts item 0 in the header and appends the other 9 as rows.
                        if (pageIndex == 1 && !datas.isEmpty()) {
                            ActivityBean headerBean = datas.get(0);
                            GroupActivityFragment.this.headerBean = headerBean;
                            headerTimeTv.setText("结束时间：" + DateUtils.timeStamp2Date(headerBean.getEnd_time(), "yyyy-MM-dd"));
                            headerAddressTv.setText(StringUtils.security(headerBean.getProvince_name()) + StringUtils.security(headerBean.getCity_name()) + StringUtils.security(headerBean.getArea_name()));
                            headerTitleTv.setText(headerBean.getTitle());
                            ImageLoaderUtils.loadRoundCircleImage(context, headerBean.getBanner(), 10,
                                    R.mipmap.img_default_gonglue, headerCoverImgIv);
                            headerGroupNumTv.setText(headerBean.getTuan_num() + "人团");
                            headerPriceTv.setText(headerBean.getClaim_price());
                            // Dropped so the header activity is not also listed as a row.
                            datas.remove(0);
                        }
                        adapter.addData(datas);
                        // If page 1 held a single item, it went to the header, and the empty view
                        // shows below it.
                        if (activityDatas.size() == 0) {
                            adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                        }
                        // True only during a load-more request. With a pageSize of 10, for
                        // example, a page-2 response of 7 items ends paging, while 10 items allow
                        // another page.
                        if (adapter.isLoading()) {
                            if (datas.size() < pageSize) {//数据不足一页，加载到底
                                adapter.loadMoreEnd();
                            } else {//展示加载完成
                                adapter.loadMoreComplete();
                            }
                        }
                        // Closes the spinner only when the request came from a pull.
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh(true);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponseBean<List<ActivityBean>>> response) {
                        super.onError(response);
                        // The error view replaces the list only when no rows are loaded yet.
                        if (activityDatas.size() == 0) {
                            adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                        }
                        if (adapter.isLoading()) {
                            // Undoes the increment made in onLoadMoreRequested.
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh(false);
                        }
                        handleError(response);
                    }
                }
        );
    }

    //获取banner的广告
    private void getBannerAdvert() {
        Map<String, String> map = new HashMap<>();
        // Requests the ad slot named by en_name for the current city.
        map.put("en_name", "TuanActivityBanner");
        map.put("city_name", location != null ? location.getCity() : "");
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Advert/getAdvert",
                this, map, new JsonCallback<BaseResponseBean<List<AdvertBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponseBean<List<AdvertBean>>> response) {
                        super.onSuccess(response);
                        List<AdvertBean> datas = response.body().list;
                        // Appends to the shared list the carousel already holds, then starts it.
                        bannerDatas.addAll(datas);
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
