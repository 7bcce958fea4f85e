/*
 * Shows an advertising-consultation screen with a rotating banner of promotional adverts, a
 * numbered list of advert position types, and a consult button that dials a number fetched from
 * the server. onCreate binds the views in initViews, then initDatas fires three independent POST
 * requests. Their callbacks fill the banner, append to the list adapter's backing list, and store
 * the phone number. The consult button depends on that number having arrived: a tap before then
 * requests it again and asks the user to retry.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.AdvertBean;
import com.evdadex.ycmj.bean.AdvertPositionBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.ProtocolBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.DeviceUtils;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.view.BannerView.BannerView;
import com.evdadex.ycmj.view.ScaleImageView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告咨询
 */
public class AdvertConsultActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.bv_banner)
    BannerView bannerView;
    /**
     * Assigned in initViews when it is set on the RecyclerView; getAdvertPosition's callback calls
     * addData on it, so initViews must run before the requests in initDatas, as onCreate orders
     * them.
     */
    BaseQuickAdapter adapter;
    /**
     * Backing list handed to the adapter at construction, so the adapter's addData grows this same
     * list.
     */
    List<AdvertPositionBean> advertDatas = new ArrayList<>();
    /**
     * Dial number; stays null until getPhone's success callback stores it, and the error callback
     * leaves it untouched.
     */
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advert_consult);

        initViews();
        initDatas();
    }

    private void initViews(){
        // Each banner item becomes an ImageView with corner radius 10 and the default banner
        // placeholder; tapping it opens WapHtmlActivity with the item's url under the
        // "external_url" extra.
        bannerView.setViewFactory(new BannerView.ViewFactory<AdvertBean>() {
            @Override
            public View create(AdvertBean item, int position, ViewGroup container) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoaderUtils.loadRoundCircleImage(AdvertConsultActivity.this,item.getFile_path(),10,R.mipmap.img_default_banner,imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AdvertConsultActivity.this,WapHtmlActivity.class);
                        intent.putExtra("external_url", item.getUrl());
                        startActivity(intent);
                    }
                });
                return imageView;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<AdvertPositionBean, BaseViewHolder>(R.layout.item_advert_position,advertDatas) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, AdvertPositionBean item) {
                // Titles are numbered from one by adapter position, e.g. position 0 with name "A"
                // shows "1、A".
                baseViewHolder.setText(R.id.tv_title,(baseViewHolder.getAdapterPosition()+1)+"、"+item.getName());
                ScaleImageView imageView = baseViewHolder.getView(R.id.iv_img);
                // The ScaleImageView gets the item's wide and high values before its image is
                // requested.
                imageView.setInitSize(item.getWide(),item.getHigh());
                ImageLoaderUtils.loadRoundCircleImage(AdvertConsultActivity.this,item.getImg(),10,imageView);
            }
        });
    }

    @OnClick(R.id.bt_consult)
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.bt_consult:
                // With no number yet, the tap re-requests it and shows a busy toast instead of
                // dialing; the user has to tap again after the response arrives.
                if(phone == null){
                    getPhone();
                    showToast("系统繁忙,请稍候重试");
                    break;
                }

                DeviceUtils.callPhone(this,phone);
                break;
                default:
                    break;
        }
    }

    private void initDatas(){
        navTitleTv.setText("广告投放");
        // The three requests do not depend on each other, so their callbacks may arrive in any
        // order.
        getBannerAdvert();//获取宣传广告
        getAdvertPosition();//获取广告位类型
        getPhone();
    }

    /**
     * 获取宣传广告
     */
    private void getBannerAdvert(){
        Map<String,String> params = new HashMap<>();
        params.put("en_name","TuanActivityBanner");
        // City comes from the inherited location field; an empty string is sent when there is
        // none.
        params.put("city_name",location != null ? location.getCity():"");

        OkGoUtils.postRequest("http://api.home-app.example/index.php?s=/ApiV2/Advert/getAdvert", this, params, new JsonCallback<BaseResponseBean<List<AdvertBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onSuccess(response);
                // The body's list field holds the adverts; they are handed to the banner before it
                // is started.
                List<AdvertBean> result = response.body().list;
                bannerView.setDataList(result);
                bannerView.start();
            }

            @Override
            public void onError(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * 获取广告位类型
     */
    private void getAdvertPosition(){
        OkGoUtils.postRequest("http://api.home-app.example/index.php?s=/ApiV2/Advert/getAdvertPosition", this, new HashMap(), new JsonCallback<BaseResponseBean<List<AdvertPositionBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<AdvertPositionBean>>> response) {
                super.onSuccess(response);
                List<AdvertPositionBean> result = response.body().list;
                // addData appends to advertDatas rather than replacing it, so each successful call
                // adds rows.
                adapter.addData(result);
            }

            @Override
            public void onError(Response<BaseResponseBean<List<AdvertPositionBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * 获取拨打咨询的电话号码
     */
    private void getPhone(){
        Map<String,String> params = new HashMap<>();
        params.put("key","Business_Consultation");
        OkGoUtils.postRequest("http://api.home-app.example/index.php?s=/ApiV2/Default/getSetUp", this, params, new JsonCallback<BaseResponseBean<ProtocolBean>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<ProtocolBean>> response) {
                super.onSuccess(response);
                // For this endpoint the body's list field carries a single ProtocolBean, whose
                // value becomes the dial number.
                ProtocolBean initBean = response.body().list;
                phone = initBean.getValue();
            }

            @Override
            public void onError(Response<BaseResponseBean<ProtocolBean>> response) {
                // Unlike the other requests, handleError is not called here; phone stays null, so
                // the next consult tap retries the request.
                super.onError(response);
            }
        });
    }
}
