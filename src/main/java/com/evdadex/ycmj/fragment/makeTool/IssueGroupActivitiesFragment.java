/*
 * Collects a publish form (title, member count, price, end date, rich-text HTML body and cover
 * image), uploads its images, posts the form and then opens an order and payment. The issue button
 * runs prepareIssue, which validates the fields and shows a loading dialog. Every src and href in
 * the editor HTML is uploaded first and swapped into the HTML, and the cover is uploaded after
 * that. Each upload callback sends a uiHandler message, so a stage starts only after the one
 * before it succeeded. The form values live in shared fields that the pickers, onActivityResult
 * and the upload callbacks fill in, and issueActivity reads them. Once the server returns the
 * activity, createOrder either finishes the screen or shows PayDialog, which finishes it on a
 * successful payment.
 */
package com.evdadex.ycmj.fragment.makeTool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.base.BaseImmersionFragment;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.CreateOrderBean;
import com.evdadex.ycmj.bean.GeneralItemBean;
import com.evdadex.ycmj.bean.IssueOrderBean;
import com.evdadex.ycmj.bean.PayParams;
import com.evdadex.ycmj.bean.UploadFileBean;
import com.evdadex.ycmj.callback.DialogActionCallback;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.callback.DialogEncryptCallback;
import com.evdadex.ycmj.callback.IOssCallBack;
import com.evdadex.ycmj.callback.PickerActionCallback;
import com.evdadex.ycmj.utils.DateUtils;
import com.evdadex.ycmj.utils.FileUtils;
import com.evdadex.ycmj.utils.GlideEngine;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.KeyBoardUtils;
import com.evdadex.ycmj.utils.MyUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.Oss2Utils;
import com.evdadex.ycmj.utils.PickerUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.PayDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.rex.editor.view.RichEditorNew;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IssueGroupActivitiesFragment extends BaseImmersionFragment {

    @BindView(R.id.nsv_scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.iv_cover)
    ImageView coverImgIv;
    @BindView(R.id.et_title)
    EditText titleEt;
    @BindView(R.id.tv_join_number)
    TextView joinNumTv;
    @BindView(R.id.et_price)
    EditText priceEt;
    @BindView(R.id.tv_time)
    TextView timeTv;

    @BindView(R.id.re_editor)
    RichEditorNew richEditor;

    /**
     * Snapshots of the form: title and price are read from the EditTexts in prepareIssue, joinNum
     * and time are set only by the pickers, and content is the editor HTML, which uploadFile later
     * rewrites with uploaded URLs.
     */
    String title;
    String joinNum;
    String price;
    String time;
    String content;

    /**
     * Remote value for the uploaded cover, set in uploadCoverFile's success callback and sent as
     * banner.
     */
    String coverImgUrl;
    List<LocalMedia> selectMedias = new ArrayList<>();
    /**
     * Options for the member-count picker, filled in initData with eight entries whose details are
     * the strings 2 through 9.
     */
    List<GeneralItemBean> numberDatas = new ArrayList<>();

    /**
     * Request codes passed to PictureSelector and matched in onActivityResult, to tell a cover
     * pick from an image meant for the editor body.
     */
    public static final int MEDIA_COVER = 11;
    public static final int MEDIA_EDITOR = 12;

    /**
     * Message codes for uiHandler; each upload stage sends one to start the next stage or to
     * report failure.
     */
    public static final int UPLOAD_COVER_SUCCESS = 33;
    public static final int UPLOAD_EDITOR_RESOURCE_SUCCESS = 34;
    public static final int UPLOAD_SUBMIT_SUCCESS = 35;
    public static final int UPLOAD_SUBMIT_FAIL = 36;
    /**
     * Local compressed path of the chosen cover; prepareIssue refuses to submit while it is empty.
     */
    String coverImgPath;

    /**
     * Order from createOrder and activity from issueActivity; showPayDialog reads both, so it must
     * run only after both requests have succeeded.
     */
    CreateOrderBean orderBean;
    IssueOrderBean issueOrderBean;
    @Override
    protected int initLayout() {
        return R.layout.activity_issue_group_activities;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initView(View view) {
        richEditor.setHint("输入内容");
        richEditor.setFontSize(14);
    }

    @OnTextChanged(value = R.id.et_title, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void titleTextChanged(Editable editable){
        // The check uses the trimmed length but cuts the untrimmed text, so 65 typed characters
        // become the first 60 with the cursor at the end. setText fires this listener again, and
        // because the new text holds at most 60 characters the second call does nothing, so there
        // is no loop.
        if(editable.toString().trim().length() > 60){
            titleEt.setText(editable.toString().substring(0, 60));
            titleEt.setSelection(60);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast("您最多能输入60个字");
                }
            });

        }
    }

    @OnClick({R.id.bt_issue, R.id.iv_cover, R.id.bt_picture, R.id.bt_line, R.id.bt_style, R.id.bt_keyboard, R.id.tv_join_number, R.id.tv_time})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.iv_cover:
                showMediaSelector();
                break;
            case R.id.bt_issue:
                prepareIssue();
                break;
            case R.id.bt_picture:
                showEditorMediaSelector();
                break;
            case R.id.bt_line:
                insertLine();
                break;
            case R.id.bt_style:
                changeStyle(view);
                break;
            case R.id.bt_keyboard:
                keyBoardManager();
                break;
            case R.id.tv_join_number:
                showNumberPicker();
                break;
            case R.id.tv_time:
                showTimePicker();
                break;
        }

    }

    @Override
    protected void initData(Context context) {
        startLocation();
        // Each item's detail becomes joinNum, the tuan_num value sent to the server, and its title
        // is the text shown after picking.
        numberDatas.add(new GeneralItemBean(1, "2人", "2"));
        numberDatas.add(new GeneralItemBean(2, "3人", "3"));
        numberDatas.add(new GeneralItemBean(3, "4人", "4"));
        numberDatas.add(new GeneralItemBean(4, "5人", "5"));
        numberDatas.add(new GeneralItemBean(5, "6人", "6"));
        numberDatas.add(new GeneralItemBean(6, "7人", "7"));
        numberDatas.add(new GeneralItemBean(7, "8人", "8"));
        numberDatas.add(new GeneralItemBean(8, "9人", "9"));

    }

    /**
     * Checks run in the order title, member count, price, end time, content, then cover image. The
     * first empty field stops the submit, so coverImgPath is set when uploadCoverFile runs.
     */
    private void prepareIssue() {
        // Content is read from the editor again on each attempt, so URL replacements from an
        // earlier failed attempt are discarded and redone.
        title = titleEt.getText().toString().trim();

        price = priceEt.getText().toString().trim();
        content = richEditor.getHtml();
        if(StringUtils.isEmpty(title)){
            showToast("请输入标题");
            scrollView.fullScroll(View.FOCUS_UP);
            return;
        }

        // joinNum and time come only from the pickers, so they stay empty until a value is
        // confirmed there.
        if(StringUtils.isEmpty(joinNum)){
            showToast("请选择团装人数");
            scrollView.fullScroll(View.FOCUS_UP);
            return;
        }

        if(StringUtils.isEmpty(price)){
            scrollView.fullScroll(View.FOCUS_UP);
            showToast("请输入优惠价格");
            return;
        }

        if(StringUtils.isEmpty(time)){
            scrollView.fullScroll(View.FOCUS_UP);
            showToast("请选择结束时间");
            return;
        }

        if(StringUtils.isEmpty(content)){
            showToast("请输入内容");
            return;
        }

        if(StringUtils.isEmpty(coverImgPath)){
            scrollView.fullScroll(View.FOCUS_UP);
            showToast("请选择封面");
            return;
        }
        //上传所有资源，替换资源，提交
        List<String> resources = new ArrayList<>();

        // Every src and href in the editor HTML is uploaded, not only the images added through
        // insertImg.
        List<String> htmlResources = richEditor.getAllSrcAndHref();
        if(!htmlResources.isEmpty()){
            resources.addAll(htmlResources);
        }

        ((BaseActivity)getActivity()).showLoadingDialog("", "资源上传中..", 5);
        // Without editor resources the chain starts at the cover upload; otherwise uploadFile runs
        // first and uiHandler starts the cover upload once it succeeds.
        if(htmlResources == null || htmlResources.isEmpty()){
            uploadCoverFile(coverImgPath);
        }else{
            uploadFile(resources);
        }


    }

    private void showMediaSelector(){
        // Picks one image from the gallery or camera, crops it to a fixed 16:9 ratio and
        // compresses it; the result arrives in onActivityResult under MEDIA_COVER.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(true)
                .enableCrop(true)
                .freeStyleCropEnabled(false)
                .withAspectRatio(16, 9)
                .compress(true)
                .cropCompressQuality(30)
                .forResult(MEDIA_COVER);
    }

    private void showEditorMediaSelector(){
        // Same picker without cropping, so body images keep their own aspect ratio; results arrive
        // under MEDIA_EDITOR.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(true)
                .compress(true)
                .cropCompressQuality(30)
                .forResult(MEDIA_EDITOR);
    }

    private void insertImg(String path){
        richEditor.insertImage(path);
    }

    private void insertLine(){
        richEditor.insertLine();
    }

    private void changeStyle(View view){
        Button button = (Button) view;
        // getCompoundDrawables returns left, top, right and bottom, so index 1 is the top icon,
        // and the button must have one for setTint to work.
        Drawable compoundDrawable = button.getCompoundDrawables()[1];
        // setBold runs in both branches, so each press toggles bold in the editor while the
        // selected flag and the colors mirror that state on the button.
        if(!button.isSelected()){
            button.setSelected(true);
            compoundDrawable.setTint(getResources().getColor(R.color.color_bg_3));
            button.setTextColor(getResources().getColor(R.color.color_bg_3));
        }else{
            button.setSelected(false);
            compoundDrawable.setTint(getResources().getColor(R.color.color_bg_19));
            button.setTextColor(getResources().getColor(R.color.color_text_22));
        }
        richEditor.setBold();
    }

    private void keyBoardManager(){
        // Focuses the editor before opening the keyboard so that typing goes into the rich-text
        // body.
        richEditor.focusEditor();
        KeyBoardUtils.openKeyboard(context);
    }

    private void showTimePicker(){
        PickerUtils<Date> datePickerUtils = new PickerUtils<Date>(context, new PickerActionCallback() {
            @Override
            public void onClickConfirm(Object obj) {
                Date date = (Date) obj;
                // Only the day is kept, in yyyy-MM-dd form, and this string is both shown and sent
                // as end_time.
                time = DateUtils.date2String(date, "yyyy-MM-dd");
                timeTv.setText(time);

            }
        });
        datePickerUtils.showTimePickerView();
    }

    private void showNumberPicker(){
        PickerUtils<GeneralItemBean> pickerUtils = new PickerUtils<>(context, new PickerActionCallback() {
            @Override
            public void onClickConfirm(Object obj) {
                GeneralItemBean generalItemBean = (GeneralItemBean) obj;
                // joinNum gets the numeric detail while the TextView shows the title.
                joinNum = generalItemBean.getDetail();
                joinNumTv.setText(generalItemBean.getTitle());

            }
        });
        pickerUtils.showOneOptionPickerView(numberDatas);
    }

    PayDialog payDialog;
    private void showPayDialog(){
        PayParams params = new PayParams();
        params.setPayName("发布团装活动");
        params.setOrderId(orderBean.getOrderid());
        // The price is the string the server returned with the activity; Double.valueOf throws
        // NumberFormatException if it is not a number.
        params.setOrderPrice(Double.valueOf(issueOrderBean.getPrice()));
        payDialog = PayDialog.newInstance(params);
        payDialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickConfirm(Object obj) {
                boolean paySuccess = (boolean) obj;
                // Only a successful payment closes the screen; otherwise, and on cancel, the form
                // stays open.
                if(paySuccess){
                    showToast("发布成功");
                    payDialog.dismiss();
                    getActivity().finish();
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
        // Cancelled picks are ignored, so any earlier cover or body image stays as it was.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case MEDIA_COVER:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    if(!localMedias.isEmpty()){
                        // The compressed path is used because both selectors enable compression;
                        // the cover is only uploaded later, at submit.
                        coverImgPath = localMedias.get(0).getCompressPath();
                        //显示
                        ImageLoaderUtils.loadImage(context, coverImgPath, coverImgIv);
                    }
                    break;
                case MEDIA_EDITOR:
                    List<LocalMedia> localMedias1 = PictureSelector.obtainMultipleResult(data);
                    if(!localMedias1.isEmpty()){
                        String path = localMedias1.get(0).getCompressPath();
                        //显示
                        insertImg(path);
                    }
                    break;
            }

        }
    }

    //上传单张图片
    private void uploadCoverFile(String path){
        // The object key goes under Uploads/Images/ and is built from the file path, the same
        // scheme that uploadFile uses.
        String ossKey = "Uploads/Images/" + MyUtils.getOSSObjectName(path);
        String fileName = FileUtils.getFileName(path);
        UploadFileBean uploadFileBean = new UploadFileBean();
        uploadFileBean.setOssKey(ossKey);
        uploadFileBean.setPicName(fileName);
        uploadFileBean.setPicPath(path);
        Oss2Utils.getInstance().uploadDatas(uploadFileBean, new IOssCallBack() {
            @Override
            public void progress(int percent) {

            }

            @Override
            public void success(Map<String, Object> resultMap, List<String> resultList) {
                // If the fragment is detached when the upload ends, no message is sent and the
                // chain stops here.
                Activity activity = getActivity();
                if(activity == null){
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // coverImgUrl ends up holding the last value iterated from the result map.
                        Iterator iterator = resultMap.keySet().iterator();
                        while(iterator.hasNext()){
                            String key = (String) iterator.next();
                            coverImgUrl = (String) resultMap.get(key);
                        }
                        // uiHandler reacts by changing the loading text and calling issueActivity.
                        Message msg = uiHandler.obtainMessage();
                        msg.what = UPLOAD_COVER_SUCCESS;
                        uiHandler.sendMessage(msg);
                    }
                });

            }

            @Override
            public void failure(Map<String, Object> resultMap, List<String> resultList) {
                // This is sent without runOnUiThread, but the Handler still runs handleMessage on
                // the looper it was bound to, where the loading dialog switches to the failure
                // message.
                Message msg = uiHandler.obtainMessage();
                msg.what = UPLOAD_SUBMIT_FAIL;
                uiHandler.sendMessage(msg);
            }
        });
    }
    //上传资源文件
    private void uploadFile(List<String> paths){
        List<UploadFileBean> fileBeanList = new ArrayList<>();
        // One UploadFileBean per path, all sent in a single uploadDatas call.
        for (String path : paths) {
            String ossKey = "Uploads/Images/" + MyUtils.getOSSObjectName(path);
            String fileName = FileUtils.getFileName(path);
            UploadFileBean uploadFileBean = new UploadFileBean();
            uploadFileBean.setOssKey(ossKey);
            uploadFileBean.setPicName(fileName);
            uploadFileBean.setPicPath(path);
            fileBeanList.add(uploadFileBean);
        }


        Oss2Utils.getInstance().uploadDatas(fileBeanList, new IOssCallBack() {
            @Override
            public void progress(int percent) {
                Log.i("上传进度", "" + percent);
            }

            @Override
            public void success(Map<String, Object> resultMap, List<String> resultList) {
                Activity activity = getActivity();
                if(activity == null){
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each key found in the HTML is replaced by the media base URL joined with
                        // its value, so the submitted content points at the uploaded files.
                        // String.replace swaps every occurrence, so an image inserted twice is
                        // rewritten in both places.
                        Iterator iterator = resultMap.keySet().iterator();
                        while(iterator.hasNext()){
                            String key = (String) iterator.next();
                            String value = (String) resultMap.get(key);
                            //替换html资源链接
                            content = content.replace(key, "https://media-bucket.example" + value);
                        }

                        Message msg = uiHandler.obtainMessage();
                        msg.what = UPLOAD_EDITOR_RESOURCE_SUCCESS;
                        uiHandler.sendMessage(msg);
                    }
                });
            }

            @Override
            public void failure(Map<String, Object> resultMap, List<String> resultList) {
                Message msg = uiHandler.obtainMessage();
                msg.what = UPLOAD_SUBMIT_FAIL;
                uiHandler.sendMessage(msg);
            }
        });
    }

    private void issueActivity(){

        ((BaseActivity)getActivity()).loadingDialogDismiss();
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("content", content);
        map.put("tuan_num", joinNum);
        map.put("claim_price", price);
        map.put("end_time", time);
        map.put("banner", coverImgUrl);
        // When no location is available, lng and lat are sent as empty strings rather than left
        // out.
        map.put("lng", location != null ? String.valueOf(location.getLongitude()) : "");
        map.put("lat", location != null ? String.valueOf(location.getLatitude()) : "");

        OkGoUtils.postRequest("https://app-api.example/index.php?s=/ApiV2/Activity/sjAddTuan", this, map, new DialogCallback<BaseResponseBean<IssueOrderBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseResponseBean<IssueOrderBean>> response) {
                super.onSuccess(response);
                // issueOrderBean holds the price and activity id that createOrder needs, so
                // createOrder is called only from here.
                issueOrderBean = response.body().list;
                createOrder();
            }

            @Override
            public void onError(Response<BaseResponseBean<IssueOrderBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }


    protected void createOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("order_price", issueOrderBean.getPrice());
        map.put("payment", issueOrderBean.getPrice());
        // order_price and payment are both the price the server returned, not the one typed in the
        // form; type is the fixed value 6 and from_id ties the order to the new activity.
        map.put("type", String.valueOf(6));
        map.put("from_id", issueOrderBean.getActivity_id());

        OkGoUtils.postRequest("https://app-api.example/index.php?s=/ApiV2/Payment/createOrder", this, map, new DialogEncryptCallback<BaseResponseBean<CreateOrderBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseResponseBean<CreateOrderBean>> response) {
                super.onSuccess(response);
                orderBean = response.body().list;
                // Any code other than 112 opens the payment dialog; code 112 ends the flow with a
                // success toast and no payment.
                if(response.body().code != 112){
                    showPayDialog();
                }else{
                    showToast("发布成功");
                    getActivity().finish();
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
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates the fragment, and handleMessage runs there, including for messages from the upload
     * failure callbacks.
     */
    private Handler uiHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // The body images are uploaded and swapped in, so the cover goes next.
                case UPLOAD_EDITOR_RESOURCE_SUCCESS:
                    //上传封面
                    uploadCoverFile(coverImgPath);

                    break;
                // Both uploads are done, so the dialog text changes and the form is posted.
                case UPLOAD_COVER_SUCCESS:
                    ((BaseActivity)getActivity()).changeLoadingDialog("", "提交中..", 5);
                    issueActivity();
                    break;
                case UPLOAD_SUBMIT_SUCCESS:
                    ((BaseActivity)getActivity()).changeLoadingDialog("", "发布成功", 2);

                    break;
                // Stops the chain and nothing is submitted; pressing issue again re-reads the form
                // and repeats every upload.
                case UPLOAD_SUBMIT_FAIL:
                    ((BaseActivity)getActivity()).changeLoadingDialog("", "上传失败", "重新上传", 1, null);

                    break;
            }

        }
    };
}
