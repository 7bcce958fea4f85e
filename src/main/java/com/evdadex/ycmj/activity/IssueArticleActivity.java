/*
 * Builds and submits a diary or guide article (type 1 or 2 from the launching intent), either new
 * or, when an article id is passed, an edit of an existing one. The user picks a cover image,
 * enters a title of at most 60 characters, chooses a two-level category and writes rich-text
 * content in which images can be inserted. Publishing follows a fixed chain run through uiHandler
 * messages: first any images referenced in the editor HTML are uploaded and their local paths
 * rewritten, then the cover is uploaded, then the add or edit request is posted. title, content,
 * tagId, coverImgPath, coverFileDatas, detailId and isArticleEdit are shared fields filled by the
 * UI callbacks and read later by the asynchronous upload and request callbacks.
 */
package com.evdadex.ycmj.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.CategoryTagBean;
import com.evdadex.ycmj.bean.StrategyDetailBean;
import com.evdadex.ycmj.bean.UploadFileBean;
import com.evdadex.ycmj.bean.UploadFileJson;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.callback.IOssCallBack;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.callback.PickerActionCallback;
import com.evdadex.ycmj.utils.FileUtils;
import com.evdadex.ycmj.utils.GlideEngine;
import com.evdadex.ycmj.utils.GsonCovertUtils;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.KeyBoardUtils;
import com.evdadex.ycmj.utils.MyUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.Oss2Utils;
import com.evdadex.ycmj.utils.PickerUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.rex.editor.view.RichEditorNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IssueArticleActivity extends BaseActivity {
    @BindView(R.id.bt_keyboard)
    Button keyBoardBtn;
    @BindView(R.id.bt_issue)
    Button issueBtn;

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;

    @BindView(R.id.nsv_scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.iv_cover_img)
    ImageView coverImgIv;
    @BindView(R.id.tv_category_tag)
    TextView tagTv;

    @BindView(R.id.re_editor)
    RichEditorNew richEditor;
    @BindView(R.id.et_article_title)
    EditText articleTitleEt;

    @BindView(R.id.tv_tip)
    TextView refuesTipTv;

    /**
     * Parent categories returned by getCategoryData; showTagsDialog reads it, so the picker is
     * empty until that request has succeeded.
     */
    List<CategoryTagBean> tagDatas = new ArrayList<>();

    /**
     * Cover upload results serialized into the "files" parameter of the add and edit requests.
     */
    List<UploadFileJson> coverFileDatas = new ArrayList<>();
    /**
     * Compressed local path of the chosen cover; set only from the gallery result, so an article
     * loaded for editing still needs a cover pick before prepareIssue lets it through.
     */
    String coverImgPath;
    String title;
    /**
     * Editor HTML captured in prepareIssue; uploadFile later rewrites image paths inside it, so it
     * must be captured before the upload starts.
     */
    String content;
    /**
     * Id of the chosen child category, set by the picker or from the loaded article; required by
     * prepareIssue.
     */
    String tagId;
    /**
     * A non-empty value switches the screen into edit mode in initDatas.
     */
    String detailId;
    int issueType = 1; // 1 攻略 2 日记
    boolean isArticleEdit = false;//是否编辑文章
    StrategyDetailBean strategyBean;
    /**
     * These values are sent as the "type" parameter of the category, add and edit requests.
     */
    public static final int ARTICLE_TYPE_STRAREGY =1;
    public static final int ARTICLE_TYPE_DIARY =2;

    @Override
    protected void configurationStatusBar() {
        super.configurationStatusBar();
        // keyboardEnable makes the immersive bar adjust the layout for the soft keyboard so the
        // editor is not hidden under it.
        ImmersionBar.with(this).keyboardEnable(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_article);
        // A missing extra yields 0, which is neither article type and leads to finish().
        issueType = getIntent().getIntExtra("article_type", 0);
        if (issueType == 0) {
            finish();
        }
        initViews();
        initDatas();


    }

    private void initViews() {
        // The editor starts with a hint and a 14 size font; text typed later inherits this size.
        richEditor.setHint("请输入内容..");
        richEditor.setFontSize(14);


    }

    /**
     * 监听标题
     */
    @OnTextChanged(value = R.id.et_article_title, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void afterContentTextChanged(Editable editable) {
        int showTipNum = 60;
        // Example: pasting 65 characters cuts the text to its first 60 and puts the cursor at the
        // end; the setText call fires this listener again, but the new length is not above 60, so
        // it does not loop.
        if (editable.toString().trim().length() > 60) {
            articleTitleEt.setText(editable.toString().substring(0, 60));
            articleTitleEt.setSelection(showTipNum);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The toast reports showTipNum, so the message and the cut-off must change
                    // together with the 60 used above.
                    showToast("您最多能输入" + showTipNum + "个字");
                }
            });

        }
    }

    /**
     * Every editor toolbar button and the submit, cover and category views route through this
     * single switch by view id.
     */
    @OnClick({R.id.bt_issue, R.id.bt_line, R.id.iv_cover_img, R.id.tv_category_tag, R.id.bt_picture, R.id.bt_style, R.id.bt_keyboard})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_issue:
                prepareIssue();
                break;
            case R.id.bt_line:
                insertLine();
                break;
            case R.id.iv_cover_img:
                showMediaSelector();
                break;
            case R.id.tv_category_tag:
                showTagsDialog();
                break;
            case R.id.bt_picture:
                showEditorMediaSelector();
                break;
            case R.id.bt_style:
                changeStyle(view);
                break;
            case R.id.bt_keyboard:
                keyBoardManager();
                break;
        }
    }

    private void initDatas() {
        // Any type other than the diary type gets the guide title, although onCreate only lets a
        // zero type through to finish().
        if (issueType == ARTICLE_TYPE_DIARY) {
            navTitleTv.setText("新建日记");
        }else{
            navTitleTv.setText("新建攻略");
        }
        // Edit mode relabels the screen, shows the review-reason text and starts loading the
        // article, whose fields are filled asynchronously by loadArticleData.
        detailId = getIntent().getStringExtra("article_id");
        if (!StringUtils.isEmpty(detailId)) {
            isArticleEdit = true;
            navTitleTv.setText("编辑文章");
            issueBtn.setText("保存");
            refuesTipTv.setVisibility(View.VISIBLE);
            getDetailData();
        }
        // Location and categories are requested in both modes; the location is read later when
        // building the submit parameters.
        startLocation();
        getCategoryData();
    }

    private void loadArticleData() {
        // Reached only from getDetailData; an article that did not come back closes the screen
        // instead of leaving an empty edit form.
        if (strategyBean == null) {
            showToast("文章数据获取失败");
            finish();
            return;
        }
        articleTitleEt.setText(strategyBean.getTitle());
        // Uses the same "#parent-child" label format as the category picker confirm handler.
        tagTv.setText("#" + strategyBean.getP_tag() + "-" + strategyBean.getTag());
        tagId = strategyBean.getTag_id();
        richEditor.setHtml(strategyBean.getContent());
        // The reason text goes into the tip view that initDatas made visible in edit mode.
        refuesTipTv.setText(strategyBean.getReason());

    }

    /**
     * 准备发布
     */
    private void prepareIssue() {
        // Title and HTML are snapshotted here; later edits during the upload do not change what is
        // sent.
        title = articleTitleEt.getText().toString();
        content = richEditor.getHtml();
        // Checks run in the order cover, title, category, content; the first failure shows a toast
        // and stops, and the first three also scroll to the top where those fields sit.
        if (StringUtils.isEmpty(coverImgPath)) {
            showToast("请选择标题图片");
            scrollView.fullScroll(ScrollView.FOCUS_UP);
            return;
        }
        if (StringUtils.isEmpty(title)) {
            showToast("请输入标题");
            scrollView.fullScroll(ScrollView.FOCUS_UP);
            return;
        }
        if (StringUtils.isEmpty(tagId)) {
            showToast("请选择分类");
            scrollView.fullScroll(ScrollView.FOCUS_UP);
            return;
        }
        if (StringUtils.isEmpty(content)) {
            showToast("请输入内容");
            return;
        }
        List<String> selectMedias = new ArrayList<>();
        // Every src and href in the editor HTML is collected; these are the values uploadFile
        // replaces in content.
        List<String> files = richEditor.getAllSrcAndHref();
        if (!files.isEmpty()) {
            selectMedias.addAll(files);
        }
        // The loading dialog stays up through the whole chain and is updated by uiHandler
        // messages.
        showLoadingDialog("", "资源上传中..", 5);
        // With no embedded media the editor upload step is skipped and the chain starts at the
        // cover upload.
        if (files == null || files.isEmpty()) {
            uploadCoverFile(coverImgPath);
        } else {
            uploadFile(selectMedias);
        }
    }

    private void showTagsDialog() {
        List<CategoryTagBean> dataPro = tagDatas;
        // dataCity is built parallel to tagDatas, so index i of the child list always belongs to
        // parent i.
        List<List<CategoryTagBean.ChildBean>> dataCity = new ArrayList<>();
        for (CategoryTagBean bean : dataPro) {
            if (bean.getChild() != null) {
                dataCity.add(bean.getChild());
            } else {
                // A parent without children gets an empty list rather than being skipped, which
                // keeps the two lists aligned for the picker.
                dataCity.add(new ArrayList<CategoryTagBean.ChildBean>());
            }
        }
        PickerUtils pickerUtils = new PickerUtils<List>(this, new PickerActionCallback<List>() {
            @Override
            public void onClickConfirm(List value) {
                // The confirm value holds the parent at index 0 and the child at index 1; only the
                // child id becomes tagId.
                CategoryTagBean proBean = (CategoryTagBean) value.get(0);
                CategoryTagBean.ChildBean cityBean = (CategoryTagBean.ChildBean) value.get(1);
                tagTv.setText("#" + proBean.getTag() + "-" + cityBean.getTag());
                tagId = cityBean.getId();
            }
        });
        pickerUtils.showTwoOptionPickerView(dataPro, dataCity);
    }

    /**
     * Created on the main thread, so upload callbacks that send messages from other threads still
     * have them handled on the UI thread.
     */
    private Handler uiHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Cover uploaded: the dialog switches to the submitting text and the add or edit
                // request is chosen by isArticleEdit.
                case UPLOAD_COVER_SUCCESS:
                    changeLoadingDialog("", "提交中..", 5);
                    if (isArticleEdit) {
                        editArticle();
                    } else {
                        issueArticle();
                    }
                    break;
                case UPLOAD_SUBMIT_SUCCESS:
                    changeLoadingDialog("", "提交成功", 2);
                    break;
                case UPLOAD_SUBMIT_FAIL:
                    changeLoadingDialog("", "上传失败", "重新上传", 1, null);
                    break;
                // Editor images uploaded and content rewritten; the chain continues with the
                // cover, which is why the cover is always uploaded last before submitting.
                case UPLOAD_EDITOR_RESOURCE_SUCCESS:
                    uploadCoverFile(coverImgPath);
                    break;
            }
        }
    };


    /**
     * These message codes differ from the gallery request codes MEDIA_COVER and MEDIA_EDITOR.
     */
    public static final int UPLOAD_COVER_SUCCESS = 33;
    public static final int UPLOAD_EDITOR_RESOURCE_SUCCESS = 34;
    public static final int UPLOAD_SUBMIT_SUCCESS = 35;
    public static final int UPLOAD_SUBMIT_FAIL = 36;

    /**
     * 选择封面图片
     */
    private void showMediaSelector() {
        // Cover selection is single-image, cropped to a fixed 4:3 ratio and compressed;
        // onActivityResult reads the compressed path.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(true)
                .enableCrop(true)
                .freeStyleCropEnabled(false)
                .withAspectRatio(4, 3)
                .compress(true)
                .cropCompressQuality(30)
                .forResult(MEDIA_COVER);
    }

    /**
     * 选择编辑器图片
     */
    private void showEditorMediaSelector() {
        // Same as the cover picker but without cropping, so inserted images keep their own aspect
        // ratio.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(true)
                .compress(true)
                .cropCompressQuality(30)
                .forResult(MEDIA_EDITOR);
    }

    //插入图片
    private void insertImg(String compressPath) {
        richEditor.insertImage(compressPath);
    }

    //插入分割线
    private void insertLine() {
        richEditor.insertLine();
    }

    //更改样式
    private void changeStyle(View view) {
        Button button = (Button) view;
        // Index 1 of getCompoundDrawables is the top drawable, which is tinted to show the toggle
        // state.
        Drawable imgR = button.getCompoundDrawables()[1];
        if (button.isSelected()) {
            button.setSelected(false);
            imgR.setTint(getResources().getColor(R.color.color_bg_19));
            button.setTextColor(getResources().getColor(R.color.color_text_22));

        } else {
            button.setSelected(true);
            imgR.setTint(getResources().getColor(R.color.color_bg_3));
            button.setTextColor(getResources().getColor(R.color.color_bg_3));
        }
        // Bold is toggled in the editor on every click, after the button state has been flipped.
        richEditor.setBold();


    }

    private void keyBoardManager() {
        // Focus goes to the editor before the keyboard opens so typed text lands in the content
        // and not the title.
        richEditor.focusEditor();
        KeyBoardUtils.openKeyboard(this);
    }


    public static final int MEDIA_COVER = 11;
    public static final int MEDIA_EDITOR = 12;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, leaving any earlier cover path unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case MEDIA_COVER:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (!selectList.isEmpty()) {
                        // Only the first selection is used, which is all the single-select mode
                        // returns.
                        coverImgPath = selectList.get(0).getCompressPath();
                        ImageLoaderUtils.loadImage(IssueArticleActivity.this, coverImgPath, coverImgIv);
                    }
                    break;
                case MEDIA_EDITOR:
                    List<LocalMedia> selectMedia = PictureSelector.obtainMultipleResult(data);
                    if (!selectMedia.isEmpty()) {
                        insertImg(selectMedia.get(0).getCompressPath());
                    }
                    break;
            }
        }

    }

    /**
     * 阿里云上传
     */

    private void uploadCoverFile(String filePath) {
        // The object key is the "Uploads/Images/" prefix followed by the name MyUtils derives from
        // the local path.
        String key = "Uploads/Images/" + MyUtils.getOSSObjectName(filePath);
        String fileName = FileUtils.getFileName(filePath);
        UploadFileBean bean = new UploadFileBean();
        bean.setOssKey(key);
        bean.setPicName(fileName);
        bean.setPicPath(filePath);

        Oss2Utils.getInstance().uploadDatas(bean, new IOssCallBack() {
            @Override
            public void success(final Map<String, Object> resultMap, List<String> failFileDatas) {
                // The upload callback may arrive off the UI thread, so the list update and handler
                // message run via runOnUiThread.
                IssueArticleActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        coverFileDatas.clear();
                        for (String keys : resultMap.keySet()) {
                            String name = (String) resultMap.get(keys);
                            // Every uploaded cover is appended with type "1". The list is
                            // cleared at the start of each attempt.
                            coverFileDatas.add(new UploadFileJson("1", name, "", FileUtils.getFileNameWithSuffix(name)));
                            Log.i("上传围城-封面", name);
                        }
                        Message message = uiHandler.obtainMessage();
                        message.what = UPLOAD_COVER_SUCCESS;
                        uiHandler.sendMessage(message);
                    }
                });
            }

            @Override
            public void failure(Map<String, Object> resultMap, List<String> failFileDatas) {
                // Failure skips the submit step and switches the dialog to the retry state.
                Message message = uiHandler.obtainMessage();
                message.what = UPLOAD_SUBMIT_FAIL;
                uiHandler.sendMessage(message);
            }

            @Override
            public void progress(int percent) {

            }
        });
    }



    /**
     * 上传编辑器中的图片，并把内容中的本地路径替换为上传后的地址
     */
    private void uploadFile(List<String> fileList) {
        // One upload bean per editor path, built the same way as the cover bean so keys share the
        // same prefix.
        final List<UploadFileBean> list = new ArrayList<>();
        for (String file : fileList) {
            String key = "Uploads/Images/" + MyUtils.getOSSObjectName(file);
            String fileName = FileUtils.getFileName(file);
            UploadFileBean bean = new UploadFileBean();
            bean.setOssKey(key);
            bean.setPicName(fileName);
            bean.setPicPath(file);
            list.add(bean);
        }
        Oss2Utils.getInstance().uploadDatas(list, new IOssCallBack() {
            @Override
            public void success(final Map<String, Object> resultMap, List<String> failFileDatas) {
                // Content is rewritten on the UI thread before the next chain message is sent, so
                // the submit request sees the rewritten HTML.
                IssueArticleActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (String key : resultMap.keySet()) {
                            String name = (String) resultMap.get(key);
                            // Each result key is replaced, at every occurrence, by the fixed host
                            // followed by the uploaded name; a key that does not appear literally
                            // in content leaves the HTML unchanged.
                            content = content.replace(key, "https://media-bucket.oss-accelerate.example" + name);

                        }
                        Log.i("上传围城","1");
                        Log.i("上传围城-编辑器", content);

                        Message message = uiHandler.obtainMessage();
                        message.what = UPLOAD_EDITOR_RESOURCE_SUCCESS;
                        uiHandler.sendMessage(message);
                    }
                });

            }

            @Override
            public void progress(int percent) {
                Log.i("上传进度", "" + percent);
            }

            @Override
            public void failure(Map<String, Object> resultMap, List<String> failFileDatas) {
                // Any failure here stops the chain before the cover upload.
                Message message = uiHandler.obtainMessage();
                message.what = UPLOAD_SUBMIT_FAIL;
                uiHandler.sendMessage(message);
            }
        });

    }

    /**
     * 数据请求
     */

    private void getCategoryData() {
        Map<String, String> map = new HashMap<>();
        // Categories are requested per article type, so diaries and guides get different tag
        // trees.
        map.put("type", String.valueOf(issueType));

        OkGoUtils.postRequest("https://api.decor-app.example/index.php?s=/ApiV2/Article/getTagList", this, map, new JsonCallback<BaseResponseBean<List<CategoryTagBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<CategoryTagBean>>> response) {
                super.onSuccess(response);
                // Results are appended to tagDatas, which showTagsDialog reads on each open.
                tagDatas.addAll(response.body().list);

            }

            @Override
            public void onError(Response<BaseResponseBean<List<CategoryTagBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });

    }

    private void issueArticle() {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("content", content);
        map.put("tag_id", tagId);
        map.put("type", String.valueOf(issueType));
        map.put("seo_keyword", "");
        map.put("seo_description", "");
        // When no location is available, the province, city and area are sent as empty strings.
        map.put("province_name", location == null ? "" : location.getProvince());
        map.put("city_name", location == null ? "" : location.getCity());
        map.put("area_name", location == null ? "" : location.getDistrict());
        // The files JSON holds the entries added by the last successful cover upload.
        map.put("files", GsonCovertUtils.toJson(coverFileDatas));


        OkGoUtils.postRequest("https://api.decor-app.example/index.php?s=/ApiV2/Article/addArticle", this, map, new JsonCallback<BaseResponseBean<Void>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                Message message = uiHandler.obtainMessage();
                message.what = UPLOAD_SUBMIT_SUCCESS;
                uiHandler.sendMessage(message);
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                handleError(response);
                // On error, handleError runs first, then the dialog is switched to the failed
                // state so the user can retry.
                Message message = uiHandler.obtainMessage();
                message.what = UPLOAD_SUBMIT_FAIL;
                uiHandler.sendMessage(message);

            }
        });

    }

    private void editArticle() {
        Map<String, String> map = new HashMap<>();
        // The edit request carries the same fields as issueArticle plus the article id.
        map.put("id", detailId);
        map.put("title", title);
        map.put("content", content);
        map.put("tag_id", tagId);
        map.put("type", String.valueOf(issueType));
        map.put("seo_keyword", "");
        map.put("seo_description", "");
        map.put("province_name", location == null ? "" : location.getProvince());
        map.put("city_name", location == null ? "" : location.getCity());
        map.put("area_name", location == null ? "" : location.getDistrict());
        map.put("files", GsonCovertUtils.toJson(coverFileDatas));
        OkGoUtils.postRequest("https://api.decor-app.example/index.php?s=/ApiV2/Article/editArticle", this, map, new JsonCallback<BaseResponseBean<Void>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                Message message = uiHandler.obtainMessage();
                message.what = UPLOAD_SUBMIT_SUCCESS;
                uiHandler.sendMessage(message);
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                handleError(response);
                Message message = uiHandler.obtainMessage();
                message.what = UPLOAD_SUBMIT_FAIL;
                uiHandler.sendMessage(message);
            }
        });

    }

    private void getDetailData() {
        Map<String, String> map = new HashMap<>();
        map.put("article_id", detailId);
        // DialogCallback is bound to this activity, unlike the JsonCallback used for categories
        // and submission.
        OkGoUtils.postRequest("https://api.decor-app.example/index.php?s=/ApiV2/Article/getArticle", this, map, new DialogCallback<BaseResponseBean<StrategyDetailBean>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<StrategyDetailBean>> response) {
                super.onSuccess(response);
                // The article is stored before loadArticleData, which reads the field and finishes
                // the screen when it is null.
                strategyBean = response.body().list;
                loadArticleData();

            }

            @Override
            public void onError(Response<BaseResponseBean<StrategyDetailBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });


    }


}
