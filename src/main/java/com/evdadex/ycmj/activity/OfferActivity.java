/*
 * Runs a decoration-quote request screen: it collects a region, a floor area and a mobile number,
 * checks them, and posts a booking request. The region can be filled in two ways. A location fix
 * is looked up against the region service, or the user picks one by hand. Both paths write the
 * same provinceId, cityId and areaId fields, so whichever finishes last decides what is submitted.
 * prepareUpload is the only path to uploadInfo, and it captures the entered text first.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.AddressResultBean;
import com.evdadex.ycmj.bean.AreaBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.CityBean;
import com.evdadex.ycmj.bean.ProvinceBean;
import com.evdadex.ycmj.bean.ShareParams;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.callback.PickerActionCallback;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.PickerUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.ShareDialog;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 装修报价
 */
public class OfferActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.ib_right)
    ImageButton navRightBtn;
    @BindView(R.id.tv_city)
    TextView cityTv;
    @BindView(R.id.et_acreage)
    EditText acreageEt;
    @BindView(R.id.et_tel)
    EditText telEt;

    // 默认已同意
    boolean agreeDeal = true;

    // 分享图片
    String shareImgUrl;

    /**
     * acreageStr and telStr are captured from the inputs in prepareUpload just before uploadInfo
     * reads them, so they hold the values at submit time.
     */
    String acreageStr, telStr, villageNameStr, nameStr;

    // 城市相关
    String provinceId, cityId, areaId, roomType;

    /**
     * Read from the launching intent's extras in initData; they stay null if the extras are absent
     * and are passed through StringUtils.security before upload.
     */
    String facId, facName;

    /**
     * initViews and initData both touch the bound views, so they run after setContentView;
     * initData also starts location, whose result arrives later in onLocationResult.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);
        initViews();
        initData();
    }

    private void initViews() {
        navRightBtn.setImageResource(R.mipmap.icon_share);
    }

    /**
     * Only the agreement box is handled; its state replaces agreeDeal, which starts as true and is
     * the last check in prepareUpload.
     */
    @OnCheckedChanged(R.id.cb_agreement)
    void checkChange(CompoundButton buttonView, boolean isChecked) {
        int checkId = buttonView.getId();
        switch (checkId) {
            case R.id.cb_agreement:
                agreeDeal = isChecked;
                break;
        }
    }

    /**
     * One handler for the four bound clicks; submitting goes through prepareUpload rather than
     * straight to uploadInfo so the checks always run first.
     */
    @OnClick({R.id.ib_right, R.id.tv_city, R.id.bt_confirm, R.id.bt_check_protocol})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ib_right:
                showShareDialog();
                break;
            case R.id.tv_city:
                showCityPicker();
                break;
            case R.id.bt_confirm:
                prepareUpload();
                break;
            case R.id.bt_check_protocol:
                Intent intent = new Intent(this, ProtocolActivity.class);
                // Tells ProtocolActivity which protocol text to open through the "protocol_type"
                // extra.
                intent.putExtra("protocol_type", 4001);
                startActivity(intent);
                break;
        }
    }

    private void initData() {
        navTitleTv.setText("装修报价");
        facId = getIntent().getStringExtra("fac_id");
        facName = getIntent().getStringExtra("fac_name");

        // The phone field is prefilled only for a logged-in user whose info is available;
        // otherwise it stays empty for manual entry.
        if (isLogin() && getUserInfo() != null) {
            telEt.setText(StringUtils.security(getUserInfo().getMobile()));
        }
        startLocation();
    }

    private void showShareDialog() {
        // Builds the share payload from fixed text plus shareImgUrl and hands it to the share
        // dialog.
        ShareParams shareParams = new ShareParams();
        shareParams.setDataType(3);
        shareParams.setImageUrl(shareImgUrl);
        shareParams.setUrl("http://m.decor-app.example/offer.html");
        shareParams.setContent("装修报价");
        shareParams.setTitle("示例家居");
        ShareDialog dialog = ShareDialog.newInstance(shareParams);
        dialog.show(getSupportFragmentManager());
    }

    private void showCityPicker() {
        PickerUtils picker = new PickerUtils(OfferActivity.this, new PickerActionCallback() {
            @Override
            public void onClickConfirm(Object obj) {
                AddressResultBean resultBean = (AddressResultBean) obj;
                // A confirmed pick overwrites all three ids and the label, replacing anything the
                // location lookup filled in earlier.
                cityTv.setText(resultBean.getpName() + "/" + resultBean.getcName() + "/" + resultBean.getaName());
                provinceId = resultBean.getpId();
                cityId = resultBean.getcId();
                areaId = resultBean.getaId();
            }
        });
        picker.showAddressPicker();
    }

    @Override
    protected void onLocationResult(AMapLocation aMapLocation) {
        // A missing fix or an empty district is ignored, leaving the region empty until the user
        // picks one.
        if (aMapLocation != null && !StringUtils.isEmpty(aMapLocation.getDistrict())) {
            getCityDatas(aMapLocation.getDistrict());
        }
    }

    private void prepareUpload() {
        // A logged-in user whose level is 3 is stopped before any input is read or checked.
        if (isLogin() && getUserInfo().getLevel() == 3) {
            SmartToast.show("服务商不支持此操作");
            return;
        }
        acreageStr = acreageEt.getText().toString().trim();
        telStr = telEt.getText().toString().trim();

        // Checks run in order and only the first failure is shown. For example, with a region
        // chosen but the area empty, only "请输入房屋面积" appears. areaId is not checked here.
        if (StringUtils.isEmpty(provinceId) || StringUtils.isEmpty(cityId)) {
            showToast("请选择城市");
        } else if (StringUtils.isEmpty(acreageStr)) {
            showToast("请输入房屋面积");
        } else if (StringUtils.isEmpty(telStr)) {
            showToast("请输入联系电话");
        } else if (telStr.length() != 11) {
            showToast("请输入正确的手机号码");
        } else if (!agreeDeal) {
            showToast("请先阅读并同意协议");
        } else {
            // The loading dialog opened here is later replaced by changeLoadingDialog in the
            // upload callbacks.
            showLoadingDialog("", "提交中..", 5);
            uploadInfo();
        }
    }

    /**
     * 根据当前区名获取省市区信息并填入
     * @param region_name 区名
     */
    private void getCityDatas(String region_name) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("region_name", region_name);
        // Sends the district name together with level "3" to the region lookup.
        params.put("level", "3");
        OkGoUtils.postRequest("http://api.decor-app.example/index.php?s=/ApiV2/Default/getRegionByname", this, params, new JsonCallback<BaseResponseBean<List<ProvinceBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ProvinceBean>>> response) {
                super.onSuccess(response);
                List<ProvinceBean> regionList = response.body().list;
                // Only the first match at each level is used, and the label is rewritten at each
                // depth to show the deepest level found. For example, if the first city has no
                // areas, the label reads "province/city" and areaId keeps its previous value.
                if (regionList != null && regionList.size() > 0) {
                    ProvinceBean province = regionList.get(0);
                    provinceId = province.getId();
                    cityTv.setText(province.getName());
                    if (province.getCity().size() > 0) {
                        CityBean city = province.getCity().get(0);
                        cityId = city.getId();
                        cityTv.setText(province.getName() + "/" + city.getName());
                        if (city.getArea().size() > 0) {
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
                // A failed lookup leaves the region fields as they were; handleError deals with
                // the response.
                handleError(response);
            }
        });
    }

    /**
     * 上传数据
     */
    private void uploadInfo() {
        Map<String, String> params = new HashMap<String, String>();
        // The factory id and name come from the intent and may be null, so they pass through
        // StringUtils.security before being sent.
        params.put("fac_id", StringUtils.security(facId));
        params.put("fac_name", StringUtils.security(facName));
        params.put("type", "1");
        params.put("area_info", acreageStr);
        params.put("community", villageNameStr);
        params.put("province_id", provinceId);
        params.put("city_id", cityId);
        params.put("area_id", areaId);
        params.put("mobile", telStr);
        params.put("decorate_cat", roomType);
        params.put("source", "Android-装修报价");
        params.put("name", nameStr);
        OkGoUtils.postRequest("https://api.decor-app.example/index.php?s=/ApiV2/Subscribe/bespoke", this, params, new JsonCallback<BaseResponseBean<Void>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                // Success only updates the loading dialog; the screen stays open and the entered
                // values remain.
                changeLoadingDialog("", "提交成功", 2);
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                // On failure the dialog shows a failure message with a "重新提交" label, and
                // handleError then processes the response.
                changeLoadingDialog("", "提交失败", "重新提交", 1, null);
                handleError(response);
            }
        });
    }

}
