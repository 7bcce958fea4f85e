/*
 * Lets the user change their avatar and nickname and send both to a profile-modify endpoint.
 * Tapping the avatar opens a single-image gallery or camera picker with a square crop; the result
 * comes back in onActivityResult, is shown at once and is uploaded through Oss2Utils, whose
 * success callback stores the uploaded address in logoUrl. Saving checks the trimmed nickname in
 * prepareSave, then saveInfo posts logoUrl and nickName, so the avatar sent is whatever logoUrl
 * holds at that moment.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coder.zzq.smartshow.dialog.LoadingDialog;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.UploadFileBean;
import com.evdadex.ycmj.bean.UserInfo;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.callback.IOssCallBack;
import com.evdadex.ycmj.utils.FileUtils;
import com.evdadex.ycmj.utils.GlideEngine;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.MyUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.Oss2Utils;
import com.evdadex.ycmj.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditPersonInfoActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;

    @BindView(R.id.iv_header)
    ImageView headerIv;

    @BindView(R.id.et_nick_name)
    EditText nickNameEt;


    /**
     * Large dialog without text, shown only while the avatar upload runs.
     */
    LoadingDialog loadingDialog;

    /**
     * Written only by the upload success callback and read by saveInfo.
     */
    String logoUrl;

    /**
     * Filled by prepareSave from the input box and read by saveInfo.
     */
    String nickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_person_info);
        initViews();
        initData();
    }

    private void initViews() {
        loadingDialog = new LoadingDialog().large().withMsg(false);
    }

    @OnClick({R.id.bt_save, R.id.iv_header})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.bt_save: {
                prepareSave();
                break;
            }
            case R.id.iv_header: {
                showMediaSelector();
                break;
            }
        }
    }

    /**
     * Prefills the avatar and nickname from the stored user info so an unchanged field keeps its
     * current value on screen.
     */
    private void initData() {
        navTitleTv.setText("编辑资料");
        UserInfo userInfo = getUserInfo();
        ImageLoaderUtils.loadCircleImage(this,userInfo.getPortrait_img(), R.mipmap.img_default_ivator,headerIv);
        nickNameEt.setText(userInfo.getNickname());
    }

    /**
     * Checks run in order: an empty nickname is rejected first, then an all-numeric one; only a
     * nickname passing both reaches saveInfo.
     */
    private void prepareSave() {
        nickName = nickNameEt.getText().toString().trim();
        if(StringUtils.isEmpty(nickName)) {
            showToast("请输入昵称");
            return ;
        }
        if(StringUtils.isNumeric(nickName)) {
            showToast("昵称不能是纯数字");
            return ;
        }
        saveInfo();
    }

    private void showMediaSelector() {

        // Request code 188 must match the case in onActivityResult, or the picked image is
        // ignored.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) //图片
                .imageEngine(GlideEngine.createGlideEngine())  //Glide加载方式
                .selectionMode(PictureConfig.SINGLE) // 多选 or 单选
                .isCamera(true) // 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(false) // 裁剪框是否可拖拽
                .withAspectRatio(1, 1) //裁剪比例
                .compress(true) // 是否压缩
                .cropCompressQuality(30)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves the avatar and logoUrl unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Takes the compressed file path, which the picker fills because
                    // compress(true) is set.
                    String logoPath = selectList.get(0).getCompressPath();
                    ImageLoaderUtils.loadCircleImage(this,logoPath,headerIv);
                    uploadLogo(logoPath);
                    break;
            }
        }
    }

    private void uploadLogo(String logoPath) {
        loadingDialog.showInActivity(this);
        // The upload key is the fixed "Uploads/Images/" prefix followed by the object name MyUtils
        // derives from the local path.
        String objectName = MyUtils.getOSSObjectName(logoPath);
        String ossKey = "Uploads/Images/" + objectName;
        String imgName = FileUtils.getFileName(logoPath);
        UploadFileBean bean = new UploadFileBean();
        bean.setOssKey(ossKey);
        bean.setPicName(imgName);
        bean.setPicPath(logoPath);
        Oss2Utils.getInstance().uploadDatas(bean, new IOssCallBack() {
            @Override
            public void success(Map<String, Object> map, List<String> urlPath) {
                // runOnUiThread moves the field write and dialog dismissal onto the main thread,
                // whichever thread the upload callback arrives on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // logoUrl ends up holding the value of the last key the loop visits.
                        for (String key : map.keySet()) {
                            logoUrl = (String)map.get(key);
                        }
                        loadingDialog.dismiss();
                    }
                });
            }

            @Override
            public void failure(Map<String, Object> map, List<String> failPath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        showToast("上传失败");
                    }
                });
            }

            @Override
            public void progress(int progress) {

            }
        });
    }

    private void saveInfo() {
        Map<String,String> paramsMap = new HashMap<>();
        // Both values pass through StringUtils.security before they are put in the request.
        paramsMap.put("portrait_img",StringUtils.security(logoUrl)); //头像地址
        paramsMap.put("nickname",StringUtils.security(nickName)); //昵称
        OkGoUtils.postRequest("https://app.example/index.php?s=/ApiV2/Index/modify",this,paramsMap,new DialogCallback<BaseResponseBean<UserInfo>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<UserInfo>> response) {
                super.onSuccess(response);
                showToast("修改成功");
            }

            @Override
            public void onError(Response<BaseResponseBean<UserInfo>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }
}
