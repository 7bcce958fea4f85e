/*
 * Shows the detail of one case whose id arrives in the "detail_id" intent extra. The detail
 * includes a horizontally paging image gallery, the provider's name and logo, a title and an
 * expandable intro. onCreate builds the gallery and then starts the detail request. When the
 * response arrives it is stored in detailData, and loadData fills the views and the imgUrls list
 * that the adapter reads. Every click handler refuses to act until detailData is set, then shares,
 * opens a booking dialog, opens the provider page, or toggles the favorite state with a second
 * request.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.ExampleDetailBean;
import com.evdadex.ycmj.bean.FilesBean;
import com.evdadex.ycmj.bean.GoodsBean;
import com.evdadex.ycmj.bean.ShareParams;
import com.evdadex.ycmj.callback.DialogActionCallback;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.callback.RecyclerViewPageChangeListenerHelper;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.BookingBusinessDialog;
import com.evdadex.ycmj.view.ShareDialog;
import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExampleDetailActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.iv_collection)
    ImageView collectionIv;
    @BindView(R.id.rv_standard_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_logo)
    ImageView logoIv;
    @BindView(R.id.tv_company)
    TextView companyTv;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_intro)
    ExpandableTextView introTv;

    /**
     * The adapter is built over this same list instance, so filling it and calling
     * notifyDataSetChanged is how images reach the gallery; assigning a new list here would leave
     * the adapter showing the old one.
     */
    List<String> imgUrls = new ArrayList<>();
    BaseQuickAdapter adapter;

    /**
     * Stays null until the detail request succeeds; loadData and both click handlers check it
     * before any use.
     */
    ExampleDetailBean detailData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_example_detail);
        // initViews has to run before the request starts, because the success callback reaches
        // loadData, which calls the adapter created there.
        initViews();
        initData();
    }

    @Override
    protected void configurationStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_black)
                .fitsSystemWindows(true)
                .init();
    }

    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();//使RecyclerView支持页面滚动效果
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_example_detail_content_view, imgUrls) {
            @Override
            protected void convert(BaseViewHolder helper, String imgUrl) {
                PhotoView photoView = helper.getView(R.id.pv_photo_view);
                ImageLoaderUtils.loadImage(ExampleDetailActivity.this, imgUrl, photoView);
            }
        });
        // The helper reports which page the snap helper settled on; each selection rewrites the
        // title counter, so landing on the third of five images shows "3 / 5".
        recyclerView.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(pagerSnapHelper, new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                navTitleTv.setText((position + 1) + " / " + imgUrls.size());
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {

            }
        }));
    }

    /**
     * Share, booking and logo clicks need no login, only loaded detail; a click before the
     * response arrives just shows a "loading, please wait" toast.
     */
    @OnClick({R.id.iv_logo, R.id.bt_looking, R.id.ib_share})
    public void onClickView(View view) {
        if (detailData == null) {
            showToast("加载中，请稍后");
            return;
        }
        switch (view.getId()) {
            case R.id.ib_share:
                showShareDiaog();
                break;
            case R.id.bt_looking:
                showDialog();
                break;
            case R.id.iv_logo:
                Intent intent = new Intent(this, ServiceHomeActivity.class);
                // Falls back to the author id when user_id is empty, so the provider page gets
                // whichever id the record carries.
                intent.putExtra("user_id", StringUtils.isEmpty(detailData.getUser_id()) ? detailData.getAuthor_id() : detailData.getUser_id());
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.iv_collection})
    public void onClickNeedLoginView(View view) {
        // When checkNeedLogin returns true the handler stops here, before even the loading check.
        if (checkNeedLogin()) return;
        if (detailData == null) {
            showToast("加载中，请稍后");
            return;
        }
        switch (view.getId()) {
            case R.id.iv_collection:
                collection();
                break;
        }
    }

    private void initData() {
        getDetailData();
    }


    private void loadData() {
        if (detailData == null) return;
        // A record whose author id is the string "0" gets a non-clickable logo, so onClickView is
        // not reached for it through the logo.
        if (StringUtils.security(detailData.getAuthor_id()).equals("0"))
            logoIv.setClickable(false);
        companyTv.setText(detailData.getName());
        ImageLoaderUtils.loadCircleImage(this, detailData.getLogo(), R.mipmap.img_default_ivator, logoIv);
        for (FilesBean filesBean : detailData.getFiles()) {
            imgUrls.add(filesBean.getImg());
        }
        adapter.notifyDataSetChanged();
        // The counter starts at page one because loadData runs once, when the data arrives and
        // before any page change.
        navTitleTv.setText("1" + " / " + imgUrls.size());
        titleTv.setText(detailData.getTitle());
        // Joins the non-empty apartment, style and area parts with " | " and suffixes the area
        // with 平; apartment "A", empty style and acreage "90" give "A | 90平", and the remark
        // follows on a new line.
        String intro = "";
        if (!StringUtils.isEmpty(detailData.getApart_name()))
            intro += detailData.getApart_name();
        if (!StringUtils.isEmpty(detailData.getStyle_name()))
            intro += " | " + detailData.getStyle_name();
        if (!StringUtils.isEmpty(detailData.getAcreage()))
            intro += " | " + detailData.getAcreage() + "平";

        introTv.setContent(intro + "\n" + detailData.getRemark());
        setCollectionState();
    }


    private void setCollectionState() {
        // The filled icon marks a collected case; this is re-run after each successful toggle.
        int id = detailData.isIs_collection() ? R.mipmap.nav_collection_pre : R.mipmap.nav_collection;
        collectionIv.setImageResource(id);
    }

    private void showShareDiaog() {
        ShareParams shareData = new ShareParams();
        // Data type 3 is sent together with the first file's image as the picture, plus the
        // remark, share URL and title.
        shareData.setDataType(3);
        shareData.setImageUrl(detailData.getFiles().get(0).getImg());
        shareData.setContent(detailData.getRemark());
        shareData.setUrl(detailData.getShare_url());
        shareData.setTitle(detailData.getTitle());
        ShareDialog.newInstance(shareData).show(getSupportFragmentManager());
    }

    private void showDialog() {
        // Logged-in users of level 3 are stopped with a "service providers don't support this
        // operation" toast; everyone else, including logged-out users, gets the booking dialog
        // prefilled with the provider id, name and logo.
        if (isLogin() && getUserInfo().getLevel() == 3) {
            SmartToast.show("服务商不支持此操作");
            return;
        }
        BookingBusinessDialog bookingBusinessDialog = new BookingBusinessDialog();
        bookingBusinessDialog.setFacId(detailData.getFacilitator_id());
        bookingBusinessDialog.setFacName(detailData.getName());
        bookingBusinessDialog.setFacLogo(detailData.getLogo());
        bookingBusinessDialog.setDialgCallback(new DialogActionCallback<Object>() {

            @Override
            public void onClickCancel() {

            }

            @Override
            public void onClickConfirm(Object data) {

            }
        });

        bookingBusinessDialog.show(getSupportFragmentManager());
    }

    private void getDetailData() {
        // The extra is sent to the server under the key "case_id".
        String id = getIntent().getStringExtra("detail_id");
        Map<String, String> params = new HashMap<>();
        params.put("case_id", id);
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Case/getCase", this, params, new JsonCallback<BaseResponseBean<ExampleDetailBean>>() {

            @Override
            public void onSuccess(Response<BaseResponseBean<ExampleDetailBean>> response) {
                super.onSuccess(response);
                // The detail object comes in the response's list field and is rendered straight
                // away.
                detailData = response.body().list;
                loadData();
            }

            @Override
            public void onError(Response<BaseResponseBean<ExampleDetailBean>> response) {
                super.onError(response);
                // On failure detailData stays null, so later clicks keep showing the loading
                // toast.
                handleError(response);
            }
        });
    }

    private void collection() {
        Map<String, String> params = new HashMap<>();
        params.put("id", detailData.getId());
        params.put("from", "3");
        // The type sent depends on the current state: "2" when the case is already collected, "1"
        // when it is not; "from" is always "3".
        params.put("type", detailData.isIs_collection() ? "2" : "1");
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Comment/InsertOrCancelFavorites", this, params, new JsonCallback<BaseResponseBean<List<GoodsBean>>>() {

            @Override
            public void onSuccess(Response<BaseResponseBean<List<GoodsBean>>> response) {
                super.onSuccess(response);
                // The local flag flips only after the server succeeds, so the icon follows the
                // server; on error the flag and icon stay as they were.
                detailData.setIs_collection(!detailData.isIs_collection());
                setCollectionState();
            }

            @Override
            public void onError(Response<BaseResponseBean<List<GoodsBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }
}
