/*
 * Builds a screen with a banner of advert images and a numbered list of advert positions, plus a
 * consult button that dials a phone number fetched from the server. initData sends three
 * independent POST requests. Their callbacks fill the banner, append to the list behind the
 * adapter and store the phone number in a field. initView must run before those callbacks arrive,
 * because they use the banner and the adapter it creates. The consult button reads the shared
 * phone field and, while it is still null, requests it again instead of dialing.
 */
package com.evdadex.ycmj.fragment.makeTool;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.WapHtmlActivity;
import com.evdadex.ycmj.base.BaseFragment;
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
 * 广告投放和咨询
 */
public class AdvertConsultFragment extends BaseFragment {
    @BindView(R.id.bv_banner)
    BannerView bannerView;
    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;

    /**
     * Backing data handed to the adapter; adapter.addData appends into this same list, so it grows
     * with each successful position response.
     */
    List<AdvertPositionBean> advertDatas = new ArrayList<>();
    BaseQuickAdapter adapter;

    /**
     * Stays null until the setup request succeeds; onClickView treats null as not yet loaded.
     */
    String phone;

    @Override
    protected int initLayout() {
        return R.layout.activity_advert_consult;
    }

    @Override
    protected void initView(View view) {
        // Each banner page is an ImageView built on demand for one AdvertBean; tapping it opens
        // that advert's url in WapHtmlActivity under the "external_url" extra.
        bannerView.setViewFactory(new BannerView.ViewFactory<AdvertBean>() {
            @Override
            public View create(AdvertBean item, int postion, ViewGroup parent) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoaderUtils.loadRoundCircleImage(context, item.getFile_path(), 10, R.mipmap.img_default_banner, imageView);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, WapHtmlActivity.class);
                        intent.putExtra("external_url", item.getUrl());
                        startActivity(intent);
                    }
                });
                return imageView;
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<AdvertPositionBean, BaseViewHolder>(R.layout.item_advert_position, advertDatas) {
            @Override
            protected void convert(BaseViewHolder helper, AdvertPositionBean item) {
                // Rows are numbered from one using the adapter position, so the first item reads
                // "1、" followed by its name.
                helper.setText(R.id.tv_title, (helper.getAdapterPosition() + 1) + "、" + item.getName());
                ScaleImageView view = helper.getView(R.id.iv_img);
                // Gives the view the item's width and height before the image is loaded into it.
                view.setInitSize(item.getWide(), item.getHigh());
                ImageLoaderUtils.loadRoundCircleImage(context, item.getImg(), 10, view);
            }
        });
    }

    @OnClick({R.id.bt_consult})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_consult:
                // Null means the earlier request has not finished or has failed. The request is
                // sent again and a busy message is shown, so dialing only happens on a later tap,
                // after the callback has stored the number.
                if (phone == null) {
                    getPhone();
                    showToast("系统繁忙,请稍候重试");
                    break;
                }

                DeviceUtils.callPhone(context, phone);
                break;
        }
    }

    @Override
    protected void initData(Context context) {
        // The three requests do not depend on each other, and their callbacks may arrive in any
        // order.
        getBannerAdvert();
        getAdvertPosition();
        getPhone();
    }

    private void getBannerAdvert() {
        Map<String, String> params = new HashMap<>();
        params.put("en_name", "TuanActivityBanner");
        // Sends an empty city when no location is available.
        params.put("city_name", location!=null?location.getCity():"");
        OkGoUtils.postRequest("http://api.app.example/index.php?s=/ApiV2/Advert/getAdvert", AdvertConsultFragment.this, params,
                new JsonCallback<BaseResponseBean<List<AdvertBean>>>() {

                    @Override
                    public void onSuccess(Response<BaseResponseBean<List<AdvertBean>>> response) {
                        super.onSuccess(response);
                        List<AdvertBean> datas = response.body().list;
                        // Replaces the banner's data with the response list, then starts the
                        // banner.
                        bannerView.setDataList(datas);
                        bannerView.start();
                    }

                    @Override
                    public void onError(Response<BaseResponseBean<List<AdvertBean>>> response) {
                        super.onError(response);
                        handleError(response);
                    }
                });
    }

    private void getAdvertPosition() {
        OkGoUtils.postRequest("http://api.app.example/index.php?s=/ApiV2/Advert/getAdvertPosition", AdvertConsultFragment.this, new HashMap<>(),
                new JsonCallback<BaseResponseBean<List<AdvertPositionBean>>>() {

                    @Override
                    public void onSuccess(Response<BaseResponseBean<List<AdvertPositionBean>>> response) {
                        super.onSuccess(response);
                        List<AdvertPositionBean> datas = response.body().list;
                        // Appends rather than replaces, so calling this method a second time would
                        // add the same positions again after the existing rows.
                        adapter.addData(datas);
                    }

                    @Override
                    public void onError(Response<BaseResponseBean<List<AdvertPositionBean>>> response) {
                        super.onError(response);
                        handleError(response);
                    }
                });
    }

    private void getPhone() {
        Map<String, String> params = new HashMap<>();
        params.put("key", "Business_Consultation");
        // Unlike the other two requests, this one passes the context rather than the fragment as
        // the request's second argument.
        OkGoUtils.postRequest("http://api.app.example/index.php?s=/ApiV2/Default/getSetUp", context, params,
                new JsonCallback<BaseResponseBean<ProtocolBean>>() {

                    @Override
                    public void onSuccess(Response<BaseResponseBean<ProtocolBean>> response) {
                        super.onSuccess(response);
                        ProtocolBean datas = response.body().list;
                        // Only the value of the returned ProtocolBean is kept; it becomes the
                        // number that the consult button dials.
                        phone = datas.getValue();
                    }

                    @Override
                    public void onError(Response<BaseResponseBean<ProtocolBean>> response) {
                        // Errors are not passed to handleError here. A failed lookup therefore
                        // leaves phone null, and each tap on the button sends the request again.
                        super.onError(response);
                    }
                });
    }
}
