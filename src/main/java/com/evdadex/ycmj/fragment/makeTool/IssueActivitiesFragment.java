/*
 * Runs the form for publishing an activity: a 16:9 cover image, a title of at most 60 characters,
 * an end date and rich-text content. Submitting starts a chain of steps. The chain uploads any
 * images referenced in the editor HTML and rewrites their local paths to uploaded URLs. It then
 * uploads the cover, posts the activity, and creates a payment order from the returned price and
 * activity id. Each stage starts the next by sending a uiHandler message. The stages share the
 * form fields, so they must run in that order.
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

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.base.BaseImmersionFragment;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.CreateOrderBean;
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

/**
 * The binding class IssueActivitiesFragment_ViewBinding fills the view fields below and routes
 * clicks and title edits into this fragment.
 */
public class IssueActivitiesFragment extends BaseImmersionFragment {

    @BindView(R.id.nsv_scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.iv_cover)
    ImageView coverImgIv;
    @BindView(R.id.et_title)
    EditText titleEt;
    @BindView(R.id.tv_time)
    TextView timeTv;
    @BindView(R.id.re_editor)
    RichEditorNew richEditor;

    /**
     * Request codes given to PictureSelector.forResult, so onActivityResult can tell a cover pick
     * from an image picked for the editor body.
     */
    public static final int MEDIA_COVER = 11;
    public static final int MEDIA_EDITOR = 12;
    /**
     * State shared by the submit chain. coverImgPath is the local compressed cover, and
     * uploadCoverFile fills coverImgUrl. time holds the end date as yyyy-MM-dd. prepareIssue reads
     * title and content, and uploadFile then rewrites content in place.
     */
    String coverImgPath, coverImgUrl, time, title, content;
    /**
     * Filled from the issue response; createOrder and showPayDialog read the price and activity id
     * from it, and orderBean is filled later by createOrder.
     */
    IssueOrderBean issueOrderBean;
    CreateOrderBean orderBean;
    /**
     * Message codes for uiHandler, one for each stage outcome of the submit chain.
     */
    public static final int UPLOAD_COVER_SUCCESS = 33;
    public static final int UPLOAD_EDITOR_RESOURCE_SUCCESS = 34;
    public static final int UPLOAD_SUBMIT_SUCCESS = 35;
    public static final int UPLOAD_SUBMIT_FAIL = 36;
    /**
     * A Handler made with the no-argument constructor is bound to the looper of the thread that
     * creates the fragment, so handleMessage runs there even when an upload callback posts from
     * another thread. Editor resources done leads to the cover upload, and cover done leads to the
     * activity post. Submit done dismisses the dialog, and any failure turns the dialog into a
     * retry message.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_COVER_SUCCESS:
                    ((BaseActivity) getActivity()).changeLoadingDialog("", "提交中..", 5);
                    issueActivity();
                    break;
                case UPLOAD_EDITOR_RESOURCE_SUCCESS:
                    uploadCoverFile();
                    break;
                case UPLOAD_SUBMIT_SUCCESS:
                    ((BaseActivity) getActivity()).loadingDialogDismiss();
                    break;
                case UPLOAD_SUBMIT_FAIL:
                    ((BaseActivity) getActivity()).changeLoadingDialog("", "上传失败", "重新上传", 1, null);
                    break;
            }
        }
    };

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_issue_activities;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(true).init();
    }

    @Override
    protected void initView(View view) {
        richEditor.setHint("输入内容");
        richEditor.setFontSize(14);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @OnTextChanged(value = R.id.et_title, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void afterContentTextChanged(Editable editable) {
        // The check uses the trimmed length, but it cuts the raw text, which is at least as long,
        // so substring(0, 60) stays in range. For example, typing 61 letters keeps the first 60
        // and puts the cursor at the end. setText fires this listener again, but the new text is
        // at most 60 characters, so it does not loop.
        if (editable.toString().trim().length() > 60) {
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

    @OnClick({R.id.iv_cover, R.id.tv_time, R.id.bt_issue, R.id.bt_keyboard, R.id.bt_picture, R.id.bt_line, R.id.bt_style})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_cover:
                showMediaSelector();
                break;
            case R.id.tv_time:
                showTimePicker();
                break;
            case R.id.bt_issue:
                prepareIssue();
                break;
            case R.id.bt_keyboard:
                keyBoardManager();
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

        }
    }

    /**
     * Cover and end date are required. Title and content are read here without checks and sent
     * later as they stand.
     */
    private void prepareIssue() {
        title = titleEt.getText().toString();
        content = richEditor.getHtml();
        // When a required field is missing, the method shows a toast and scrolls the form back to
        // the top.
        if (StringUtils.isEmpty(coverImgPath)) {
            showToast("请选择标题图片");
            scrollView.fullScroll(View.FOCUS_UP);
        } else if (StringUtils.isEmpty(time)) {
            showToast("请选择结束时间");
            scrollView.fullScroll(View.FOCUS_UP);
        } else {
            List<String> localsStr = new ArrayList<>();
            // Collects every src and href in the editor HTML, including the local image paths
            // added by insertImg, which uploadFile must upload and replace.
            List<String> localParseStr = richEditor.getAllSrcAndHref();
            if (!localParseStr.isEmpty()) {
                localsStr.addAll(localParseStr);
            }
            ((BaseActivity) getActivity()).showLoadingDialog("", "资源上传中..", 5);
            // With no embedded resources, the chain starts at the cover upload. Otherwise the
            // editor uploads run first, and their success message triggers the cover upload.
            if (localParseStr == null || localParseStr.isEmpty()) {
                uploadCoverFile();
            } else {
                uploadFile(localsStr);
            }
        }
    }

    /**
     * Cover picker: one image from the gallery or the camera, cropped at a fixed 16:9 ratio and
     * compressed. The result comes back through onActivityResult with MEDIA_COVER.
     */
    private void showMediaSelector() {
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

    /**
     * Same picker without cropping, for images inserted into the editor body.
     */
    private void showEditorMediaSelector() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(true)
                .compress(true)
                .cropCompressQuality(30)
                .forResult(MEDIA_EDITOR);
    }

    private void showTimePicker() {
        PickerUtils<Date> pickerUtils = new PickerUtils<>(context, new PickerActionCallback<Date>() {
            @Override
            public void onClickConfirm(Date date) {
                // Only the date is kept. A non-empty time is what lets prepareIssue pass its
                // second check.
                time = DateUtils.date2String(date, "yyyy-MM-dd");
                timeTv.setText(time);
            }
        });
        pickerUtils.showTimePickerView();
    }

    /**
     * Needs orderBean and issueOrderBean from the earlier responses. The price text goes through
     * Double.valueOf, so it must be numeric.
     */
    private void showPayDialog() {
        PayParams payParams = new PayParams();
        payParams.setPayName("发布活动");
        payParams.setOrderId(orderBean.getOrderid());
        payParams.setOrderPrice(Double.valueOf(issueOrderBean.getPrice()));
        PayDialog payDialog = PayDialog.newInstance(payParams);
        payDialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickConfirm(Object o) {
                // The dialog reports its result as a Boolean. Only true closes the host activity;
                // false leaves the form open.
                boolean paySuccess = (boolean) o;
                if (paySuccess) {
                    showToast("发布成功");
                    getActivity().finish();
                }
            }

            @Override
            public void onClickCancel() {

            }
        });
        payDialog.show(getChildFragmentManager());
    }

    /**
     * Inserts the local file path into the HTML. It stays local until uploadFile swaps it for the
     * uploaded URL during submit.
     */
    private void insertImg(String path) {
        richEditor.insertImage(path);
    }

    private void insertLine() {
        richEditor.insertLine();
    }

    /**
     * Toggles the button's selected look by tinting its top compound drawable and its text.
     * setBold is called on every click, in both branches.
     */
    private void changeStyle(View view) {
        Button button = (Button) view;
        Drawable drawable = button.getCompoundDrawables()[1];
        if (button.isSelected()) {
            button.setSelected(false);
            drawable.setTint(getResources().getColor(R.color.color_bg_19));
            button.setTextColor(getResources().getColor(R.color.color_text_22));
        } else {
            button.setSelected(true);
            drawable.setTint(getResources().getColor(R.color.color_bg_3));
            button.setTextColor(getResources().getColor(R.color.color_bg_3));
        }
        richEditor.setBold();
    }

    private void keyBoardManager() {
        richEditor.focusEditor();
        KeyBoardUtils.openKeyboard(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case MEDIA_COVER:
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    if (!localMedia.isEmpty()) {
                        // Uses the compressed path that the picker's compress setting produces.
                        // Only the first item is taken, since selection is single.
                        coverImgPath = localMedia.get(0).getCompressPath();
                        ImageLoaderUtils.loadImage(context, coverImgPath, coverImgIv);
                    }
                    break;
                case MEDIA_EDITOR:
                    List<LocalMedia> localMedia2 = PictureSelector.obtainMultipleResult(data);
                    if (!localMedia2.isEmpty()) {
                        insertImg(localMedia2.get(0).getCompressPath());
                    }
            }
        }
    }

    /**
     * Uploads the cover under the object key Uploads/Images/ followed by a name derived from the
     * path. It then records the URL and sends UPLOAD_COVER_SUCCESS.
     */
    private void uploadCoverFile() {
        String ossObjectName = "Uploads/Images/" + MyUtils.getOSSObjectName(coverImgPath);
        String fileName = FileUtils.getFileName(coverImgPath);
        UploadFileBean fileBean = new UploadFileBean();
        fileBean.setOssKey(ossObjectName);
        fileBean.setPicName(fileName);
        fileBean.setPicPath(coverImgPath);
        Oss2Utils.getInstance().uploadDatas(fileBean, new IOssCallBack() {
            @Override
            public void success(Map<String, Object> localPathAndUrl, List<String> succList) {
                // The fragment may be detached by the time the upload returns. In that case
                // nothing is posted and the chain stops here.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each value is assigned in turn, so coverImgUrl ends as the last entry
                        // iterated. With one uploaded file, that is that file's URL.
                        Iterator it = localPathAndUrl.keySet().iterator();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            coverImgUrl = (String) localPathAndUrl.get(key);
                        }
                        Message message = uiHandler.obtainMessage();
                        message.what = UPLOAD_COVER_SUCCESS;
                        uiHandler.sendMessage(message);
                    }
                });
            }

            @Override
            public void failure(Map<String, Object> map, List<String> errorList) {
                Message message = uiHandler.obtainMessage();
                message.what = UPLOAD_SUBMIT_FAIL;
                uiHandler.sendMessage(message);
            }

            @Override
            public void progress(int progress) {

            }
        });

    }

    /**
     * Builds one upload entry per editor resource, using the same key scheme as the cover, and
     * uploads them all in one call.
     */
    private void uploadFile(List<String> filePathList) {
        List<UploadFileBean> files = new ArrayList<>();
        for (String filePath : filePathList) {
            UploadFileBean uploadFileBean = new UploadFileBean();
            String ossObjectName = "Uploads/Images/" + MyUtils.getOSSObjectName(filePath);
            String fileName = FileUtils.getFileName(filePath);
            uploadFileBean.setOssKey(ossObjectName);
            uploadFileBean.setPicName(fileName);
            uploadFileBean.setPicPath(filePath);
            files.add(uploadFileBean);

        }
        Oss2Utils.getInstance().uploadDatas(files, new IOssCallBack() {

            @Override
            public void progress(int progress) {
                Log.i("上传进度",progress+"");
            }

            @Override
            public void success(Map<String, Object> localPathAndUrl, List<String> info) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Iterator it = localPathAndUrl.keySet().iterator();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            String value = (String) localPathAndUrl.get(key);
                            // Each key is a local path. Every occurrence of it in content is
                            // replaced by the fixed media host prefix joined to the returned
                            // value. Paths not in the map stay local in the HTML.
                            content = content.replace(key, "https://media.example" + value);
                        }
                        Message message = uiHandler.obtainMessage();
                        message.what = UPLOAD_EDITOR_RESOURCE_SUCCESS;
                        uiHandler.sendMessage(message);
                    }
                });
            }

            @Override
            public void failure(Map<String, Object> map, List<String> errorList) {
                Message message = uiHandler.obtainMessage();
                message.what = UPLOAD_SUBMIT_FAIL;
                uiHandler.sendMessage(message);
            }
        });
    }

    //发布活动接口
    private void issueActivity() {
        ((BaseActivity) getActivity()).loadingDialogDismiss();
        // join_num is sent empty, end_time is the yyyy-MM-dd date, banner is the cover URL and
        // content is the rewritten HTML. The loading dialog is dismissed before the request.
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("content", content);
        params.put("join_num", "");
        params.put("end_time", time);
        params.put("banner", coverImgUrl);
        OkGoUtils.postRequest("https://api.example/index.php?s=/ApiV2/Activity/sjAddClaim", content, params,
                new DialogCallback<BaseResponseBean<IssueOrderBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<BaseResponseBean<IssueOrderBean>> response) {
                        super.onSuccess(response);
                        Message message = uiHandler.obtainMessage();
                        message.what = UPLOAD_SUBMIT_SUCCESS;
                        uiHandler.sendMessage(message);
                        // The response list holds the new activity's price and id. It is stored
                        // before createOrder, which reads it.
                        issueOrderBean = response.body().list;
                        createOrder();
                    }

                    @Override
                    public void onError(Response<BaseResponseBean<IssueOrderBean>> response) {
                        super.onError(response);
                        handleError(response);
                        Message message = uiHandler.obtainMessage();
                        message.what = UPLOAD_SUBMIT_FAIL;
                        uiHandler.sendMessage(message);
                    }
                });
    }

    //创建订单
    protected void createOrder() {
        // order_price and payment are both the returned price, type is 6, and from_id is the
        // activity id.
        Map<String, String> params = new HashMap<>();
        params.put("order_price", issueOrderBean.getPrice());
        params.put("payment", issueOrderBean.getPrice());
        params.put("type", String.valueOf(6));
        params.put("from_id", issueOrderBean.getActivity_id());
        OkGoUtils.postRequest("https://api.example/index.php?s=/ApiV2/Payment/createOrder", this, params,
                new DialogEncryptCallback<BaseResponseBean<CreateOrderBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<BaseResponseBean<CreateOrderBean>> response) {
                        super.onSuccess(response);
                        orderBean = response.body().list;
                        // Response code 112 skips payment and finishes at once. Any other
                        // successful code opens the pay dialog with the new order.
                        if (response.body().code != 112) {
                            showPayDialog();
                        } else {
                            showToast("发布成功");
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponseBean<CreateOrderBean>> response) {
                        super.onError(response);
                        // Errors here only go through handleError. Unlike issueActivity, no
                        // UPLOAD_SUBMIT_FAIL message is sent, so the retry dialog does not appear.
                        handleError(response);
                    }
                });
    }

}
