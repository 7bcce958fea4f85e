/*
 * Shows a sign-up form for a service provider, then submits it, creates an order and takes
 * payment. initData loads the provider categories. Picking one (the first, by default) loads that
 * category's cost packages into a card slider, one permission list per package for a comparison
 * table, and the tag list used by the skills picker. The slider and the table stay in step through
 * the shared costId field: swiping a card highlights its table row, and clicking a row scrolls to
 * its card. Submitting validates the form, then calls startIn, then createOrder, then either shows
 * the pay dialog or finishes.
 */
package com.evdadex.ycmj.fragment.recruitment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crazysunj.cardslideview.CardHolder;
import com.crazysunj.cardslideview.CardSlideView;
import com.crazysunj.cardslideview.CardViewHolder;
import com.crazysunj.cardslideview.OnPageChangeListener;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.MapAddressActivity;
import com.evdadex.ycmj.activity.ProtocolActivity;
import com.evdadex.ycmj.activity.RecruitmentActivity;
import com.evdadex.ycmj.adapter.StorePermissionAdapter;
import com.evdadex.ycmj.base.BaseFragment;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.CostBean;
import com.evdadex.ycmj.bean.CreateOrderBean;
import com.evdadex.ycmj.bean.CustomServicePwderBean;
import com.evdadex.ycmj.bean.GeneralItemBean;
import com.evdadex.ycmj.bean.GoodFieldTagBean;
import com.evdadex.ycmj.bean.PayParams;
import com.evdadex.ycmj.bean.ServicePowerBean;
import com.evdadex.ycmj.bean.ServiceProviderTypeBean;
import com.evdadex.ycmj.bean.UploadFileBean;
import com.evdadex.ycmj.callback.DialogActionCallback;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.callback.DialogEncryptCallback;
import com.evdadex.ycmj.callback.IOssCallBack;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.FileUtils;
import com.evdadex.ycmj.utils.GlideEngine;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.MyActivityManager;
import com.evdadex.ycmj.utils.MyUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.Oss2Utils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.MultipleTextDialog;
import com.evdadex.ycmj.view.PayDialog;
import com.evdadex.ycmj.view.TagTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.model.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Form state lives in plain fields that listeners and network callbacks fill in as the user works;
 * prepareIn reads all of them at submit time.
 */
public class RecruitmentFragment extends BaseFragment {

    @BindView(R.id.rv_store_permission_view)
    RecyclerView storePermissionView;

    @BindView(R.id.id_service_type)
    TagFlowLayout serviceTypeView;

    @BindView(R.id.iv_logo)
    ImageView logoImgIv;
    @BindView(R.id.et_name)
    EditText nameEt;
    @BindView(R.id.et_tel)
    EditText telEt;
    @BindView(R.id.tv_good_field)
    TagTextView goodFieldTv;
    @BindView(R.id.tv_address)
    TextView addressTv;

    @BindView(R.id.bt_check_protocol)
    Button protocolBtn;
    /**
     * Code passed to ProtocolActivity as "protocol_type". changeProtocolType sets it from
     * packageType, and it stays 0 until a package of type 1, 2 or 3 has been selected.
     */
    int protocolType;

    @BindView(R.id.et_remark)
    EditText remarkEt;
    @BindView(R.id.cb_agreement)
    CheckBox agreementCb;
    @BindView(R.id.cs_slide_view)
    CardSlideView costSlideView;

    @BindView(R.id.bt_enter)
    Button endterBtn;

    @BindView(R.id.ll_in_review)
    LinearLayout reviewInLl;

    /**
     * Backing list of serviceTypeTagAdapter. Only getServiceProviderType adds to it.
     */
    List<ServiceProviderTypeBean> serviceProviderTypeDatas = new ArrayList<>();
    TagAdapter serviceTypeTagAdapter;

    /**
     * Cost packages of the current category in server order. Index i is card i in costSlideView,
     * because the slider is bound to this same list.
     */
    List<CostBean> costDatas = new ArrayList<>();
    /**
     * Rows of the permission table. Row 0 is the header, and each later row is one package in
     * costDatas order.
     */
    List<CustomServicePwderBean> vipPrivilegeDatas = new ArrayList<>();
    /**
     * Permission lists keyed by cost id. getPermissionDatas adds them one response at a time, and
     * the map is cleared whenever the package list reloads.
     */
    Map<String,List<ServicePowerBean>> costPowerMap = new HashMap<>();

    StorePermissionAdapter storePermissionAdapter;

    /**
     * Current category and package selection. An empty string means nothing is chosen, and
     * prepareIn rejects that.
     */
    String serviceTypeName = "";
    String serviceTypeId="";
    String serviceType = "";
    String costId = "";
    /**
     * Starts as "0", which changeProtocolType ignores, so the protocol button keeps its layout
     * text until a package is chosen.
     */
    String packageType = "0";
    String costPrice = "";

    /**
     * Remote URL of the uploaded logo, not the local path. It is set only when the upload
     * succeeds.
     */
    String logoUrl;
    String name;
    String tel;
    String remark;
    String cityName;
    String areaName;
    String address;
    String lat;
    String lng;
    /**
     * Comma-joined ids of the chosen skill tags. For example, choosing the tags with ids 3 and 7
     * gives "3,7".
     */
    String goodFieldIds;

    /**
     * Order returned by createOrder. showPayDialog reads its order id.
     */
    CreateOrderBean orderBean;

    List<GeneralItemBean> goodFieldDatas = new ArrayList<>();
    /**
     * Indexes into goodFieldDatas that were chosen in the dialog. The insertion order keeps the
     * tag names and ids in matching positions.
     */
    Set<Integer> goodFieldIndexs = new LinkedHashSet<>();

    /**
     * Request code for MapAddressActivity, matched in onActivityResult.
     */
    public static final int CHOOSE_ADDRESS = 1010;


    @Override
    protected void initView(View rootView) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // The tag text is set right away, and the icon is attached above it later, when its bitmap
        // finishes loading.
        serviceTypeTagAdapter = new TagAdapter<ServiceProviderTypeBean>(serviceProviderTypeDatas) {
            @Override
            public View getView(FlowLayout parent, int position, ServiceProviderTypeBean serviceProviderTypeBean) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tag_service_type_view, serviceTypeView, false);
                ImageLoaderUtils.loadImage2(context, serviceProviderTypeBean.getImg(), new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                        // setCompoundDrawables draws nothing without bounds, so the icon is sized
                        // to a 45dp square.
                        int logoSize = DensityUtils.dp2px(context,45f);
                        drawable.setBounds(0, 0, logoSize, logoSize);
                        tv.setCompoundDrawables(null, drawable, null, null);

                    }
                });
                tv.setText(serviceProviderTypeBean.getCat_name());
                return tv;
            }
        };
        serviceTypeView.setAdapter(serviceTypeTagAdapter);
        // service type
        serviceTypeView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Switching category makes the chosen package and skills invalid. They are cleared
                // here, and both lists are then fetched again for the new category id.
                serviceTypeName = serviceProviderTypeDatas.get(position).getCat_name();
                serviceTypeId = serviceProviderTypeDatas.get(position).getId();
                serviceType = serviceProviderTypeDatas.get(position).getType();

                costId = "";
                costPrice= "";
                packageType="";
                goodFieldDatas.clear();
                goodFieldIndexs = new LinkedHashSet<>();
                goodFieldIds = "";
                // Clears the shown skill tags so they match the emptied selection.
                goodFieldTv.setMultiTagAndContent(new ArrayList<>(), "");
                OkGoUtils.cancel(this);

                getCoseDatas();
                getGoodFieldTags();
                return true;
            }
        });


        // No looping, so a card index maps directly to an index in costDatas.
        costSlideView.setLooper(false);
        costSlideView.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int postion) {
                // Swiping to a card makes its package the selection and updates the protocol
                // button. The table row is highlighted again only when it differs, so a swipe that
                // a row click started does not trigger a second redraw.
                CostBean costBean = costDatas.get(postion);
                packageType = costBean.getPackage_type();
                costId = costBean.getId();
                costPrice=costBean.getPrice();
                changeProtocolType();

                if (!costId.equals(storePermissionAdapter.getSelectId())){
                    storePermissionAdapter.setClickId(costId);
                    storePermissionAdapter.notifyDataSetChanged();
                }

            }
        });

        // store permission
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        storePermissionView.setLayoutManager(layoutManager);
        storePermissionAdapter = new StorePermissionAdapter(context, vipPrivilegeDatas);
        storePermissionView.setAdapter(storePermissionAdapter);
        storePermissionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row 0 is the header row built in getPermissionDatas and has no package, so
                // clicks on it are ignored.
                if (position == 0)
                    return;

                storePermissionAdapter.setClickId(vipPrivilegeDatas.get(position).getCostId());
                storePermissionAdapter.notifyDataSetChanged();
                // move the card slider to the package of the clicked row
                for (int i = 0; i<costDatas.size();i++){
                    CostBean costBean = costDatas.get(i);
                    if (vipPrivilegeDatas.get(position).getCostId().equals(costBean.getId())){
                        costSlideView.setCurrentItem(i,true);
                        break;
                    }
                }
            }
        });

    }

    @Override
    protected void initData(Context context) {

        // Integer.valueOf runs only after the emptiness check passes. A check_in value of 1 shows
        // the in-review banner, and the form still loads.
        if (!StringUtils.isEmpty(getUserInfo().getCheck_in()) && Integer.valueOf(getUserInfo().getCheck_in()) == 1)
            reviewInLl.setVisibility(View.VISIBLE);

        // Starts the load chain: categories first, then packages and skill tags for the first
        // category.
        getServiceProviderType();
    }

    @OnClick({R.id.bt_check_protocol, R.id.iv_logo,R.id.tv_address, R.id.bt_enter, R.id.tv_good_field})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_check_protocol:
                Intent protocolIntent = new Intent(context, ProtocolActivity.class);
                protocolIntent.putExtra("protocol_type",protocolType);
                startActivity(protocolIntent);
                break;
            case R.id.iv_logo:
                showMediaSelector();
                break;
            case R.id.tv_good_field:
                showGoodFieldDialog();
                break;
            case R.id.tv_address:
                // The chosen address comes back in onActivityResult under CHOOSE_ADDRESS.
                startActivityForResult(new Intent(context,MapAddressActivity.class),CHOOSE_ADDRESS);
                break;
            case R.id.bt_enter:
                prepareIn();
                break;
            default:

                break;
        }
    }

    private void prepareIn() {
        // Without a category and a package there is nothing to pay for, so the form fields are not
        // read at all.
        if (StringUtils.isEmpty(serviceTypeId) || StringUtils.isEmpty(costPrice) || StringUtils.isEmpty(costId)){
            showToast("无法入驻");
            return;
        }

        // Values are trimmed, so a field holding only spaces counts as empty.
        name = nameEt.getText().toString().trim();
        tel = telEt.getText().toString().trim();
        remark = remarkEt.getText().toString().trim();

        // Checks run in form order and stop at the first failure, so only one toast shows. logoUrl
        // is set only after the upload finishes, so a picked image that is still uploading also
        // fails here.
        if (StringUtils.isEmpty(logoUrl)) {
            showToast("请选择头像");
            return;
        }
        if (StringUtils.isEmpty(name)) {
            showToast("请输入服务商名称");
            return;
        }
        if (StringUtils.isEmpty(tel)) {
            showToast("请输入电话号码");
            return;
        }
        if (StringUtils.isEmpty(goodFieldIds)) {
            showToast("请选择擅长领域");
            return;
        }
        // All four values come from a single MapAddressActivity result. The street address itself
        // is not checked.
        if (StringUtils.isEmpty(cityName)||StringUtils.isEmpty(areaName)||StringUtils.isEmpty(lat)||StringUtils.isEmpty(lng)) {
            showToast("请选择公司地址");
            return;
        }
        if (StringUtils.isEmpty(remark)) {
            showToast("请输入服务商简介");
            return;
        }
        if (!agreementCb.isChecked()) {
            showToast("请同意《入驻店铺协议》");
            return;
        }
        startIn();
    }

    private void changeProtocolType() {
        // Maps packageType 1, 2 and 3 to a protocol label and code. Any other number leaves the
        // earlier label and code in place. Integer.valueOf needs packageType to be a numeric
        // string.
        switch (Integer.valueOf(packageType)){
            case 1:
                protocolBtn.setText("《入驻普通版店铺协议》");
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
            default:
                break;
        }

    }


    /**
     * Picks one image, with the camera allowed, cropped to a fixed 1:1 square and compressed,
     * because it is shown as a round logo.
     */
    private void showMediaSelector() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .enableCrop(true)
                .freeStyleCropEnabled(false)
                .withAspectRatio(1, 1)
                .compress(true)
                .cropCompressQuality(30)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Single-selection mode, so the result list holds one item.
                        LocalMedia media = result.get(0);
                        String imagePath = "";
                        if (media.getPath().contains("content://"))
                            imagePath = media.getAndroidQToPath();
                        else
                        imagePath = media.getPath();
                        Log.i("打印",imagePath);
                        ImageLoaderUtils.loadCircleImage(context, imagePath, logoImgIv);
                        uploadLogo(imagePath);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void showGoodFieldDialog() {
        // While tags are still loading, this fetches them again and returns; the user has to tap
        // again once they arrive.
        if (goodFieldDatas.isEmpty()){
            showToast("请稍候，正在获取..");
            getGoodFieldTags();
            return;
        }
        MultipleTextDialog dialog = new MultipleTextDialog();
        dialog.setItemBeans(goodFieldDatas);
        // Pre-selects the previous choice so reopening the dialog edits it.
        dialog.setDefaultSelectIndex(goodFieldIndexs);
        dialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickConfirm(Object index) {
                // The dialog returns the chosen indexes as a Set. Tag names and ids are rebuilt
                // from scratch, so a deselected tag drops out of both.
                goodFieldIndexs = (Set<Integer>) index;
                List<String> goodFieldTags = new ArrayList<>();
                List<String> goodFieldId = new ArrayList<>();
                for (Integer selectIndex : goodFieldIndexs) {
                    goodFieldTags.add(goodFieldDatas.get(selectIndex).getTitle());
                    goodFieldId.add(String.valueOf(goodFieldDatas.get(selectIndex).getId()));
                }
                goodFieldTv.setMultiTagAndContent(goodFieldTags, "");
                goodFieldIds = TextUtils.join(",",goodFieldId);
            }

            @Override
            public void onClickCancel() {

            }
        });
        dialog.show(getChildFragmentManager());
    }

    private void showPayDialog() {
        PayParams params = new PayParams();
        params.setPayName(serviceTypeName+"入驻");
        params.setOrderId(orderBean.getOrderid());
        // costPrice must parse as a double here. It comes from the selected CostBean.
        params.setOrderPrice(Double.valueOf(costPrice));
        PayDialog payDialog = PayDialog.newInstance(params);
        payDialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickConfirm(Object call) {
                // The callback value is a success flag. On success, the sign-up activity and this
                // fragment's host activity are closed after a 500 ms delay.
                if ((Boolean) call){
                    showToast("提交成功");
                    payDialog.dismiss();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MyActivityManager.getInstance().finishActivity(RecruitmentActivity.class);
                            getActivity().finish();
                        }
                    },500);
                }
            }

            @Override
            public void onClickCancel() {

            }
        });
        payDialog.show(getChildFragmentManager());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so earlier values stay.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    String imagePath = images.get(0).getPath();
                    ImageLoaderUtils.loadCircleImage(context, imagePath, logoImgIv);
                    uploadLogo(imagePath);
                    break;
                case CHOOSE_ADDRESS:
                    lat = data.getStringExtra("lat");
                    lng = data.getStringExtra("lng");

                    String province = data.getStringExtra("province");
                    cityName = data.getStringExtra("city");
                    areaName = data.getStringExtra("area");
                    address = data.getStringExtra("address");

                    // Display text only. For example, province A, city B, area C and address D
                    // show as "ABCD". Only city, area, address and the coordinates are sent to the
                    // server.
                    String defaultAddress = province+cityName+areaName+address;

                    addressTv.setText(defaultAddress);
                    break;
                default:

                    break;

            }
        }
    }

    private void uploadLogo(String path){
        // Object key under Uploads/Images/, with a name that MyUtils builds from the local path.
        String OssKey = "Uploads/Images/" + MyUtils.getOSSObjectName(path);
        String fileName = FileUtils.getFileName(path);
        UploadFileBean uploadFileBean = new UploadFileBean();
        uploadFileBean.setOssKey(OssKey);
        uploadFileBean.setPicName(fileName);
        uploadFileBean.setPicPath(path);
        Oss2Utils.getInstance().uploadDatas(uploadFileBean, new IOssCallBack() {
            @Override
            public void success(Map<String, Object> objectMap, List<String> datas) {
                // A null activity means the fragment is detached, so the result is dropped.
                // runOnUiThread moves the field write and view work onto the main thread.
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(run(objectMap));
            }

            @Override
            public void failure(Map<String, Object> objectMap, List<String> datas) {
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("头像上传失败，请重试");
                        // Puts back the last successfully uploaded logo, or none, in place of the
                        // local preview of the failed image.
                        ImageLoaderUtils.loadCircleImage(context, logoUrl, logoImgIv);
                    }
                });
            }

            @Override
            public void progress(int percentage) {

            }
        });
    }

    @NonNull
    private Runnable run(Map<String, Object> objectMap) {
        return new Runnable() {
            @Override
            public void run() {
                Iterator iterator = objectMap.keySet().iterator();
                while (iterator.hasNext()){
                    String nextUrl = (String) objectMap.get(iterator.next());
                    logoUrl = nextUrl;
                    Log.i("上传",nextUrl);
                }
            }
        };
    }

    /**
     * create order
     */
    protected void createOrder() {
        // Second step after startIn. The same price goes into order_price and payment, and from_id
        // ties the order to the chosen package.
        Map<String, String> params = new HashMap<>();
        params.put("order_price", String.valueOf(costPrice));
        params.put("payment", String.valueOf(costPrice));
        params.put("type", String.valueOf(1));
        params.put("from_id", costId);
        OkGoUtils.postRequest("http://api.app.example/index.php?s=/ApiV2/Payment/createOrder", context, params, new DialogEncryptCallback<BaseResponseBean<CreateOrderBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseResponseBean<CreateOrderBean>> response) {
                super.onSuccess(response);
                // A null context means the fragment was detached while the request ran.
                if (context == null)
                    return;
                // Stored before branching, because showPayDialog reads the order id from it.
                orderBean = response.body().list;
                // Response code 112 skips payment and finishes straight away. Any other code that
                // reaches onSuccess opens the pay dialog.
                if (response.body().code != 112) {
                    showPayDialog();
                }else {
                    showToast("提交成功");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MyActivityManager.getInstance().finishActivity(RecruitmentActivity.class);
                            getActivity().finish();
                        }
                    },500);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<CreateOrderBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * Enter the store
     */
    protected void startIn() {
        // Provider fields gathered by prepareIn. service_id is sent as an empty string.
        Map<String, String> params = new HashMap<>();
        params.put("cat_id", serviceTypeId);
        params.put("city_name", cityName);
        params.put("area_name", areaName);
        params.put("tag_id", goodFieldIds);
        params.put("logo", logoUrl);
        params.put("service_id", "");
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("name", name);
        params.put("telephone", tel);
        params.put("address", address);
        params.put("remark", remark);
        OkGoUtils.postRequest("http://api.app.example/index.php?s=/ApiV2/Facilitator/addFacilitator", this, params, new DialogCallback<BaseResponseBean<Void>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                if (context == null)
                    return;
                // The order is created only after the provider request succeeds, so a failed
                // sign-up never creates an order.
                createOrder();
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * get service provider types
     */
    private void getServiceProviderType() {
        // Results are appended, not replaced; initData is the only caller.
        OkGoUtils.postRequest("http://api.app.example/index.php?s=/ApiV2/Facilitator/getCat", this, new HashMap<>(), new JsonCallback<BaseResponseBean<List<ServiceProviderTypeBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ServiceProviderTypeBean>>> response) {
                super.onSuccess(response);
                if (context == null)
                    return;
                List<ServiceProviderTypeBean> datas = response.body().list;
                serviceProviderTypeDatas.addAll(datas);

                if (!serviceProviderTypeDatas.isEmpty()) {
                    // Selects the first category in the flow view and copies it into the selection
                    // fields, as a tag click would, then loads its packages and tags.
                    serviceTypeTagAdapter.notifyDataChanged();
                    serviceTypeTagAdapter.setSelectedList(0);
                    serviceTypeId = serviceProviderTypeDatas.get(0).getId();
                    serviceTypeName = serviceProviderTypeDatas.get(0).getCat_name();
                    serviceType = serviceProviderTypeDatas.get(0).getType();

                    getCoseDatas();
                    getGoodFieldTags();
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ServiceProviderTypeBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * get cost packages of the selected service type
     */
    private void getCoseDatas() {
        Map<String, String> params = new HashMap<>();
        // cost_type is always "1".
        params.put("p_cat_id", serviceTypeId);
        params.put("cost_type", "1");
        OkGoUtils.postRequest("http://api.app.example/index.php?s=/ApiV2/Cost/getCostList", this, params, new DialogCallback<BaseResponseBean<List<CostBean>>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<CostBean>>> response) {
                super.onSuccess(response);
                if (context == null)
                    return;

                // Both are cleared, so packages and permissions from an earlier category do not
                // mix with the new ones.
                costDatas.clear();
                costPowerMap.clear();
                List<CostBean> datas = response.body().list;
                costDatas.addAll(datas);

                if (!costDatas.isEmpty()) {
                    if (costSlideView != null)
                    costSlideView.bind(costDatas, new MyCardHolder());
                    // The first package is the default selection, matching the slider's first
                    // card.
                    CostBean costBean = datas.get(0);
                    packageType = costBean.getPackage_type();
                    costId = costBean.getId();
                    costPrice=costBean.getPrice();
                    changeProtocolType();

                    // One permission request per package. Responses can arrive in any order, and
                    // getPermissionDatas builds the table from the map once three have arrived.
                    for (int i = 0; i<costDatas.size();i++){
                        CostBean bean = costDatas.get(i);
                        getPermissionDatas(bean.getId());
                    }

                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<CostBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * The costId parameter shadows the field, which is why the highlight below uses
     * RecruitmentFragment.this.costId.
     */
    private void getPermissionDatas(String costId){
        Map<String, String> params = new HashMap<>();
        params.put("cost_id",costId);
        OkGoUtils.postRequest("http://api.app.example/index.php?s=/ApiV2/Power/getPowerList", this, params, new JsonCallback<BaseResponseBean<List<ServicePowerBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ServicePowerBean>>> response) {
                super.onSuccess(response);
                if (context == null)
                    return;
                // Each response empties the table. It is refilled only when the map reaches three
                // entries, so responses before that leave it empty.
                vipPrivilegeDatas.clear();

                List<ServicePowerBean> datas = response.body().list;

                List<ServicePowerBean> permissionBeans = new ArrayList<>();
                // Picks the package's permissions by id in a fixed column order. The eight entries
                // line up with the eight header titles after the first; getPowderBeanToId puts
                // null in a slot whose id is missing.
                permissionBeans.add(getPowderBeanToId(datas,"1"));
                permissionBeans.add(getPowderBeanToId(datas,"6"));
                permissionBeans.add(getPowderBeanToId(datas,"7"));
                permissionBeans.add(getPowderBeanToId(datas,"9"));
                permissionBeans.add(getPowderBeanToId(datas,"10"));
                permissionBeans.add(getPowderBeanToId(datas,"8"));
                permissionBeans.add(getPowderBeanToId(datas,"8"));
                permissionBeans.add(getPowderBeanToId(datas,"12"));

                costPowerMap.put(costId,permissionBeans);

                // The table is built only when the map holds exactly three packages.
                if (costPowerMap.size() == 3){

                    // Item type 1 marks the header row. Its first title heads the column of
                    // package names.
                    CustomServicePwderBean title = new CustomServicePwderBean();
                    title.setItemType(1);
                    List<String> privilegesTitle = new ArrayList<>();
                    privilegesTitle.add("功能特权");
                    privilegesTitle.add("品牌展示");
                    privilegesTitle.add("预约线索");
                    privilegesTitle.add("推送线索");
                    privilegesTitle.add("团装线索");
                    privilegesTitle.add("活动线索");
                    privilegesTitle.add("主动线索");
                    privilegesTitle.add("红包线索");
                    privilegesTitle.add("电话线索");
                    title.setTitles(privilegesTitle);
                    vipPrivilegeDatas.add(title);

                    // Rows follow costDatas order, so table row i+1 is package i. A package
                    // missing from the map gets a row with an empty title list, but that row still
                    // carries its cost id.
                    for (CostBean costBean : costDatas){
                        List<String> userPrivileges = new ArrayList<>();
                        if (costPowerMap.containsKey(costBean.getId())){
                            userPrivileges.add(costBean.getName());
                            List<ServicePowerBean> powderBeans = costPowerMap.get(costBean.getId());
                            for (ServicePowerBean bc: powderBeans){
                                // Each cell is the permission's flag converted to text.
                                userPrivileges.add(String.valueOf(bc.getFlag()));
                            }
                        }

                        CustomServicePwderBean userPrivilege = new CustomServicePwderBean();
                        userPrivilege.setItemType(2);
                        userPrivilege.setTitles(userPrivileges);
                        userPrivilege.setCostId(costBean.getId());
                        vipPrivilegeDatas.add(userPrivilege);
                    }

                    // Highlights the row of the package that is currently selected.
                    storePermissionAdapter.setClickId(RecruitmentFragment.this.costId);
                    storePermissionAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ServicePowerBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * Linear search by id. Returns the first match, or null when nothing matches.
     */
    private ServicePowerBean getPowderBeanToId(List<ServicePowerBean> list,String id){
        ServicePowerBean resultBean = null;
        for (ServicePowerBean powerBean:list){
            if (powerBean.getId().equals(id)){
                resultBean = powerBean;
                break;
            }
        }
        return resultBean;
    }

    /**
     * get good field tags
     */
    private void getGoodFieldTags() {
        Map<String, String> params = new HashMap<>();
        params.put("cat_id", serviceTypeId);
        OkGoUtils.postRequest("http://api.app.example/index.php?s=/ApiV2/Facilitator/getTag", this, params, new JsonCallback<BaseResponseBean<List<GoodFieldTagBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<GoodFieldTagBean>>> response) {
                super.onSuccess(response);
                if (context == null)
                    return;
                // Replaces rather than appends, because this runs again for each category.
                goodFieldDatas.clear();
                List<GoodFieldTagBean> datas = response.body().list;
                for (GoodFieldTagBean bean : datas) {
                    // Tag ids arrive as strings and are parsed to int. GeneralItemBean pairs the
                    // id with the display name the dialog shows.
                    goodFieldDatas.add(new GeneralItemBean(Integer.parseInt(bean.getId()), bean.getTag_name()));
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<GoodFieldTagBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_recrutiment;
    }

    /**
     * Renders one card of the package slider from a CostBean.
     */
    static class MyCardHolder implements CardHolder<CostBean> {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
            return inflater.inflate(R.layout.item_in_cost, parent, false);
        }

        @Override
        public void onBindView(CardViewHolder holder, CostBean costBean, int position) {
            ImageView imageView = (ImageView) holder.getView(R.id.image);
            TextView titleTv = (TextView) holder.getView(R.id.tv_title);
            TextView priceTv = (TextView) holder.getView(R.id.tv_price);

            // The background is chosen by card position, not package type. Positions 0, 1 and 2
            // get fixed images, and later cards keep the layout's default.
            switch (position){
                case 0:
                    imageView.setImageResource(R.mipmap.img_taocan_bg_normal);
                    break;
                case 1:
                    imageView.setImageResource(R.mipmap.img_taocan_bg_yuyue);
                    break;
                case 2:
                    imageView.setImageResource(R.mipmap.img_taocan_bg_tuike);
                    break;
                default:
                    break;

            }
            titleTv.setText(costBean.getName());
            priceTv.setText(costBean.getPrice());
            // Makes the card clickable without doing anything on click.
            holder.itemView.setOnClickListener((view)->{
            });
        }
    }

}
