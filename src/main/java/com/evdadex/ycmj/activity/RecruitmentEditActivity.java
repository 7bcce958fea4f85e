/*
 * Lets a registered service provider view and change its stored registration details. On creation
 * it takes the category id from the user info and sends it as cat_id in two requests: one loads
 * the tag options, the other loads the current record. loadData copies that record into the form
 * and into plain fields. The logo picker, the tag dialog and the map screen each overwrite some of
 * those fields. prepareEnter checks the fields in order, and startIn posts them, so any value the
 * user did not touch is sent back as it was loaded.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.BusinessDetailBean;
import com.evdadex.ycmj.bean.GeneralItemBean;
import com.evdadex.ycmj.bean.GoodFieldTagBean;
import com.evdadex.ycmj.bean.UploadFileBean;
import com.evdadex.ycmj.callback.DialogActionCallback;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.callback.IOssCallBack;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.FileUtils;
import com.evdadex.ycmj.utils.GlideEngine;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.MyUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.Oss2Utils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.MultipleTextDialog;
import com.evdadex.ycmj.view.TagTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RecruitmentEditActivity extends BaseActivity {
    /**
     * Request code for MapAddressActivity, matched in onActivityResult; it must differ from 188,
     * the code the image picker uses.
     */
    public static final int CHOOSE_ADDRESS = 1010;
    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;

    @BindView(R.id.tv_tip)
    TextView tipTv;
    @BindView(R.id.tv_in_type)
    TextView inTypeTv;
    @BindView(R.id.iv_logo)
    ImageView logoImgIv;
    @BindView(R.id.et_name)
    EditText nameEt;
    @BindView(R.id.et_tel)
    EditText telEt;
    @BindView(R.id.et_remark)
    EditText remarkEt;
    @BindView(R.id.tv_good_field)
    TagTextView goodFieldTv;
    @BindView(R.id.tv_address)
    TextView addressTv;
    @BindView(R.id.bt_enter)
    Button enterBtn;
    @BindView(R.id.cb_agreement)
    CheckBox agreementCb;
    @BindView(R.id.bt_check_protocol)
    Button protocolBtn;
    /**
     * Null until getServiceProviderDetail succeeds; loadData reads it, and runs only from that
     * success callback.
     */
    BusinessDetailBean detailBean;

    /**
     * Passed to ProtocolActivity as "protocol_type"; it keeps this starting value unless loadData
     * maps a known package type to another.
     */
    int protocolType = 4003;
    String name;
    String remark;
    String tel;
    /**
     * Comma-joined tag ids sent as tag_id; first taken from the record's tag_id, then replaced
     * when the tag dialog is confirmed.
     */
    String goodFieldIds;
    String businessId;
    /**
     * Changes only when an upload succeeds, so a picked image whose upload fails leaves the
     * previous URL here for submission.
     */
    String logoUrl;
    String cityName;
    String areaName;
    String address;
    /**
     * Coordinates kept as strings from the record or the map result; prepareEnter requires both.
     */
    String lng;
    String lat;

    /**
     * Rebuilt on every tag fetch; the indices in goodFieldIndexs are positions in this list, so
     * they only hold for the list they came from.
     */
    List<GeneralItemBean> goodFieldDatas = new ArrayList<>();
    /**
     * Starts empty and is not filled from the record, so the dialog first opens with nothing
     * preselected; it is replaced by the dialog's set on confirm.
     */
    Set<Integer> goodFieldIndexs = new LinkedHashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruitment_info);
        initViews();
        initData();
    }

    @OnClick({R.id.iv_logo, R.id.tv_good_field, R.id.tv_address, R.id.bt_enter, R.id.bt_check_protocol})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_logo:
                showMediaSelector();
                break;
            case R.id.tv_good_field:
                showGoodFieldDialog();
                break;
            case R.id.bt_enter:
                //提交入驻
                prepareEnter();
                break;
            case R.id.tv_address:
                startActivityForResult(new Intent(this, MapAddressActivity.class), CHOOSE_ADDRESS);
                break;
            case R.id.bt_check_protocol:
                Intent intent = new Intent(this, ProtocolActivity.class);
                intent.putExtra("protocol_type", protocolType);
                startActivity(intent);
                break;
        }
    }

    protected void initData() {
        navTitleTv.setText("入驻编辑");
        enterBtn.setText("确认修改");
        startLocation();
        // Must be set before the two requests below, since both send it as cat_id.
        businessId = getUserInfo().getCat_parent_id();
        getGoodFieldTags();
        getServiceProviderDetail();
    }

    private void loadData() {
        // Status "2" shows the tip line with the stored reason, or a default message when the
        // reason is empty.
        if (StringUtils.security(detailBean.getStatus()).equals("2")) {
            tipTv.setVisibility(View.VISIBLE);
            String reason = StringUtils.isEmpty(detailBean.getReason()) ? "申请被驳回，请联系客服" : detailBean.getReason();
            tipTv.setText("驳回理由：" + reason);
        }
        logoUrl = detailBean.getLogo();
        goodFieldIds = detailBean.getTag_id();
        cityName = detailBean.getCity_name();
        areaName = detailBean.getArea_name();
        address = detailBean.getAddress();
        lat = detailBean.getLat();
        lng = detailBean.getLng();
        ImageLoaderUtils.loadCircleImage(this, detailBean.getLogo(), R.mipmap.img_default_ivator, logoImgIv);
        inTypeTv.setText(detailBean.getParent_cat_name());
        nameEt.setText(detailBean.getName());
        telEt.setText(detailBean.getTelephone());
        remarkEt.setText(detailBean.getRemark());
        // The tag names are split only for display; the ids for submission come separately from
        // tag_id above.
        String[] tags = detailBean.getTag().split(",");
        goodFieldTv.setMultiTagAndContent(Arrays.asList(tags), "");
        String provinceName = detailBean.getProvince_name();
        // The province is shown but not kept in a field, because startIn sends no province.
        addressTv.setText(StringUtils.security(provinceName) + StringUtils.security(cityName)
                + StringUtils.security(areaName) + StringUtils.security(address));
        // Maps the package type to the button label and protocol type: 0 or 1 give 4003, 2 gives
        // 4004, 3 gives 4005; any other value keeps the previous protocolType.
        if (!StringUtils.isEmpty(detailBean.getPackage_type())) {
            switch (Integer.valueOf(detailBean.getPackage_type())) {
                case 0:
                case 1:
                    protocolBtn.setText("《入驻免费版店铺协议》");
                    protocolType = 4003;
                    break;
                case 2:
                    protocolBtn.setText("《入驻预约版店铺协议》");
                    protocolType = 4004;
                    break;
                case 3:
                    protocolBtn.setText("《入驻推客版店铺协议》");
                    protocolType = 4005;
                    break;
            }
        }
    }

    /**
     * Reads and trims the three text inputs, then checks each field in a fixed order. Only the
     * first failing check shows a toast; for example, with a logo set but the name and phone both
     * empty, only the name message appears. startIn runs only when every check passes and the
     * agreement box is checked.
     */
    private void prepareEnter() {
        name = nameEt.getText().toString().trim();
        tel = telEt.getText().toString().trim();
        remark = remarkEt.getText().toString().trim();
        if (StringUtils.isEmpty(logoUrl)) {
            showToast("请选择头像");
        } else if (StringUtils.isEmpty(name)) {
            showToast("请输入服务商名称");
        } else if (StringUtils.isEmpty(tel)) {
            showToast("请输入电话号码");
        } else if (StringUtils.isEmpty(goodFieldIds)) {
            showToast("请选择擅长领域");
        } else if (StringUtils.isEmpty(cityName) || StringUtils.isEmpty(areaName) || StringUtils.isEmpty(lat) || StringUtils.isEmpty(lng)) {
            showToast("请选择公司地址");
        } else if (StringUtils.isEmpty(remark)) {
            showToast("请输入服务商简介");
        } else if (!agreementCb.isChecked()) {
            showToast("请同意《入驻店铺协议》");
        } else {
            startIn();
        }
    }

    /**
     * Opens the image gallery with a camera option; the result returns to onActivityResult under
     * request code 188.
     */
    private void showMediaSelector() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(true)
                .forResult(188);
    }

    private void showGoodFieldDialog() {
        // With no options loaded yet, it starts a fetch and returns without a dialog, so the user
        // has to tap again once the list arrives.
        if (goodFieldDatas.isEmpty()) {
            getGoodFieldTags();
            return;
        }
        MultipleTextDialog dialog = new MultipleTextDialog();
        dialog.setItemBeans(goodFieldDatas);
        dialog.setDefaultSelectIndex(goodFieldIndexs);
        dialog.setDialgCallback(new DialogActionCallback() {

            @Override
            public void onClickCancel() {
            }

            @Override
            public void onClickConfirm(Object object) {
                // The indices are iterated once to fill both lists, so tags and ids stay paired.
                // For example, picking positions 0 and 2 whose items have ids 5 and 9 gives
                // goodFieldIds "5,9". An empty selection gives "", which prepareEnter rejects.
                goodFieldIndexs = (Set<Integer>) object;
                List<String> tags = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                for (Integer index : goodFieldIndexs) {
                    tags.add(goodFieldDatas.get(index).getTitle());
                    ids.add(String.valueOf(goodFieldDatas.get(index).getId()));
                }
                goodFieldTv.setMultiTagAndContent(tags, "");
                goodFieldIds = TextUtils.join(",", ids);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and every field keeps its value.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    // Takes the first picked file, shows it at once as a local preview, then
                    // uploads it; logoUrl changes only when the upload succeeds.
                    String url = localMedias.get(0).getPath();
                    ImageLoaderUtils.loadCircleImage(this, url, logoImgIv);
                    uploadLogo(url);
                    break;
                case CHOOSE_ADDRESS:
                    // All location fields are overwritten together from the map screen's extras.
                    lat = data.getStringExtra("lat");
                    lng = data.getStringExtra("lng");
                    String provinceName = data.getStringExtra("province");
                    cityName = data.getStringExtra("city");
                    areaName = data.getStringExtra("area");
                    address = data.getStringExtra("address");
                    addressTv.setText(provinceName + cityName + areaName + address);
                    break;
            }
        }
    }

    private void initViews() {
    }

    private void getGoodFieldTags() {
        Map<String, String> params = new HashMap<>();
        params.put("cat_id", businessId);
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Facilitator/getTag", this, params, new DialogCallback<BaseResponseBean<List<GoodFieldTagBean>>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<GoodFieldTagBean>>> response) {
                super.onSuccess(response);
                // Cleared first so that repeated fetches replace the options rather than append
                // duplicates; each tag id string is parsed to an int for the item.
                goodFieldDatas.clear();
                for (GoodFieldTagBean tagBean : response.body().list) {
                    GeneralItemBean itemBean = new GeneralItemBean(Integer.parseInt(tagBean.getId()), tagBean.getTag_name());
                    goodFieldDatas.add(itemBean);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<GoodFieldTagBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void uploadLogo(String url) {
        // The storage key is "Uploads/Images/" plus an object name derived from the local path.
        String key = "Uploads/Images/" + MyUtils.getOSSObjectName(url);
        String name = FileUtils.getFileName(url);
        UploadFileBean uploadFileBean = new UploadFileBean();
        uploadFileBean.setOssKey(key);
        uploadFileBean.setPicName(name);
        uploadFileBean.setPicPath(url);
        Oss2Utils.getInstance().uploadDatas(uploadFileBean, new IOssCallBack() {
            @Override
            public void success(final Map<String, Object> success, List<String> fails) {
                // Both upload results post their work to the UI thread with runOnUiThread before
                // they touch fields or views.
                RecruitmentEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The loop leaves logoUrl set to the last value in the map; with the
                        // single file uploaded here, that is its URL.
                        for (String key : success.keySet()) {
                            logoUrl = (String) success.get(key);
                        }
                    }
                });
            }

            @Override
            public void failure(Map<String, Object> success, List<String> fails) {
                RecruitmentEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("头像上传失败，请重试");
                        // Replaces the local preview with the last uploaded logo, or the default
                        // image, so the picture matches what will be submitted.
                        ImageLoaderUtils.loadCircleImage(RecruitmentEditActivity.this, logoUrl, R.mipmap.img_default_ivator, logoImgIv);
                    }
                });
            }

            @Override
            public void progress(int position) {

            }
        });
    }

    private void getServiceProviderDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("cat_id", businessId);
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Facilitator/getModify", this, params, new DialogCallback<BaseResponseBean<BusinessDetailBean>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<BusinessDetailBean>> response) {
                super.onSuccess(response);
                // The record arrives in the body's list field; the form is filled only after this
                // succeeds.
                detailBean = response.body().list;
                loadData();
            }

            @Override
            public void onError(Response<BaseResponseBean<BusinessDetailBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    protected void startIn() {
        Map<String, String> params = new HashMap<>();
        params.put("cat_id", businessId);
        params.put("city_name", cityName);
        params.put("area_name", areaName);
        params.put("tag_id", goodFieldIds);
        params.put("logo", logoUrl);
        // service_id is always sent as an empty string.
        params.put("service_id", "");
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("name", name);
        params.put("telephone", tel);
        params.put("address", address);
        params.put("remark", remark);
        // Unlike the two fetches, this request uses JsonCallback rather than DialogCallback; on
        // success it shows a toast and closes the screen.
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Facilitator/modifyFacilitator", this, params, new JsonCallback<BaseResponseBean<Void>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                showToast("提交成功");
                finish();
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }
}
