/*
 * Shows a paged list of dispatched reservation orders and lets the user call the phone number on
 * each one. initView sets up the list, the row binding, and the click and load-more listeners over
 * orderDatas. initData then shows a loading view and posts for the first page, and each load-more
 * raises pageIndex and posts for the next page. Tapping bt_check on a row whose sign is not 1
 * first posts setContacted, then marks the row, rebinds it and dials. Once sign is 1 the row shows
 * the full number and the button dials at once.
 */
package com.evdadex.ycmj.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseFragment;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.OwnOrderBean;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.SpaceItemDecoration;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.DeviceUtils;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderBusinessReservationFragment extends BaseFragment {

    @BindView(R.id.rv_order_listview)
    RecyclerView recyclerView;
    /**
     * Built in initView. initData and the request callbacks use it, so they rely on initView
     * having run first.
     */
    BaseQuickAdapter adapter;

    /**
     * The list handed to the adapter. The code reads its size after addData and indexes it by
     * adapter position, which relies on the adapter holding this same list.
     */
    List<OwnOrderBean> orderDatas =  new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.fragment_order_business_reservation;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(context,10f)));

        adapter = new BaseQuickAdapter<OwnOrderBean, BaseViewHolder>(
                R.layout.item_order_business_reservation, orderDatas) {
            @Override
            protected void convert(BaseViewHolder helper, OwnOrderBean item) {
                ImageLoaderUtils.loadCircleImage(context,item.getPortrait_img(),
                        (ImageView) helper.getView(R.id.iv_header));
                helper.setText(R.id.tv_name, StringUtils.getSafeName(item.getName()));
                helper.setText(R.id.tv_area,item.getArea_info() + "\u33a1");
                helper.setText(R.id.tv_tag,item.getDecorate_style());
                helper.setText(R.id.tv_addres, item.getAddress());
                // Only bt_check is registered here, so its taps reach the child-click listener
                // below. The whole-row listener does nothing.
                helper.addOnClickListener(R.id.bt_check);

                // sign arrives as a string and is parsed as an integer. "1" shows the full mobile
                // number, and any other number, such as "0", shows the form getSafePhone returns.
                String isContact = item.getSign();
                String phone = item.getMobile();
                if(Integer.valueOf(isContact) != 1){
                    phone = StringUtils.getSafePhone(phone);
                }

                helper.setText(R.id.tv_mobile, phone);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OwnOrderBean orderBean = orderDatas.get(position);

                if(view.getId() == R.id.bt_check){
                    // A contacted order dials straight away. Otherwise setContacted reports the
                    // contact first and dials only once the server accepts it.
                    if(Integer.valueOf(orderBean.getSign()) == 1)
                        DeviceUtils.callPhone(context,orderBean.getMobile());
                    else
                        setContacted(position);
                }
            }
        });

        adapter.setEnableLoadMore(true);
        // Load-more is requested once the list is scrolled to within 4 items of its end.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // load more request
                pageIndex++;
                // pageIndex is raised before the request is built, so getListData sends the new
                // page. onError steps it back if that page fails.
                getListData();
            }
        }, recyclerView);
    }

    @Override
    protected void initData(Context context) {
        // The loading view stays up until a response arrives. The callbacks swap it for the empty
        // or error view only while orderDatas is still empty.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading,null));
        getListData();
    }

    private void getListData(){

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("limit", String.valueOf(pageSize));
        paramsMap.put("page", String.valueOf(pageIndex));
        OkGoUtils.postRequest(
                "http://app.example/index.php?s=/ApiV2/Subscribe/getDispatchList",
                this,
                paramsMap,
                new JsonCallback<BaseResponseBean<List<OwnOrderBean>>>() {

                    @Override
                    public void onSuccess(Response<BaseResponseBean<List<OwnOrderBean>>> response) {
                        super.onSuccess(response);

                        List<OwnOrderBean> listDatas = response.body().list;

                        adapter.addData(listDatas);
                        // This is checked after addData, so the empty view appears only when no
                        // order has been loaded at all, not when a later page comes back empty.
                        if(orderDatas.size() == 0){
                            adapter.setEmptyView(
                                    getLayoutInflater().inflate(R.layout.view_layout_empty,null));
                        }
                        if (adapter.isLoading()) {
                            // The footer is settled only during a load-more, and a short page ends
                            // paging. If pageSize were 10, a page of 7 calls loadMoreEnd and no
                            // more requests are made. A full page of 10 calls loadMoreComplete, so
                            // further scrolling asks for the next page.
                            if (listDatas.size() < pageSize) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponseBean<List<OwnOrderBean>>> response) {
                        super.onError(response);
                        if(orderDatas.size() == 0){
                            adapter.setEmptyView(
                                    getLayoutInflater().inflate(R.layout.view_layout_error,null));
                        }
                        if (adapter.isLoading()) {
                            // The failed page is stepped back, so the next load-more, which raises
                            // pageIndex again, asks for the same page.
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                        handleError(response);
                    }
                });
    }

    private void setContacted(int position){
        OwnOrderBean orderBean = orderDatas.get(position);

        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("dispatch_id", orderBean.getId());
        OkGoUtils.postRequest(
                "http://app.example/index.php?s=/ApiV2/Subscribe/setDispatch",
                this,
                paramsMap,
                new DialogCallback<BaseResponseBean<Void>>(getActivity()) {

                    @Override
                    public void onSuccess(Response<BaseResponseBean<Void>> response) {
                        super.onSuccess(response);

                        // Setting sign locally and rebinding the row makes it show the full
                        // number, and the next tap dials without another request.
                        orderBean.setSign("1");
                        adapter.refreshNotifyItemChanged(position);
                        DeviceUtils.callPhone(context,orderBean.getMobile());
                    }

                    @Override
                    public void onError(Response<BaseResponseBean<Void>> response) {
                        super.onError(response);
                        // sign is left unchanged on failure, so the next tap on bt_check posts
                        // setContacted again.
                        handleError(response);
                    }
                });
    }
}
