package com.evdadex.ycmj.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.adapter.CityListAdapter;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.CityBean;
import com.evdadex.ycmj.bean.ProvinceBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.constant.ApiService;
import com.evdadex.ycmj.fragment.CitySearchFragment;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * 选择城市：A–Z 城市列表，输入时换成 CitySearchFragment 的搜索结果；
 * 点选城市由 CitySearchFragment 取经纬度、发 1001 并关闭本页。
 */
public class CityChooseActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.et_search)
    EditText searchEt;
    @BindView(R.id.il_city_list)
    IndexableLayout cityListLayout;
    @BindView(R.id.fl_search)
    FrameLayout searchLayout;

    CityListAdapter cityListAdapter;
    CitySearchFragment searchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_choose);
        navTitleTv.setText("选择城市");
        searchFragment = new CitySearchFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_search, searchFragment).commit();

        cityListAdapter = new CityListAdapter(this);
        cityListLayout.setLayoutManager(new LinearLayoutManager(this));
        cityListLayout.setAdapter(cityListAdapter);
        cityListAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityBean entity) {
                searchFragment.selectCity(entity.getName());
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                cityListLayout.setVisibility(text.isEmpty() ? View.VISIBLE : View.GONE);
                searchLayout.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
                searchFragment.bindQueryText(text);
            }
        });
        getCities();
    }

    /**
     * 全部地区（省 -> 市 -> 区），取出其中的城市
     */
    private void getCities() {
        OkGoUtils.postRequest(ApiService.URL_ALL_AREA, this, new HashMap<String, String>(),
                new JsonCallback<BaseResponseBean<List<ProvinceBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponseBean<List<ProvinceBean>>> response) {
                        super.onSuccess(response);
                        List<CityBean> cities = new ArrayList<>();
                        if (response.body().list != null) {
                            for (ProvinceBean province : response.body().list) {
                                cities.addAll(province.getCity());
                            }
                        }
                        // 列表先算好拼音，搜索按拼音前缀过滤
                        cityListAdapter.setDatas(cities);
                        searchFragment.bindDatas(cities);
                    }

                    @Override
                    public void onError(Response<BaseResponseBean<List<ProvinceBean>>> response) {
                        super.onError(response);
                        handleError(response);
                    }
                });
    }
}
