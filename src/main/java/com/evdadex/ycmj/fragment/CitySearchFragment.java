/*
 * Filters a list of cities by the user's query and, when a city is picked, looks up its
 * coordinates with a geocoding request before passing it on. The host calls bindDatas to supply
 * the cities, bindQueryText for each query and selectCity for picks made elsewhere; a query that
 * arrives before the data is stored and applied once bindDatas runs. SearchAdapter keeps its own
 * list of matching cities, and picks from its rows and from selectCity both go through its
 * getLocation. On a resolved location the city is stored in LocationUtils.userSelectLocation,
 * event 1001 is posted with the city name, and the host activity finishes.
 */
package com.evdadex.ycmj.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.coder.zzq.smartshow.dialog.LoadingDialog;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseFragment;
import com.evdadex.ycmj.bean.CityBean;
import com.evdadex.ycmj.bean.EventMessage;
import com.evdadex.ycmj.bean.Loca;
import com.evdadex.ycmj.utils.EventBusUtils;
import com.evdadex.ycmj.utils.GsonCovertUtils;
import com.evdadex.ycmj.utils.LocationUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：城市搜索fragment</p>
 */
public class CitySearchFragment extends BaseFragment {

    @BindView(R.id.rv_list_view)
    RecyclerView listView;
    @BindView(R.id.tv_no_result)
    TextView noResultTv;

    //数据适配器
    private SearchAdapter mAdapter;
    //数据集
    private List<CityBean> mDatas;
    //暂存查询的字段
    private String mQueryText;

    @Override
    protected int initLayout() {
        return R.layout.fragment_city_search;
    }

    @Override
    protected void initView(View v) {

    }

    @Override
    protected void initData(Context context) {

    }


    /**
     * Must run after the views are bound, since it configures listView; it also creates mAdapter,
     * which selectCity and later queries need. The adapter starts with every city, then any stored
     * query narrows it.
     */
    public void bindDatas(List<CityBean> data) {
        this.mDatas = data;
        mAdapter = new SearchAdapter();
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setHasFixedSize(true);
        listView.setAdapter(mAdapter);
        if (mQueryText != null)
            mAdapter.getFilter().filter(mQueryText);
    }

    /**
     * 城市列表里点选的城市，走与搜索结果相同的切换流程
     */
    public void selectCity(String city) {
        // Needs bindDatas to have run first, because mAdapter is created there.
        mAdapter.getLocation(city);
    }

    /**
     * 调用过滤方法，显示过滤结果
     *
     * @param queryText 查找的内容
     */
    public void bindQueryText(String queryText) {
        // Before data arrives the lowercased query is only stored; after that an empty query is
        // ignored and the list keeps its last filtered results.
        if (mDatas == null) {
            mQueryText = queryText.toLowerCase();
        } else {
            if (!TextUtils.isEmpty(queryText)) {
                mAdapter.getFilter().filter(queryText.toLowerCase());
            }
        }
    }

    /**
     * 城市搜索结果的数据适配器
     */
    private class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.VH> implements Filterable {

        /**
         * Cities currently shown; starts as every city in mDatas and is replaced by each filter
         * result.
         */
        private List<CityBean> items = new ArrayList<>();

        public SearchAdapter() {
            super();

            items.clear();
            items.addAll(mDatas);
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            final VH holder = new VH(LayoutInflater.from(getActivity()).inflate(R.layout.item_city_name, parent, false));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it matches the current filtered items
                    // rather than those present when the row was bound.
                    int position = holder.getAdapterPosition();
                    getLocation(items.get(position).getName());
                }
            });

            return holder;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            holder.tvName.setText(items.get(position).getName());
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                // Android runs this on a worker thread; it scans the full mDatas each time, not
                // the previous result, so a shorter query widens the list again.
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    ArrayList<CityBean> searchCandiates = new ArrayList<>();

                    for (CityBean city : mDatas) {
                        // A city matches when its pinyin starts with the query or its name
                        // contains it. The pinyin check is case-sensitive and bindQueryText
                        // lowercases the query, so the query "gu" keeps cities whose pinyin begins
                        // with "gu" in lowercase.
                        if (city.getPinyin().startsWith(charSequence.toString()) || city.getName().contains(charSequence)) {
                            searchCandiates.add(city);
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.count = searchCandiates.size();
                    filterResults.values = searchCandiates;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    ArrayList<CityBean> results = (ArrayList<CityBean>) filterResults.values;
                    items.clear();
                    items.addAll(results);
                    // INVISIBLE rather than GONE keeps the message's space in the layout while
                    // results show.
                    if (filterResults.count == 0) {
                        noResultTv.setVisibility(View.VISIBLE);
                    } else {
                        noResultTv.setVisibility(View.INVISIBLE);
                    }
                    notifyDataSetChanged();
                }
            };

        }

        class VH extends RecyclerView.ViewHolder {

            private TextView tvName;

            public VH(View itemView) {
                super(itemView);

                tvName = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }

        /**
         * 获取定位城市的经纬度
         *
         * @param city 城市名称
         */
        private void getLocation(final String city) {

            // The dialog is dismissed in both callbacks; a status other than 1 or an empty geocode
            // list just dismisses it and leaves the screen open with no message.
            final LoadingDialog loadingDialog = new LoadingDialog().large().withMsg(true).message("加载中.");
            loadingDialog.showInActivity(getActivity());
            String url = " https://restapi.amap.com/v3/geocode/geo?address=" + city + "&key=YOUR_AMAP_KEY";
            OkGoUtils.getRequets(url, this, null, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    loadingDialog.dismiss();
                    Loca loca = GsonCovertUtils.fromJson(response.body(), Loca.class);
                    // Only status 1 is accepted; the first geocode's location text is split at the
                    // comma as longitude then latitude, so "120.1,30.2" gives lon 120.1 and lat
                    // 30.2.
                    if (Integer.valueOf(loca.getStatus()) == 1) {
                        if (loca.getGeocodes() != null && !loca.getGeocodes().isEmpty()) {
                            Loca.GeocodesBean geocodesBean = loca.getGeocodes().get(0);
                            String[] split = geocodesBean.getLocation().split(",");
                            String lon = split[0];
                            String lat = split[1];

                            AMapLocation userSelectLocation = new AMapLocation("select");
                            userSelectLocation.setCity(city);
                            userSelectLocation.setLatitude(Double.valueOf(lat));
                            userSelectLocation.setLongitude(Double.valueOf(lon));
                            // The chosen city and its coordinates go into the static
                            // LocationUtils.userSelectLocation before event 1001 carries the city
                            // name to subscribers and the activity closes.
                            LocationUtils.userSelectLocation = userSelectLocation;
                            EventBusUtils.post(new EventMessage<>(1001, city));
                            getActivity().finish();
                        }
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    loadingDialog.dismiss();
                    // A failed request shows a toast and keeps the screen open.
                    showToast("切换错误");
                }
            });
        }
    }
}
