/*
 * Collects a name and phone number in a bottom-sheet dialog and posts a booking request for the
 * fac set through the three setters. When initData runs it shows the fac logo and name, prefills
 * the phone for a logged-in user, and starts a location lookup. That lookup feeds getCityDatas,
 * which fills the province, city and area ids asynchronously. Confirm validates the input in
 * prepareReservation and then calls amountRoom, which sends those ids as they stand at that
 * moment. The setters must be called before initData reads facName and facLogo.
 */
package com.evdadex.ycmj.view;

import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.amap.api.location.AMapLocation;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.base.BaseFragmentDialog;
import com.evdadex.ycmj.bean.AreaBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.CityBean;
import com.evdadex.ycmj.bean.ProvinceBean;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.LocationUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookingBusinessDialog extends BaseFragmentDialog {

    @BindView(R.id.tv_title)
    TextView titleTv;

    @BindView(R.id.bt_confirm)
    Button confirmBtn;

    @BindView(R.id.iv_logo)
    ImageView logoIv;

    @BindView(R.id.et_name)
    EditText nameEt;

    @BindView(R.id.et_tel)
    EditText telEt;

    @BindView(R.id.til_name_layout)
    TextInputLayout nameLayout;

    @BindView(R.id.til_tel_layout)
    TextInputLayout telLayout;

    /**
     * Set only by prepareReservation and read by amountRoom, so they always hold the last
     * validated input.
     */
    private String name;
    private String tel;
    /**
     * Stay empty until the region lookup succeeds, so a booking confirmed before the lookup
     * returns sends empty region ids.
     */
    private String provinceId = "";
    private String cityId = "";
    private String areaId = "";
    /**
     * Defaults to empty so a dialog shown without setters still sends a fac_id key.
     */
    private String facId = "";

    private String facName = "";
    private String facLogo = "";
    @Override
    protected void initView(View view) {


    }

    @Override
    protected void initData(Context context) {



        setAnimStyle(R.style.bottomDialog);
        setShowGrivity(Gravity.BOTTOM);

        // facLogo is read once here, so changing it after the dialog is shown has no effect.
        ImageLoaderUtils.loadCircleImage(getContext(), facLogo , R.mipmap.img_default_ivator ,logoIv);
        titleTv.setText(facName);

        // The host context must be a BaseActivity for this cast to succeed.
        BaseActivity activity = (BaseActivity) getContext();
        // The phone is prefilled only when a user is logged in and user info exists, otherwise the
        // field starts blank.
        if (activity.isLogin() && activity.getUserInfo() != null){
            telEt.setText(StringUtils.security(activity.getUserInfo().getMobile()));
        }
        // A null location is ignored, which leaves the region ids empty.
        LocationUtils.getInstance().start(new LocationUtils.OnLocationListener() {
            @Override
            public void getData(AMapLocation data) {
                if (data != null){

                    getCityDatas(StringUtils.security(data.getDistrict()));

                }
            }
        });

    }

    @Override
    protected int initLayout() {
        return R.layout.dialog_booking_business;
    }


    @OnClick({R.id.bt_confirm, R.id.ib_close})
    public void onClickView(View view) {
        switch (view.getId()) {

            case R.id.ib_close:
                dismiss();
                break;

            case R.id.bt_confirm:

                prepareReservation();

                break;
        }
    }

    @OnTextChanged(value = R.id.et_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterNameTextChanged(Editable s) {
        // Hides the field error once the text is non-empty; clearing the field again does not
        // bring the error back.
        if (!StringUtils.isEmpty(s.toString())) {
            nameLayout.setErrorEnabled(false);
        }
    }

    @OnTextChanged(value = R.id.et_tel, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTelTextChanged(Editable s) {
        if (!StringUtils.isEmpty(s.toString())) {
            telLayout.setErrorEnabled(false);
        }
    }


    /**
     * Checks run in order and only the first failure is reported: name, then phone presence, then
     * a length of exactly 11 characters. For example, a trimmed phone of "1380013" has length 7
     * and produces a toast, not a field error. Both errors are turned off first so a message from
     * an earlier attempt does not linger.
     */
    private void prepareReservation() {
        name = nameEt.getText().toString().trim();
        tel = telEt.getText().toString().trim();

        nameLayout.setErrorEnabled(false);
        telLayout.setErrorEnabled(false);

        if (StringUtils.isEmpty(name)) {
            nameLayout.setError("请输入姓名");
        } else if (StringUtils.isEmpty(tel)) {
            telLayout.setError("请输入联系电话");
        } else if (tel.length() != 11) {
            showToast("请输入正确的手机号码");
        } else {
            amountRoom();
        }
    }


    private void amountRoom() {

        // The button text is the only progress feedback, and it changes again in the success or
        // error callback.
        confirmBtn.setText("提交中，请稍后...");
        Map<String, String> params = new HashMap<>();
        params.put("fac_id", facId);
        params.put("fac_name", facName);
        params.put("type", "2");
        params.put("area_info", "");
        params.put("community", "");
        params.put("province_id", provinceId);
        params.put("city_id", cityId);
        params.put("area_id", areaId);
        params.put("mobile", tel);
        params.put("source", "Android-预约量房");
        params.put("name", name);
        // Passing this as the tag ties the request to onDestroy's cancel.
        String url = "https://api.decorapp.example/index.php?s=/ApiV2/Subscribe/bespoke";

        OkGoUtils.postRequest(url, this, params, new JsonCallback<BaseResponseBean<Void>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                confirmBtn.setText("提交成功");
                // Keep the success text visible briefly before closing, on the main thread, unless
                // the dialog is already gone
                confirmBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            dismissAllowingStateLoss();
                        }
                    }
                }, 500L);
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                // Leaves the dialog open with a failure label so the user can retry.
                confirmBtn.setText("提交失败");
                handleError(response);
            }
        });
    }



    /**
     * Resolves a district name to region ids with level "3" and takes only the first match at each
     * level. For example, if the first province lists two cities, cityId comes from the first
     * city, and areaId comes from that city's first area.
     */
    private void getCityDatas(String name) {

        Map<String, String> params = new HashMap<>();
        params.put("region_name", name);
        params.put("level", "3");
        String url = "https://api.decorapp.example/index.php?s=/ApiV2/Default/getRegionByname";

        OkGoUtils.postRequest(url, this, params, new JsonCallback<BaseResponseBean<List<ProvinceBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ProvinceBean>>> response) {
                super.onSuccess(response);
                List<ProvinceBean> list = response.body().list;
                // A null or empty list leaves the previously stored ids unchanged.
                if (list != null && list.size() > 0) {
                    ProvinceBean provinceBean = list.get(0);
                    provinceId = provinceBean.getId();
                    // An empty city or area list stops the walk at that level, so the lower ids
                    // keep their earlier values.
                    if (provinceBean.getCity().size() > 0) {
                        CityBean cityBean = provinceBean.getCity().get(0);
                        cityId = cityBean.getId();
                        if (cityBean.getArea().size() > 0) {
                            AreaBean areaBean = cityBean.getArea().get(0);
                            areaId = areaBean.getId();
                        }
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ProvinceBean>>> response) {
                super.onError(response);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the requests sent with this dialog as their tag by getCityDatas and amountRoom.
        OkGoUtils.cancel(this);
    }

    /**
     * Read into the request by amountRoom, so it must be set before the user confirms.
     */
    public void setFacId(String facId) {
        this.facId = facId;
    }

    public void setFacName(String facName) {
        this.facName = facName;
    }

    public void setFacLogo(String facLogo) {
        this.facLogo = facLogo;
    }

}
