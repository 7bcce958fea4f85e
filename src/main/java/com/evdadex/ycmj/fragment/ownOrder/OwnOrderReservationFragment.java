/*
 * Shows a paged list of reservation orders fetched by POST from the dispatch-list endpoint, using
 * the inherited pageIndex and pageSize. Pull-to-refresh restarts at page 1, and scrolling near the
 * end advances the page. Each row masks the phone number until the order's sign is 1. Tapping the
 * check button posts setDispatch, and on success the row is marked as contacted locally, which
 * then lets a tap on the number place a call. orderDatas is the adapter's backing list, so the row
 * binding, the click handler and both request callbacks all read and change the same rows.
 */
package com.evdadex.ycmj.fragment.ownOrder;

import android.content.Context;
import android.view.View;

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
import com.evdadex.ycmj.utils.DateUtils;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.DeviceUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OwnOrderReservationFragment extends BaseFragment {

    @BindView(R.id.rv_order_listview)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;

    BaseQuickAdapter adapter;
    /**
     * The adapter is built on this list, and setNewData hands the same list back, so rows added by
     * adapter.addData land here, and click positions index it directly.
     */
    List<OwnOrderBean> orderDatas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_my_order_reservation;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager layoutManager = new
                LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0,
                DensityUtils.dp2px(context, 10)));

        adapter = new BaseQuickAdapter<OwnOrderBean, BaseViewHolder>(R.layout.item_order_hall_reservation,
                orderDatas) {
            @Override
            protected void convert(BaseViewHolder holder, OwnOrderBean item) {
                holder.setText(R.id.tv_name, StringUtils.security(item.getName()));
                holder.setText(R.id.tv_area, item.getArea_info() + "㎡");
                holder.setText(R.id.tv_price, item.getBudget());
                holder.setText(R.id.tv_room_type, item.getHouse_info());
                holder.setText(R.id.tv_addres,StringUtils.security(item.getCity_name())+"∙"+StringUtils.security(item.getCommunity()));
                holder.setText(R.id.tv_time, DateUtils.timeStamp2Date(item.getAdd_time(), "yyyy.MM.dd"));
                holder.setText(R.id.tv_remark, item.getRemark());
                // setGone takes a visible flag, so every row hides the grab button and shows the
                // check button.
                holder.setGone(R.id.bt_grab,false);
                holder.setGone(R.id.bt_check, true);

                // Only these two child views report clicks to the item-child listener below.
                holder.addOnClickListener(R.id.tv_mobile);
                holder.addOnClickListener(R.id.bt_check);

                // The full number is shown only once the order is marked as contacted (sign == 1)
                holder.setText(R.id.tv_mobile, Integer.valueOf(item.getSign()) == 1 ? item.getMobile() : StringUtils.getSafePhone(item.getMobile()));
                if (!StringUtils.isEmpty(item.getService_type())) {
                    holder.setText(R.id.tv_flag, item.getService_type());
                    // The exact string 家装 selects the first flag image; any other non-empty
                    // service type gets the second.
                    if(item.getService_type().equals("家装")){
                        holder.setBackgroundRes(R.id.tv_flag, R.mipmap.img_jaizhuang_flag);
                    }else{
                        holder.setBackgroundRes(R.id.tv_flag, R.mipmap.img_gonzhuang_flag);
                    }
                } else {
                    holder.setGone(R.id.tv_flag, false);
                }
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // sign must parse as an integer here and in the row binding, or Integer.valueOf
                // throws NumberFormatException.
                OwnOrderBean bean = orderDatas.get(position);
                switch (view.getId()) {
                    case R.id.tv_mobile:
                        // A tap on a masked number does nothing; only contacted rows dial.
                        if (Integer.valueOf(bean.getSign()) == 1) {
                            DeviceUtils.callPhone(context, bean.getMobile());
                        }
                        break;
                    case R.id.bt_check:
                        // A contacted row sends no request, so repeated taps on its check button
                        // are ignored.
                        if(Integer.valueOf(bean.getSign()) != 1){
                            setContacted(position);
                        }
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page and emptying the shared list before the request makes the new
                // first page replace the old rows instead of being appended after them.
                pageIndex = 1;
                orderDatas.clear();
                adapter.setNewData(orderDatas);
                getListData();
            }
        });
        adapter.setEnableLoadMore(true);
        // The next page is requested when the list scrolls to within four rows of its end, so
        // loading starts before the user reaches the bottom.
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request and is rolled back on failure, so a
                // retry after loadMoreFail asks for the same page again.
                pageIndex++;
                getListData();
            }
        }, recyclerView);

    }

    @Override
    protected void initData(Context context) {
        startLocation();
        // The loading layout serves as the empty view until the first response swaps in the empty
        // or error layout.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));
        getListData();
    }

    private void getListData() {
        Map<String, String> params = new HashMap<>();
        params.put("limit", String.valueOf(pageSize));
        params.put("page", String.valueOf(pageIndex));
        OkGoUtils.postRequest("https://api.example/index.php?s=/ApiV2/Subscribe/getDispatchList", this, params, new JsonCallback<BaseResponseBean<List<OwnOrderBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<OwnOrderBean>>> response) {
                super.onSuccess(response);
                List<OwnOrderBean> datas = response.body().list;
                adapter.addData(datas);

                // This check runs after addData, so a first page with zero rows shows the empty
                // layout, while a later short page leaves the existing rows in place.
                if (orderDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
                // isLoading is true only while a load-more request is pending, so the initial load
                // and refreshes skip this block.
                if (adapter.isLoading()) {
                    // If pageSize were 10, a page of 7 rows calls loadMoreEnd and stops further
                    // paging, while a full page of 10 calls loadMoreComplete, so one more page is
                    // requested even if it turns out empty.
                    if (datas.size() < pageSize) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
                try {
                    // The initial load and load-more responses also arrive here, so the refresh is
                    // only finished when the layout really is refreshing.
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh(true);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<OwnOrderBean>>> response) {
                super.onError(response);

                // The error layout replaces the list only when nothing has loaded yet, and a
                // failed later page keeps the rows already shown.
                if (orderDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (adapter.isLoading()) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    // Passing false finishes the refresh as failed.
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    private void setContacted(final int index) {
        // The bean is read before the request so the success callback marks this same object, and
        // index is reused to redraw its row.
        OwnOrderBean bean = orderDatas.get(index);
        Map<String, String> params = new HashMap<>();
        params.put("dispatch_id",bean.getId());
        OkGoUtils.postRequest("https://api.example/index.php?s=/ApiV2/Subscribe/setDispatch", this, params, new DialogCallback<BaseResponseBean<Void>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                // Setting sign locally makes the row show the full number and lets a tap on it
                // dial, with no reload of the list.
                bean.setSign("1");
                adapter.refreshNotifyItemChanged(index);
            }
            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }
}
