package com.evdadex.ycmj.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.ExampleDetailBean;
import com.evdadex.ycmj.bean.FilesBean;
import com.evdadex.ycmj.bean.RoomTypeTagBean;
import com.evdadex.ycmj.bean.StyleTagBean;
import com.evdadex.ycmj.bean.UploadFileBean;
import com.evdadex.ycmj.bean.UploadFileJson;
import com.evdadex.ycmj.callback.DialogCallback;
import com.evdadex.ycmj.callback.IOssCallBack;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.FileUtils;
import com.evdadex.ycmj.utils.GlideEngine;
import com.evdadex.ycmj.utils.GsonCovertUtils;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.MyUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.Oss2Utils;
import com.evdadex.ycmj.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布案例；带 extra "case_id" 时编辑这个案例（被驳回的案例从 UserExampleFragment 进来）。
 * 图片先传 OSS，再把图片列表（files）和标题、风格、户型、面积、介绍一起提交。
 */
public class IssueExampleActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.nsv_scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.rv_media_list)
    RecyclerView recyclerView;
    @BindView(R.id.et_title)
    EditText titleEt;
    @BindView(R.id.tv_style)
    TextView styleTv;
    @BindView(R.id.tv_apartment)
    TextView apartmentTv;
    @BindView(R.id.et_acreage)
    EditText acreageEt;
    @BindView(R.id.et_remark)
    EditText remarkEt;
    @BindView(R.id.bt_issue)
    Button issueBtn;

    public static final int MAX_MEDIA = 9;
    public static final int MEDIA_PICTURE = 11;

    /**
     * 本地路径或已上传图片的地址；末尾的 null 是“添加”格子
     */
    List<String> mediaDatas = new ArrayList<>();
    BaseQuickAdapter adapter;
    List<StyleTagBean> styleDatas = new ArrayList<>();
    List<RoomTypeTagBean> apartmentDatas = new ArrayList<>();
    String styleId;
    String apartmentId;
    String caseId;
    ExampleDetailBean detailBean;
    String title;
    String acreage;
    String remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_example);
        initViews();

        caseId = getIntent().getStringExtra("case_id");
        if (StringUtils.isEmpty(caseId)) {
            navTitleTv.setText("发布案例");
        } else {
            navTitleTv.setText("编辑案例");
            issueBtn.setText("保存");
            getDetailData();
        }
        startLocation();
        getStyleData();
        getApartmentData();
    }

    private void initViews() {
        mediaDatas.add(null);
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_media_resource, mediaDatas) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                if (item == null) {
                    helper.setGone(R.id.ib_delete, false);
                    helper.setImageResource(R.id.iv_picture, R.mipmap.btn_tianjia);
                } else {
                    helper.addOnClickListener(R.id.ib_delete);
                    helper.setGone(R.id.ib_delete, true);
                    ImageLoaderUtils.loadImage(IssueExampleActivity.this, item, (ImageView) helper.getView(R.id.iv_picture));
                }
            }
        };
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mediaDatas.get(position) == null) {
                    showMediaSelector();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mediaDatas.remove(position);
                refreshAddCell();
            }
        });
    }

    /**
     * 不满 MAX_MEDIA 张时末尾留一个“添加”格子
     */
    private void refreshAddCell() {
        mediaDatas.remove(null);
        if (mediaDatas.size() < MAX_MEDIA) {
            mediaDatas.add(null);
        }
        adapter.notifyDataSetChanged();
    }

    private List<String> selectedMedias() {
        List<String> list = new ArrayList<>();
        for (String path : mediaDatas) {
            if (path != null) list.add(path);
        }
        return list;
    }

    @OnClick({R.id.tv_style, R.id.tv_apartment, R.id.bt_issue})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_style:
                String[] styles = new String[styleDatas.size()];
                for (int i = 0; i < styles.length; i++) styles[i] = styleDatas.get(i).getCat_name();
                showOptions("选择风格", styles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        styleId = styleDatas.get(which).getId();
                        styleTv.setText(styleDatas.get(which).getCat_name());
                    }
                });
                break;
            case R.id.tv_apartment:
                String[] apartments = new String[apartmentDatas.size()];
                for (int i = 0; i < apartments.length; i++) apartments[i] = apartmentDatas.get(i).getName();
                showOptions("选择户型", apartments, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        apartmentId = apartmentDatas.get(which).getId();
                        apartmentTv.setText(apartmentDatas.get(which).getName());
                    }
                });
                break;
            case R.id.bt_issue:
                prepareIssue();
                break;
        }
    }

    private void showOptions(String title, String[] items, DialogInterface.OnClickListener listener) {
        if (items.length == 0) {
            showToast("数据加载中，请稍候");
            return;
        }
        new AlertDialog.Builder(this).setTitle(title).setItems(items, listener).show();
    }

    private void showMediaSelector() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(MAX_MEDIA - selectedMedias().size())
                .selectionMode(2)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(true)
                .compress(true)
                .cropCompressQuality(30)
                .forResult(MEDIA_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == MEDIA_PICTURE) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                String path = StringUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
                if (selectedMedias().size() < MAX_MEDIA) {
                    mediaDatas.add(mediaDatas.size() - 1, path);
                }
            }
            refreshAddCell();
        }
    }

    private void prepareIssue() {
        title = titleEt.getText().toString().trim();
        acreage = acreageEt.getText().toString().trim();
        remark = remarkEt.getText().toString().trim();
        if (selectedMedias().isEmpty()) {
            showToast("请添加案例图片");
            scrollView.fullScroll(View.FOCUS_UP);
        } else if (StringUtils.isEmpty(title)) {
            showToast("请输入标题");
        } else if (StringUtils.isEmpty(styleId)) {
            showToast("请选择风格");
        } else if (StringUtils.isEmpty(apartmentId)) {
            showToast("请选择户型");
        } else if (StringUtils.isEmpty(acreage)) {
            showToast("请输入面积");
        } else {
            showLoadingDialog("", "资源上传中..", 5);
            uploadFiles();
        }
    }

    /**
     * 只上传本地图片；已经在服务器上的图片（编辑时带来的）原样提交
     */
    private void uploadFiles() {
        final List<String> medias = selectedMedias();
        List<UploadFileBean> list = new ArrayList<>();
        for (String path : medias) {
            if (path.startsWith("http")) continue;
            UploadFileBean bean = new UploadFileBean();
            bean.setOssKey("Uploads/Images/" + MyUtils.getOSSObjectName(path));
            bean.setPicName(FileUtils.getFileName(path));
            bean.setPicPath(path);
            list.add(bean);
        }
        if (list.isEmpty()) {
            submit(medias, new HashMap<String, Object>());
            return;
        }
        Oss2Utils.getInstance().uploadDatas(list, new IOssCallBack() {
            @Override
            public void success(final Map<String, Object> successMap, List<String> failureList) {
                // 回调不在 UI 线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        submit(medias, successMap);
                    }
                });
            }

            @Override
            public void failure(Map<String, Object> successMap, List<String> failureList) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        changeLoadingDialog("", "上传失败", "重新上传", 1, null);
                    }
                });
            }

            @Override
            public void progress(int percent) {

            }
        });
    }

    private void submit(List<String> medias, Map<String, Object> uploaded) {
        changeLoadingDialog("", "提交中..", 5);
        List<UploadFileJson> files = new ArrayList<>();
        for (String path : medias) {
            String img = uploaded.containsKey(path) ? (String) uploaded.get(path) : path;
            files.add(new UploadFileJson("1", img, "", FileUtils.getFileNameWithSuffix(img)));
        }
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("style_id", styleId);
        map.put("apartment_id", apartmentId);
        map.put("acreage", acreage);
        map.put("remark", remark);
        map.put("files", GsonCovertUtils.toJson(files));
        map.put("province_name", location == null ? "" : StringUtils.security(location.getProvince()));
        map.put("city_name", location == null ? "" : StringUtils.security(location.getCity()));
        map.put("area_name", location == null ? "" : StringUtils.security(location.getDistrict()));
        String url = "https://api.decor-app.example/index.php?s=/ApiV2/Case/addCase";
        if (!StringUtils.isEmpty(caseId)) {
            map.put("id", caseId);
            url = "https://api.decor-app.example/index.php?s=/ApiV2/Case/editCase";
        }
        OkGoUtils.postRequest(url, this, map, new JsonCallback<BaseResponseBean<Void>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<Void>> response) {
                super.onSuccess(response);
                changeLoadingDialog("", "提交成功", 2);
            }

            @Override
            public void onError(Response<BaseResponseBean<Void>> response) {
                super.onError(response);
                handleError(response);
                changeLoadingDialog("", "上传失败", "重新上传", 1, null);
            }
        });
    }

    /**
     * 编辑时详情里只有风格、户型的名称，标签列表到了以后按名称找回 id
     */
    private void matchTags() {
        if (detailBean == null) return;
        if (StringUtils.isEmpty(styleId)) {
            for (StyleTagBean bean : styleDatas) {
                if (StringUtils.security(bean.getCat_name()).equals(detailBean.getStyle_name())) styleId = bean.getId();
            }
        }
        if (StringUtils.isEmpty(apartmentId)) {
            for (RoomTypeTagBean bean : apartmentDatas) {
                if (StringUtils.security(bean.getName()).equals(detailBean.getApart_name())) apartmentId = bean.getId();
            }
        }
    }

    private void loadDetail() {
        if (detailBean == null) {
            showToast("案例数据获取失败");
            finish();
            return;
        }
        titleEt.setText(detailBean.getTitle());
        styleTv.setText(detailBean.getStyle_name());
        apartmentTv.setText(detailBean.getApart_name());
        acreageEt.setText(detailBean.getAcreage());
        remarkEt.setText(detailBean.getRemark());
        mediaDatas.clear();
        for (FilesBean file : detailBean.getFiles()) {
            if (!StringUtils.isEmpty(file.getImg()) && mediaDatas.size() < MAX_MEDIA) mediaDatas.add(file.getImg());
        }
        refreshAddCell();
        matchTags();
    }

    private void getDetailData() {
        Map<String, String> map = new HashMap<>();
        map.put("case_id", caseId);
        OkGoUtils.postRequest("https://api.decor-app.example/index.php?s=/ApiV2/Case/getCase", this, map, new DialogCallback<BaseResponseBean<ExampleDetailBean>>(this) {
            @Override
            public void onSuccess(Response<BaseResponseBean<ExampleDetailBean>> response) {
                super.onSuccess(response);
                detailBean = response.body().list;
                loadDetail();
            }

            @Override
            public void onError(Response<BaseResponseBean<ExampleDetailBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void getStyleData() {
        OkGoUtils.postRequest("https://api.decor-app.example/index.php?s=/ApiV2/Case/getStyle", this, new HashMap<String, String>(), new JsonCallback<BaseResponseBean<List<StyleTagBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<StyleTagBean>>> response) {
                super.onSuccess(response);
                if (response.body().list != null) styleDatas.addAll(response.body().list);
                matchTags();
            }

            @Override
            public void onError(Response<BaseResponseBean<List<StyleTagBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void getApartmentData() {
        OkGoUtils.postRequest("https://api.decor-app.example/index.php?s=/ApiV2/Case/getApartment", this, new HashMap<String, String>(), new JsonCallback<BaseResponseBean<List<RoomTypeTagBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<RoomTypeTagBean>>> response) {
                super.onSuccess(response);
                if (response.body().list != null) apartmentDatas.addAll(response.body().list);
                matchTags();
            }

            @Override
            public void onError(Response<BaseResponseBean<List<RoomTypeTagBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }
}
