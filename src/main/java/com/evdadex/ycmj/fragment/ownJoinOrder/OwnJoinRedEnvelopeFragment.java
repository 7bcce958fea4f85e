/*
 * Shows a paged list where each row has a logo, a name with its certification status, an enter
 * button, and its own nested list of red-envelope coupons. initView sets up the outer RecyclerView
 * with an adapter over couponsDatas, a child-click handler for the enter button, and load-more.
 * initData shows a loading view and calls getListData for the first page. Every bind of an outer
 * row builds a new inner adapter over that row's getHongbao list. pageIndex and pageSize come from
 * the base class and are used by both the request and the end-of-list check.
 */
package com.evdadex.ycmj.fragment.ownJoinOrder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.ServiceHomeActivity;
import com.evdadex.ycmj.base.BaseFragment;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.HongBaoBean;
import com.evdadex.ycmj.bean.OwnHongBaoBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.SpaceItemDecoration;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.MyUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//我的：参与/报名的红包
public class OwnJoinRedEnvelopeFragment extends BaseFragment {

    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    /**
     * Assigned in initView and used by initData and the request callbacks, so initView must run
     * first.
     */
    BaseQuickAdapter adapter;
    /**
     * Backing list of the outer adapter. addData appends into it, and enter-button clicks index it
     * by position.
     */
    List<OwnHongBaoBean> couponsDatas = new ArrayList<>();


    @Override
    protected int initLayout() {
        return R.layout.fragment_own_order_red_envelope;
    }

    @Override
    protected void initView(View v) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(context, 10)));
        adapter = new BaseQuickAdapter<OwnHongBaoBean, BaseViewHolder>(R.layout.item_coupons_company, couponsDatas) {
            @Override
            protected void convert(BaseViewHolder helper, OwnHongBaoBean item) {
                helper.setText(R.id.tv_name, item.getFac_name());
                ImageLoaderUtils.loadCircleImage(context, item.getLogo(), R.mipmap.img_default_logo, (ImageView) helper.getView(R.id.iv_logo));
                // The name is set first, then setCertificationStatus receives that same tv_name
                // TextView. auth_status arrives as a string and is parsed with Integer.valueOf, so
                // it has to hold an integer.
                MyUtils.setCertificationStatus(context, Integer.valueOf(item.getAuth_status()), (TextView) helper.getView(R.id.tv_name));

                // Registers bt_enter for child clicks so that the listener set below receives it.
                // It is the only child view this adapter registers.
                helper.addOnClickListener(R.id.bt_enter);
                RecyclerView rv_coupons_child_list = helper.getView(R.id.rv_coupons_child_list);
                // A new layout manager is created and set on every bind, replacing the one left by
                // whichever row the holder showed before.
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rv_coupons_child_list.setLayoutManager(manager);
                // Runs on every bind, and the view holder is recycled, so the spacing decoration
                // is added only when the nested list has none yet.
                if (rv_coupons_child_list.getItemDecorationCount() == 0) {
                    rv_coupons_child_list.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(context, 10)));
                }
                // A new inner adapter is built on every bind over item.getHongbao(), so a recycled
                // holder always shows this row's coupons.
                rv_coupons_child_list.setAdapter(new BaseQuickAdapter<HongBaoBean, BaseViewHolder>(R.layout.item_coupons_list, item.getHongbao()) {
                    @Override
                    protected void convert(BaseViewHolder helper, HongBaoBean item) {
                        // Each coupon shows its face value and puts its category text in the time
                        // field. The second price field is blank and the button is labelled 到店使用.
                        // The inner adapter sets no click listeners.
                        helper.setText(R.id.tv_price, item.getPaper_price());
                        helper.setText(R.id.tv_coupons_price, "");
                        helper.setText(R.id.tv_time, item.getCanuse_cat());
                        helper.setText(R.id.bt_buy, "到店使用");
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Switches on the clicked view's id, and any id other than bt_enter is ignored.
                switch (view.getId()) {
                    case R.id.bt_enter:
                        Intent intent = new Intent(context, ServiceHomeActivity.class);
                        // The row's id is passed to ServiceHomeActivity as user_id.
                        intent.putExtra("user_id", couponsDatas.get(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });


        adapter.setEnableLoadMore(true);
        // The next page is requested once scrolling comes within 4 items of the end.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number moves forward before the request and is stepped back if it fails.
                pageIndex++;
                getListData();
            }
        }, recyclerView);
    }

    @Override
    protected void initData(Context context) {
        // Loading placeholder that stays until the first response replaces it with the empty or
        // error layout, or until rows arrive.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));

        getListData();
    }

    /**
     * Posts limit = pageSize and page = pageIndex. It serves both the first load and every
     * load-more triggered above.
     */
    private void getListData() {
        String url = "https://app.example/index.php?s=/ApiV2/Hongbao/getMyHongbaoList";
        Map<String, String> params = new HashMap<>();
        params.put("limit", String.valueOf(pageSize));
        params.put("page", String.valueOf(pageIndex));
        OkGoUtils.postRequest(url, this, params, new JsonCallback<BaseResponseBean<List<OwnHongBaoBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<OwnHongBaoBean>>> response) {
                super.onSuccess(response);
                List<OwnHongBaoBean> list = response.body().list;
                // Appends the page to couponsDatas, so earlier pages stay in place.
                adapter.addData(list);

                if (couponsDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }

                // Only a load-more request is in the loading state, so this block is skipped for
                // the first page.
                if (adapter.isLoading()) {
                    // Fewer rows than pageSize marks the last page. For example, if pageSize were
                    // 10, 3 rows end load-more, while 10 rows allow another request.
                    if (list.size() < pageSize) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<OwnHongBaoBean>>> response) {
                super.onError(response);

                // The error layout is shown only while the list is still empty, so a failed later
                // page does not hide rows already loaded.
                if (couponsDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (adapter.isLoading()) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                // handleError from the base class runs after every failure, whatever the page.
                handleError(response);
            }
        });
    }

}
