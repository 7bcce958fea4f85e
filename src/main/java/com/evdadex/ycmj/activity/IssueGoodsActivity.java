/*
 * Collects a goods listing (cover images, name, price, category and a rich-text description) and
 * submits it as a new item, or as an edit when the launching intent carries a "detail_id". Cover
 * images sit in a three-column grid whose last cell is a null placeholder that opens the gallery
 * picker. On submit, images found in the editor HTML are first uploaded through Oss2Utils and
 * their occurrences in the HTML are swapped for CDN URLs. The cover images are then posted to the
 * server, and only after that is the add or edit request sent. Each upload stage reports back
 * through uiHandler messages, which start the next stage and update the loading dialog, so the
 * fields filled by prepareIssue are read again later in the chain.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.GoodsCategoryBean;
import com.evdadex.ycmj.bean.GoodsDetailBean;
import com.evdadex.ycmj.bean.ImageBean;
import com.evdadex.ycmj.bean.UploadFileBean;
import com.evdadex.ycmj.bean.UploadFileJson;
import com.evdadex.ycmj.callback.IOssCallBack;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.callback.PickerActionCallback;
import com.evdadex.ycmj.utils.DensityUtils;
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
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.rex.editor.view.RichEditorNew;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IssueGoodsActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.re_editor)
    RichEditorNew richEditor;
    @BindView(R.id.rv_media_list)
    RecyclerView recyclerView;
    @BindView(R.id.tv_category)
    TextView categoryTv;
    @BindView(R.id.tv_tip)
    TextView refuesTipTv;
    @BindView(R.id.et_goods_name)
    EditText goodsNameEt;
    @BindView(R.id.et_goods_price)
    EditText goodsPriceEt;
    @BindView(R.id.bt_issue)
    Button issueBtn;
    @BindView(R.id.sv_scroll_view)
    ScrollView scrollView;

    /**
     * Filled by getCategoryData. The category picker shows whatever has arrived so far, so it is
     * empty until that request succeeds.
     */
    List<GoodsCategoryBean> categoryDatas = new ArrayList<>();
    //媒体数据集
    List<LocalMedia> selectMedias = new ArrayList<>();
    /**
     * Backing list of the grid: the picked cover images followed by a trailing null "add" cell.
     * The adapter is built on this same list, so adapter.remove edits it directly. A size of 1
     * means no cover image is chosen. selectMedias keeps the latest picker result so it can be
     * taken out before a new one goes in.
     */
    List<LocalMedia> mediaDatas = new ArrayList<>();
    BaseQuickAdapter adapter;
    /**
     * Server descriptions of the uploaded cover images. They are rebuilt on each uploadFile
     * success and serialized into the "files" parameter of the add and edit requests.
     */
    List<UploadFileJson> fileDatas = new ArrayList<>();

    /**
     * Set when detail_id is non-empty. The UPLOAD_GOODS_RESOURCE_SUCCESS step reads it to choose
     * editGoods over issueGoods.
     */
    boolean isGoodsEdit = false;
    String detailId;

    GoodsDetailBean detailBean;

    /**
     * categoryId is set by the picker or by the loaded detail. The other three are snapshotted in
     * prepareIssue, and content is rewritten by the editor upload before it is sent.
     */
    String categoryId;
    String goodsName;
    String goodsPrice;
    String content;

    /**
     * Request codes passed to PictureSelector.forResult and matched again in onActivityResult.
     */
    public static final int MEDIA_COVER = 11;
    public static final int MEDIA_EDITOR = 12;

    /**
     * Message.what values for uiHandler. 34 starts the cover upload, 33 starts the add or edit
     * request, and 35 and 36 end the chain.
     */
    public static final int UPLOAD_GOODS_RESOURCE_SUCCESS = 33;
    public static final int UPLOAD_EDITOR_RESOURCE_SUCCESS = 34;
    public static final int UPLOAD_SUBMIT_SUCCESS = 35;
    public static final int UPLOAD_SUBMIT_FAIL = 36;

    @Override
    protected void configurationStatusBar() {
        super.configurationStatusBar();
        // keyboardEnable(true) asks ImmersionBar to handle the soft keyboard, so the window
        // adjusts when it opens over the inputs.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_goods);
        // initView must run before initData, because initData adds the placeholder and calls
        // adapter.notifyDataSetChanged on the adapter created here.
        initView();
        initData();
    }

    private void initView() {
        richEditor.setHint("请输入内容..");
        richEditor.setFontSize(14);


        //recyclview
        adapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_media_resource, mediaDatas) {
            @Override
            protected void convert(BaseViewHolder helper, LocalMedia item) {

                // A null item is the add cell: the delete button is hidden and the add icon is
                // shown. Real items register the delete button as a child click, so the child
                // listener below fires for it.
                if (item == null) {
                    helper.setGone(R.id.ib_delete, false);
                    helper.setImageResource(R.id.iv_picture, R.mipmap.btn_tianjia);
                } else {
                    helper.addOnClickListener(R.id.ib_delete);
                    helper.setGone(R.id.ib_delete, true);
                    ImageLoaderUtils.loadImage(IssueGoodsActivity.this, item.getPath(), ((ImageView) helper.getView(R.id.iv_picture)));
                }
            }
        };

        int spacing = DensityUtils.dp2px(this, 15);
        // Three columns with 15dp gaps between cells only (includeEdge false), matching the
        // three-span layout manager.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacing, false));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //选择封面图片
                if (mediaDatas.get(position) == null) {
                    showMediaSelector();
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                showToast("删除了");
                // The image is also dropped from selectMedias, so the next picker launch no longer
                // preselects it. adapter.remove then removes it from mediaDatas and refreshes the
                // grid.
                selectMedias.remove(mediaDatas.get(position));
                adapter.remove(position);
            }
        });

    }

    /**
     * One ButterKnife handler serves six views and dispatches on the view id.
     */
    @OnClick({R.id.bt_issue, R.id.tv_category, R.id.bt_picture, R.id.bt_style, R.id.bt_line, R.id.bt_keyboard})
    public void onClickView(View view) {
        switch (view.getId()) {
            //发布
            case R.id.bt_issue:
                //准备发布数据
                prepareIssue();
                break;
            //商品分类
            case R.id.tv_category:
                //选择商品分类
                showCategoryPickerView();
                break;
            //编辑器图片图标选择器
            case R.id.bt_picture:
                //选择图片
                showEditorMediaSelector();
                break;
            //改变样式
            case R.id.bt_style:
                //修改富文本编辑器样式
                changeStyle(view);
                break;
            //插入水平线
            case R.id.bt_line:
                //插入水平线
                insertLine();
                break;
            //打开键盘
            case R.id.bt_keyboard:
                keyBoardManager();
                break;
            default:
                break;
        }
    }

    private void initData() {
        navTitleTv.setText("发布商品");
        // The placeholder is added once. New picks are inserted at index 0, so it stays the last
        // cell.
        mediaDatas.add(null);
        adapter.notifyDataSetChanged();
        detailId = getIntent().getStringExtra("detail_id");
        // Edit mode changes the title and the button label, shows the rejection-reason tip, then
        // fetches the saved goods. Categories are fetched in both modes.
        if (!StringUtils.isEmpty(detailId)) {
            isGoodsEdit = true;
            navTitleTv.setText("编辑文章");
            issueBtn.setText("保存");
            refuesTipTv.setVisibility(View.VISIBLE);
            getDetailData();
        }
        getCategoryData();
    }

    private void loadGoodsData() {
        // A response whose list field is null ends the screen with a toast.
        if (detailBean == null) {
            showToast("商品数据数据获取失败");
            finish();
            return;
        }
        goodsNameEt.setText(detailBean.getName());
        goodsPriceEt.setText(detailBean.getPrice());
        categoryTv.setText(detailBean.getCat_name());
        categoryId = detailBean.getGoods_cat_id();
        richEditor.setHtml(detailBean.getContent());
        refuesTipTv.setText(detailBean.getReason());
    }

    private void prepareIssue() {

        goodsName = goodsNameEt.getText().toString().trim();
        goodsPrice = goodsPriceEt.getText().toString().trim();
        content = richEditor.getHtml();

        // Checks run in this order, and the first failure shows a toast and returns. Size 1 means
        // only the placeholder is left. Every check except content also scrolls back to the top.
        if (mediaDatas.size() == 1) {
            showToast("请添商品图片");
            scrollView.fullScroll(ScrollView.FOCUS_UP);
            return;
        }

        if (StringUtils.isEmpty(goodsName)) {
            showToast("请输入商品名称");
            scrollView.fullScroll(ScrollView.FOCUS_UP);
            return;
        }

        if (StringUtils.isEmpty(goodsPrice)) {
            showToast("请输入商品价格");
            scrollView.fullScroll(ScrollView.FOCUS_UP);
            return;
        }

        if (StringUtils.isEmpty(categoryId)){
            showToast("请选择商品分类");
            scrollView.fullScroll(ScrollView.FOCUS_UP);
            return;
        }


        if (StringUtils.isEmpty(content)) {
            showToast("请输入商品简介");
            return;
        }


        List<String> urlList = new ArrayList<>();

        //获取图片资源
        List<String> srcList = richEditor.getAllSrcAndHref();
        if (!srcList.isEmpty()) {
            urlList.addAll(srcList);
        }

        // The dialog stays open until a uiHandler message changes it.
        showLoadingDialog("", "资源上传中..", 5);
        // Without editor resources the chain starts at the cover upload. Otherwise it starts at
        // uploadEditorFile, which leads to uploadFile through UPLOAD_EDITOR_RESOURCE_SUCCESS.
        if (srcList == null || srcList.isEmpty()) {
            uploadFile();
        } else {
            uploadEditorFile(urlList);
        }
    }


    private void showCategoryPickerView() {
        new PickerUtils<GoodsCategoryBean>(this, new PickerActionCallback<GoodsCategoryBean>() {
            @Override
            public void onClickConfirm(GoodsCategoryBean goodsCategoryBean) {
                // The confirmed category's id is later sent as cat_id, and its name is shown in
                // the form.
                categoryId = goodsCategoryBean.getId();
                categoryTv.setText(goodsCategoryBean.getCat_name());
            }
        }).showOneOptionPickerView(categoryDatas);

    }

    private void showMediaSelector() {
        // Multi-select (mode 2), capped at selectmaxNum, with the previous selectMedias
        // preselected. The result returns under MEDIA_COVER and replaces the earlier selection.
        // Compression is on because uploadFile reads getCompressPath.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(selectmaxNum)
                .selectionMode(2)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(true)
                .selectionMedia(selectMedias)
                .compress(true)
                .cropCompressQuality(30)
                .forResult(MEDIA_COVER);
    }

    private void showEditorMediaSelector() {
        // Single-select (mode 1). The compressed path of the result is inserted into the editor
        // under MEDIA_EDITOR.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(true)
                .compress(true)
                .cropCompressQuality(30)
                .forResult(MEDIA_EDITOR);
    }

    /**
     * 插入图片
     *
     * @param imgPath
     */
    private void insertImg(String imgPath) {
        richEditor.insertImage(imgPath);
    }

    /**
     * 插入水平线
     */
    private void insertLine() {
        richEditor.insertLine();
    }

    /**
     * 切换粗体样式及按钮选中颜色
     *
     * @param view
     */
    private void changeStyle(View view) {

        Button changeTextBt = (Button) view;
        // Index 1 of getCompoundDrawables is the top drawable (the order is left, top, right,
        // bottom).
        Drawable img = changeTextBt.getCompoundDrawables()[1];


        // Each click flips the button's selected state, tint and text color, and setBold is called
        // on every click in either branch.
        if (changeTextBt.isSelected()) {
            changeTextBt.setSelected(false);
            img.setTint(getResources().getColor(R.color.color_bg_19));
            changeTextBt.setTextColor(getResources().getColor(R.color.color_text_22));
        } else {
            changeTextBt.setSelected(true);
            img.setTint(getResources().getColor(R.color.color_bg_3));
            changeTextBt.setTextColor(getResources().getColor(R.color.color_bg_3));

        }

        richEditor.setBold();

    }

    /**
     * 聚焦编辑器并打开键盘
     */
    private void keyBoardManager() {
        richEditor.focusEditor();
        KeyBoardUtils.openKeyboard(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, leaving the grid and the editor as they were.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> updateMedias;
            LocalMedia media;
            switch (requestCode) {
                case MEDIA_COVER:
                    //移除之前选择的媒体
                    mediaDatas.removeAll(selectMedias);
                    selectMedias = PictureSelector.obtainMultipleResult(data);
                    mediaDatas.addAll(0, selectMedias);
                    adapter.notifyDataSetChanged();
                    break;

                case MEDIA_EDITOR:
                    updateMedias = PictureSelector.obtainMultipleResult(data);
                    // Only the first result is used, since this picker is single-select.
                    if (!updateMedias.isEmpty()) {
                        media = updateMedias.get(0);

                        insertImg(media.getCompressPath());

                    }

                    break;
            }
        }
    }


    private void getCategoryData() {

        Map<String, String> maps = new HashMap<>();

        OkGoUtils.postRequest("http://shop-api.example/index.php?s=/ApiV2/Goods/getGoodsCat", this, maps, new JsonCallback<BaseResponseBean<List<GoodsCategoryBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<GoodsCategoryBean>>> response) {
                super.onSuccess(response);
                // Appends to the list, so calling this more than once would duplicate entries.
                // initData calls it once.
                categoryDatas.addAll(response.body().list);
            }

            @Override
            public void onError(Response<BaseResponseBean<List<GoodsCategoryBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });

    }

    private void uploadEditorFile(List<String> picPaths) {
        List<UploadFileBean> fileBeans = new ArrayList<>();

        for (String picPath : picPaths) {
            // The OSS object key is "Uploads/Images/" plus MyUtils' object name. The bean also
            // keeps the local path so the uploader can read the file.
            String picKey = "Uploads/Images/" + MyUtils.getOSSObjectName(picPath);
            String name = FileUtils.getFileName(picPath);
            UploadFileBean fileBean = new UploadFileBean();
            fileBean.setOssKey(picKey);
            fileBean.setPicName(name);
            fileBean.setPicPath(picPath);
            fileBeans.add(fileBean);
        }

        //文件数据上传
        Oss2Utils.getInstance().uploadDatas(fileBeans, new IOssCallBack() {
            @Override
            public void progress(int progress) {
                Log.i("上传进度", "" + progress);
            }

            @Override
            public void success(final Map<String, Object> successMap, List<String> failureList) {

                // Moves the rewrite onto the main thread, where content is also written by
                // prepareIssue and read by issueGoods and editGoods.
                IssueGoodsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //更换图片链接
                        for (String key : successMap.keySet()) {
                            String onlineSrc = (String) successMap.get(key);
                            content = content.replace(key, "https://media-cdn.example" + onlineSrc);
                        }

                        Log.i("上传围城", "1");
                        Log.i("上传围城-编辑器", content);


                        //事件通知
                        Message msg = uiHandler.obtainMessage();
                        msg.what = UPLOAD_EDITOR_RESOURCE_SUCCESS;
                        uiHandler.sendMessage(msg);
                    }
                });
            }

            @Override
            public void failure(Map<String, Object> successRsp, List<String> failureObjs) {

                // Sent from the callback's own thread. The handler still runs handleMessage on its
                // looper thread.
                Message msg = uiHandler.obtainMessage();
                msg.what = UPLOAD_SUBMIT_FAIL;
                uiHandler.sendMessage(msg);
            }
        });


    }

    //上传文件
    private void uploadFile() {

        List<File> files = new ArrayList<>();
        // Skips the null placeholder and sends each compressed file as an "img[]" part.
        for (LocalMedia localMedia : mediaDatas) {
            if (localMedia == null) continue;
            String path = localMedia.getCompressPath();
            files.add(new File(path));
        }

        OkGoUtils.uploadRequest("http://shop-api.example/index.php?s=/ApiV2/default/uploadImages", this, "img[]", files, new JsonCallback<BaseResponseBean<List<ImageBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ImageBean>>> response) {
                super.onSuccess(response);

                Log.i("返回", response.toString());


                // Cleared first, so a retry does not add to the files of an earlier attempt.
                fileDatas.clear();
                for (ImageBean imgBean : response.body().list) {
                    UploadFileJson fileJson = new UploadFileJson(imgBean.getType(), imgBean.getImg(), "", imgBean.getExt());
                    fileDatas.add(fileJson);
                }

                // Reverses the response order: [a, b, c] becomes [c, b, a].
                Collections.reverse(fileDatas);


                //事件通知
                Message msg = uiHandler.obtainMessage();
                msg.what = UPLOAD_GOODS_RESOURCE_SUCCESS;
                uiHandler.sendMessage(msg);

            }

            @Override
            public void onError(Response<BaseResponseBean<List<ImageBean>>> response) {
                super.onError(response);

                Log.i("失败", response.toString());

                Message msg = uiHandler.obtainMessage();
                msg.what = UPLOAD_SUBMIT_FAIL;
                uiHandler.sendMessage(msg);
            }
        });


    }


    private void issueGoods() {
        Map<String, String> maps = new HashMap<>();
        maps.put("name", goodsName);
        maps.put("price", goodsPrice);
        maps.put("cat_id", categoryId);
        maps.put("content", content);
        maps.put("remark", "");
        // The uploaded files are sent as JSON, and remark is always an empty string.
        maps.put("files", GsonCovertUtils.toJson(fileDatas));

        OkGoUtils.postRequest("http://shop-api.example/index.php?s=/ApiV2/Goods/addGoods", this, maps, new JsonCallback<BaseResponseBean<Void>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                //事件通知
                Message msg = uiHandler.obtainMessage();
                msg.what = UPLOAD_SUBMIT_SUCCESS;
                uiHandler.sendMessage(msg);
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);

                handleError(response);

                Message msg = uiHandler.obtainMessage();
                msg.what = UPLOAD_SUBMIT_FAIL;
                uiHandler.sendMessage(msg);
            }
        });
    }

    private void editGoods() {

        Map<String, String> maps = new HashMap<>();
        // Same parameters as issueGoods plus the goods id, posted to the edit endpoint.
        maps.put("id", detailId);
        maps.put("name", goodsName);
        maps.put("price", goodsPrice);
        maps.put("cat_id", categoryId);
        maps.put("content", content);
        maps.put("remark", "");
        maps.put("files", GsonCovertUtils.toJson(fileDatas));

        OkGoUtils.postRequest("http://shop-api.example/index.php?s=/ApiV2/Goods/editGoods", this, maps, new JsonCallback<BaseResponseBean<Void>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                //事件通知
                Message msg = uiHandler.obtainMessage();
                msg.what = UPLOAD_SUBMIT_SUCCESS;
                uiHandler.sendMessage(msg);
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);

                handleError(response);

                Message msg = uiHandler.obtainMessage();
                msg.what = UPLOAD_SUBMIT_FAIL;
                uiHandler.sendMessage(msg);
            }
        });


    }

    private void getDetailData() {
        Map<String, String> maps = new HashMap<>();
        maps.put("goods_id", detailId);

        OkGoUtils.postRequest("http://shop-api.example/index.php?s=/ApiV2/Goods/getGoods", this, maps, new JsonCallback<BaseResponseBean<GoodsDetailBean>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<GoodsDetailBean>> response) {
                super.onSuccess(response);
                // The detail object arrives in the response's list field.
                detailBean = response.body().list;
                loadGoodsData();
            }

            @Override
            public void onError(Response<BaseResponseBean<GoodsDetailBean>> response) {
                super.onError(response);

                handleError(response);
            }
        });

    }

    /**
     * A Handler built with no arguments binds to the looper of the thread creating it. This field
     * is set while the activity is constructed on the main thread, so messages from background
     * callbacks are handled there.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPLOAD_GOODS_RESOURCE_SUCCESS:
                    // Keeps the dialog open with a new text while the add or edit request runs.
                    changeLoadingDialog("", "提交中..", 5);
                    if (isGoodsEdit) {
                        editGoods();
                    } else {
                        issueGoods();
                    }
                    break;
                case UPLOAD_EDITOR_RESOURCE_SUCCESS:
                    uploadFile();
                    break;
                case UPLOAD_SUBMIT_SUCCESS:
                    changeLoadingDialog("", "发提交成功", 2);
                    break;

                case UPLOAD_SUBMIT_FAIL:
                    // Every failing stage ends here. The dialog shows a retry label with a null
                    // fourth argument.
                    changeLoadingDialog("", "上传失败", "重新上传", 1, null);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Maximum number of cover images, read each time the cover picker opens.
     */
    int selectmaxNum = 4;

}
