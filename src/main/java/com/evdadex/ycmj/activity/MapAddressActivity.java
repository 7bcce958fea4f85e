/*
 * Lets the user pick an address on a map screen and returns it to the calling screen. onCreate
 * prepares the map and the list, then initData shows a loading view and starts location. Each
 * location result triggers a nearby search, and the search button triggers a keyword search. Both
 * searches report to onPoiSearched, which appends the results to addressDatas, the list the
 * adapter shows. Tapping a row packs that place's coordinates and region names into an Intent,
 * sets RESULT_OK and closes the screen.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.MyApp;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.decoration.RecycleViewDivider;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MapAddressActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    @BindView(R.id.mv_map_view)
    MapView mMapView;

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;

    AMap aMap;

    @BindView(R.id.rv_address_list_view)
    RecyclerView recyclerView;
    BaseQuickAdapter adapter;

    @BindView(R.id.et_search_text)
    EditText searchEt;

    /**
     * Backs the adapter and is read by item clicks and by the empty check; searches add to it, and
     * a keyword search clears it first.
     */
    List<PoiItem> addressDatas=new ArrayList<>();

    /**
     * Holds the last location received; it is null until onLocationResult runs, and until then
     * keyword search has no city code.
     */
    AMapLocation aMapLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_address);
        // Runs before initViews, which asks this view for its map.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写

        // Both privacy flags are set before initViews runs and before any PoiSearch in this screen
        // is created.
        ServiceSettings.updatePrivacyShow(MyApp.getAppContext(),true,true);
        ServiceSettings.updatePrivacyAgree(MyApp.getAppContext(),true);
        initViews();
        initData();
    }

    private void initViews(){
        // Fetches the map only while aMap is still unset.
        if(aMap==null){
            aMap = mMapView.getMap();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(6);//设置定位蓝点的展示模式
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(layoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, 0, DensityUtils.dp2px(this,1f), ContextCompat.getColor(this,R.color.color_line_2)));
        adapter = new BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_address_list,addressDatas) {
            @Override
            protected void convert(BaseViewHolder helper, PoiItem item) {
                helper.setText(R.id.tv_title,item.getTitle());
                helper.setText(R.id.tv_detail,item.getSnippet());
            }
        };

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes addressDatas directly, so it relies on that list matching
                // the order the adapter shows.
                PoiItem item = addressDatas.get(position);
                Intent it = new Intent();
                // Coordinates travel as strings, so a latitude of 31.23 is put as "31.23" and the
                // receiver must parse it.
                it.putExtra("lat",String.valueOf(item.getLatLonPoint().getLatitude()));
                it.putExtra("lng",String.valueOf(item.getLatLonPoint().getLongitude()));
                it.putExtra("province",item.getProvinceName());
                it.putExtra("city",item.getCityName());
                it.putExtra("area",item.getAdName());
                it.putExtra("address",item.getTitle());
                setResult(RESULT_OK,it);
                finish();
            }
        });

    }

    @OnClick({R.id.bt_search})
    public void onClickView(View view){

        switch (view.getId()){
            case R.id.bt_search:
                // Trimmed so that surrounding spaces are not sent as part of the keyword.
                String keyword = searchEt.getText().toString().trim();
                if(StringUtils.isEmpty(keyword)){
                    showToast("请输入搜索关键字");
                    return;
                }
                getKeyWordPoiData(keyword);
                break;
        }

    }

    private void initData(){
        navTitleTv.setText("选择地址");
        // The loading view stays as the empty view until onPoiSearched finds the list still empty
        // and replaces it.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading,null));

        //启动定位
        startLocation();


    }

    @Override
    protected void onLocationResult(AMapLocation amapLocation) {
        // Stored so that a later keyword search can limit itself to this location's city code.
        aMapLocation = amapLocation;
        // Every location result starts a new nearby search, and its results are appended after any
        // earlier ones rather than replacing them.
        getBoundPoiData(amapLocation.getLatitude(),amapLocation.getLongitude(),amapLocation.getCityCode(),amapLocation.getCity());
    }

    /**
     * 关键字搜索
     * @param keyword
     */
    private void getKeyWordPoiData(String keyword){
        // onPoiSearched only appends, so the old results are cleared first to let keyword matches
        // replace them.
        addressDatas.clear();
        adapter.notifyDataSetChanged();

        String currentCityCode="";
        // The city code stays empty until a location with a non-null city code has arrived.
        if(aMapLocation!=null){
            if(aMapLocation.getCityCode()!=null){
                currentCityCode = aMapLocation.getCityCode();
            }
        }
        PoiSearch.Query query = new PoiSearch.Query(keyword,"",currentCityCode);
        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，
        //cityCode表示POI搜索区域

        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        // Only the first page of at most 20 items is requested, and later pages are never fetched
        // here.
        query.setPageNum(1);//设置查询页码
        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {

        }
    }

    /**
     * 搜索周边1000米范围内数据
     * @param latitude
     * @param longitude
     * @param cityCode
     * @param cityName
     */
    private void getBoundPoiData(double latitude,double longitude, String cityCode,String cityName){
        // Uses the city name as the keyword, and the bound set below limits matches to a 1000 m
        // radius around the given point.
        PoiSearch.Query query = new PoiSearch.Query(cityName,"",cityCode);
        //第一个参数表示搜索字符串，
        //第二个参数表示POI搜索类型，
        //cityCode表示POI搜索区域

        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);//设置查询页码
        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude,longitude), 1000));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            Log.i("检索异常",e.toString());
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // On a non-success code or a null result nothing is added, so the list keeps what it
        // already had.
        if(rCode == AMapException.CODE_AMAP_SUCCESS && poiResult != null){
            ArrayList<PoiItem> datas = poiResult.getPois();
            adapter.addData(datas);
        }
        // Swaps the loading view for the empty view once a search ends with nothing in
        // addressDatas, the list given to the adapter.
        if(addressDatas.size()==0){
            adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty,null));
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }
}
