/*
 * Shows a paged list where each row gives a name, an area in ㎡, a community tag, a full address, a
 * timestamp, and a flag icon chosen by type. initView builds the list, its adapter over
 * orderDatas, and load-more. initData calls startLocation from the base class, shows a loading
 * view and fetches the first page. getListData posts limit and page from the inherited pageSize
 * and pageIndex, appends the results, and sets the empty, error and load-more states from the
 * outcome. Rows have no click handling.
 */
package com.evdadex.ycmj.fragment.ownJoinOrder;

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
import com.evdadex.ycmj.bean.ReservationOrderBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.SpaceItemDecoration;
import com.evdadex.ycmj.utils.DateUtils;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的：参与/报名：预约
 */
public class OwnJoinReservationFragment extends BaseFragment {

    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    BaseQuickAdapter adapter;

    /**
     * Backing list of the adapter. addData appends into it, and its size decides whether the empty
     * or error view is shown.
     */
    List<ReservationOrderBean> orderDatas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.fragment_own_order_reservation;
    }

    @Override
    protected void initView(View v) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(context, 10)));
        adapter = new BaseQuickAdapter<ReservationOrderBean, BaseViewHolder>(R.layout.item_own_order_reservation, orderDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ReservationOrderBean item) {
                helper.setText(R.id.tv_name, StringUtils.security(item.getTask_fac_name()));
                // The unit is appended to the raw value, so 120 is shown as 120㎡.
                helper.setText(R.id.tv_area, item.getArea_info() + "㎡");
                helper.setText(R.id.tv_tag, item.getCommunity());
                // Province, city, district name and street address are joined with no separator
                // between them.
                helper.setText(R.id.tv_address, item.getProvince_name() + item.getCity_name() + item.getArea_name() + item.getAddress());
                // The format puts two spaces between the date and the time.
                helper.setText(R.id.tv_time, DateUtils.timeStamp2Date(item.getAdd_time(), "yyyy-MM-dd  HH:mm"));
                // type is a string parsed to an int. The values 1, 2 and 3 each pick an icon, and
                // any other value leaves iv_flag unchanged by this bind.
                switch (Integer.valueOf(item.getType())) {
                    case 1:
                        helper.setImageResource(R.id.iv_flag, R.mipmap.icon_bajia);
                        break;
                    case 2:
                        helper.setImageResource(R.id.iv_flag, R.mipmap.icon_yuyue);
                        break;
                    case 3:
                        helper.setImageResource(R.id.iv_flag, R.mipmap.icon_sheji);
                        break;
                }
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setEnableLoadMore(true);
        adapter.setPreLoadNumber(4);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex moves forward before the request, and onError steps it back when a
                // load-more fails.
                pageIndex++;
                getListData();
            }
        }, recyclerView);
    }

    @Override
    protected void initData(Context context) {
        // startLocation is called before the list request. The request below sends no location
        // parameters.
        startLocation();
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading, null));

        getListData();
    }

    /**
     * Requests one page with limit = pageSize and page = pageIndex, for both the first load and
     * load-more.
     */
    private void getListData() {
        String url = "https://app.example/index.php?s=/ApiV2/Subscribe/getUserSubscribeList";
        Map<String, String> params = new HashMap<>();
        params.put("limit", String.valueOf(pageSize));
        params.put("page", String.valueOf(pageIndex));
        OkGoUtils.postRequest(url, this, params, new JsonCallback<BaseResponseBean<List<ReservationOrderBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ReservationOrderBean>>> response) {
                super.onSuccess(response);
                List<ReservationOrderBean> list = response.body().list;
                // Appends the page to orderDatas, so the list grows page by page.
                adapter.addData(list);

                if (orderDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }

                // isLoading is true only for load-more requests, so the first page skips the
                // footer update.
                if (adapter.isLoading()) {
                    // A page shorter than pageSize ends load-more. For example, if pageSize were
                    // 10, 4 rows show the end footer, while 10 rows keep paging on.
                    if (list.size() < pageSize) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ReservationOrderBean>>> response) {
                super.onError(response);
                // The error layout replaces the loading view only when no rows have been loaded.
                if (orderDatas.size() == 0) {
                    adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                if (adapter.isLoading()) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                // handleError from the base class runs on every failed request.
                handleError(response);
            }
        });
    }


}
