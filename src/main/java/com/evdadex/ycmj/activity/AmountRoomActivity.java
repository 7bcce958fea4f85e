/*
 * Collects a free-design booking (region, floor area, name and phone) and posts it for the partner
 * passed in the intent. initData reads fac_id and fac_name, prefills the phone for logged-in
 * users, starts location and requests the top and bottom advert images. The region ids are written
 * from two sources: the location result is resolved to province/city/area through the server, and
 * the city picker sets them from the user's choice; whichever finishes last wins. prepare
 * validates the fields and shows a loading dialog, then amountRoom posts the booking and turns
 * that dialog into a success or failure message.
 */
package com.evdadex.ycmj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.AddressResultBean;
import com.evdadex.ycmj.bean.AdvertBean;
import com.evdadex.ycmj.bean.AreaBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.CityBean;
import com.evdadex.ycmj.bean.ProvinceBean;
import com.evdadex.ycmj.bean.ShareParams;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.callback.PickerActionCallback;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.PickerUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.ShareDialog;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预约量房
 */
public class AmountRoomActivity extends BaseActivity {
    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    //分享
    @BindView(R.id.ib_right)
    ImageButton navRightBtn;
    @BindView(R.id.tv_city)
    TextView cityTv;
    @BindView(R.id.et_acreage)
    EditText acreageEt;
    @BindView(R.id.et_name)
    EditText nameEt;
    @BindView(R.id.et_tel)
    EditText telEt;

    @BindView(R.id.iv_top_banner)
    ImageView topBannerIv;
    @BindView(R.id.iv_bottom_banner)
    ImageView bottomBannerIv;

    /**
     * Both come from intent extras and pass through StringUtils.security before being sent.
     */
    String facId;//合作方id
    String facName;//合作方名称
    /**
     * Written by getCityDatas or the picker; prepare requires only the province and city, so
     * areaId can still be null when the booking is posted.
     */
    String provinceId,cityId,areaId;//省份id,城市id,区id
    /**
     * Filled by prepare from the trimmed fields just before amountRoom reads them.
     */
    String acreageStr,nameStr,telStr;//面积,名字,电话

    /**
     * Set from the first top advert; stays null if that request fails or returns nothing, and the
     * share dialog takes whatever value is held when tapped.
     */
    String shareImgUrl;//分享图片路径

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amount_room);

        initViews();
        initData();
    }

    private void initViews(){
        navRightBtn.setImageResource(R.mipmap.icon_share);
    }

    @OnClick({R.id.bt_confirm,R.id.ib_right,R.id.tv_city})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.tv_city:
                showCityPicker();
                break;
            case R.id.ib_right:
                showShareDialog();
                break;
            case R.id.bt_confirm:
                prepare();
                break;
                default:
                    break;
        }
    }

    private void initData(){
        navTitleTv.setText("免费设计");
        facId = getIntent().getStringExtra("fac_id");
        facName = getIntent().getStringExtra("fac_name");

        if(isLogin() && getUserInfo() != null){
            // The logged-in user's mobile, passed through StringUtils.security, prefills the phone
            // field.
            telEt.setText(StringUtils.security(getUserInfo().getMobile()));
        }

        // Started through the base class; its result arrives later in onLocationResult.
        startLocation();
        //获取广告
        getBannerAdvertTop();
        getBannerAdvertBottom();
    }

    @Override
    protected void onLocationResult(AMapLocation aMapLocation) {
        // Only the district name is sent for lookup; a null location changes nothing, leaving the
        // region to the picker.
        if(aMapLocation != null){
            getCityDatas(aMapLocation.getDistrict());//获取位置信息
        }
    }

    private void showShareDialog(){
        // All share content is fixed except the image, which is the top advert's.
        ShareParams shareParams = new ShareParams();
        shareParams.setDataType(3);
        shareParams.setImageUrl(shareImgUrl);
        shareParams.setUrl("http://m.home-app.example/design.html");
        shareParams.setContent("免费设计");
        shareParams.setTitle("乐居家装");
        ShareDialog.newInstance(shareParams).show(getSupportFragmentManager());
    }

    private void prepare(){
        //服务商
        if(isLogin() && getUserInfo().getLevel() == 3){
            SmartToast.show("服务商不支持此操作");
            return;
        }

        acreageStr = acreageEt.getText().toString().trim();
        nameStr = nameEt.getText().toString().trim();
        telStr = telEt.getText().toString().trim();

        // Checks run in order and only the first failure is shown, e.g. an empty name with a bad
        // phone shows just the name message. The phone rule is length only: exactly 11 trimmed
        // characters, so a 10-digit number is rejected.
        if((StringUtils.isEmpty(provinceId) || StringUtils.isEmpty(cityId))){
            showToast("请选择城市");
        } else if(StringUtils.isEmpty(acreageStr)){
            showToast("请输入房屋面积");
        } else if(StringUtils.isEmpty(nameStr)){
            showToast("请输入姓名");
        } else if(StringUtils.isEmpty(telStr)){
            showToast("请输入联系电话");
        } else if(telStr.length() != 11){
            showToast("请输入正确的手机号码");
        } else {
            // The dialog stays open here; amountRoom's callbacks replace its text with success or
            // failure.
            showLoadingDialog("","提交中..",5);
            amountRoom();
        }
    }

    private void amountRoom(){
        Map<String,String> params = new HashMap<>();
        params.put("fac_id",StringUtils.security(facId));
        params.put("fac_name",StringUtils.security(facName));
        // type and source are fixed values, name is always sent empty, and the entered name goes
        // under community.
        params.put("type","3");
        params.put("area_info",acreageStr);
        params.put("community",nameStr);
        params.put("province_id",provinceId);
        params.put("city_id",cityId);
        params.put("area_id",areaId);
        params.put("mobile",telStr);
        params.put("source","Android-预约量房");
        params.put("name","");

        OkGoUtils.postRequest("https://api.home-app.example/index.php?s=/ApiV2/Subscribe/bespoke", this, params, new JsonCallback<BaseResponseBean<Void>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                changeLoadingDialog("","提交成功",2);
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                // The dialog switches to the failure text with a resubmit label, then the response
                // goes to handleError.
                changeLoadingDialog("","提交失败","重新提交", 1,null);
                handleError(response);
            }
        });
    }

    /**
     * 获取省市区
     * @param name 城市名称
     */
    private void getCityDatas(String name){
        Map<String,String> params = new HashMap<>();
        params.put("region_name",name);
        params.put("level","3");
        OkGoUtils.postRequest("http://api.home-app.example/index.php?s=/ApiV2/Default/getRegionByname", this, params, new JsonCallback<BaseResponseBean<List<ProvinceBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ProvinceBean>>> response) {
                super.onSuccess(response);
                List<ProvinceBean> result = response.body().list;

                // Only the first province, its first city and that city's first area are used. The
                // label grows with each level found: a province alone shows "P", with a city
                // "P/C", with an area "P/C/A". A missing level keeps whatever id was set before.
                if(result != null && result.size() >0){
                    ProvinceBean province = result.get(0);
                    provinceId = province.getId();
                    cityTv.setText(province.getName());

                    if(province.getCity().size() > 0){
                        CityBean city = province.getCity().get(0);
                        cityId = city.getId();
                        cityTv.setText(province.getName() + "/" + city.getName());
                        if(city.getArea().size() > 0){
                            AreaBean area = city.getArea().get(0);
                            areaId = area.getId();
                            cityTv.setText(province.getName() + "/" + city.getName() + "/" + area.getName());
                        }
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ProvinceBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void showCityPicker(){
        PickerUtils pickerUtils = new PickerUtils(this, new PickerActionCallback() {
            @Override
            public void onClickConfirm(Object o) {
                // The picker result overwrites all three names and ids, replacing any values set
                // from location.
                AddressResultBean addressResultBean = (AddressResultBean) o;

                cityTv.setText(addressResultBean.getpName() + "/" + addressResultBean.getcName() + "/"+addressResultBean.getaName());

                provinceId = addressResultBean.getpId();
                cityId = addressResultBean.getcId();
                areaId = addressResultBean.getaId();
            }
        });
        pickerUtils.showAddressPicker();
    }

    /**
     * 获取顶部宣传广告
     */
    private void getBannerAdvertTop(){
        Map<String,String> params = new HashMap<>();
        params.put("en_name","FreeDesignTopAdvert");
        params.put("city_name",location != null ? location.getCity():"");

        OkGoUtils.postRequest("http://api.home-app.example/index.php?s=/ApiV2/Advert/getAdvert", this, params, new JsonCallback<BaseResponseBean<List<AdvertBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onSuccess(response);
                List<AdvertBean> result = response.body().list;
                // A missing or empty list leaves the top image and shareImgUrl unchanged.
                if(result == null || result.isEmpty()){
                    return;
                }

                AdvertBean advertBean = result.get(0);
                shareImgUrl = advertBean.getFile_path();
                ImageLoaderUtils.loadRoundCircleImage(AmountRoomActivity.this,advertBean.getFile_path(),5,R.mipmap.img_default_banner,topBannerIv);
            }

            @Override
            public void onError(Response<BaseResponseBean<List<AdvertBean>>> response) {
                // No handleError here, so a failed advert request leaves the image as it was.
                super.onError(response);
            }
        });
    }

    /**
     * 获取底部广告
     */
    private void getBannerAdvertBottom(){
        Map<String,String> params = new HashMap<>();
        params.put("en_name","FreeDesignBottomAdvert");
        params.put("city_name",location != null ? location.getCity():"");

        OkGoUtils.postRequest("http://api.home-app.example/index.php?s=/ApiV2/Advert/getAdvert", this, params, new JsonCallback<BaseResponseBean<List<AdvertBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onSuccess(response);
                List<AdvertBean> result = response.body().list;
                if(result == null || result.isEmpty()){
                    return;
                }

                AdvertBean advertBean = result.get(0);
                // Only the first bottom advert is shown, with corner radius 5 and the default
                // banner placeholder.
                ImageLoaderUtils.loadRoundCircleImage(AmountRoomActivity.this,advertBean.getFile_path(),5,R.mipmap.img_default_banner,bottomBannerIv);
            }

            @Override
            public void onError(Response<BaseResponseBean<List<AdvertBean>>> response) {
                super.onError(response);
            }
        });

    }
}
