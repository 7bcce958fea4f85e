/*
 * Shows one goods item. On each start it posts the detail_id extra to the goods endpoint, and the
 * first successful reply fills the header, price, counters, image banner and HTML description,
 * then starts a paged two-column list of goods from the same category. Later replies only refresh
 * the comment count, guarded by didLoad. detailBean is the state shared by every click handler,
 * the share dialog and the praise and favorite toggles, and these handlers return early while it
 * is still null. Praise and favorite requests flip the matching flag on detailBean only after the
 * server answers, then redraw the icon and move the count by one.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.adapter.GoodsListAdapter;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.FilesBean;
import com.evdadex.ycmj.bean.GoodsBean;
import com.evdadex.ycmj.bean.GoodsDetailBean;
import com.evdadex.ycmj.bean.ShareParams;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.BannerView.BannerView;
import com.evdadex.ycmj.view.ShareDialog;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.ib_right)
    ImageButton navRightIb;
    @BindView(R.id.bv_banner)
    BannerView bannerView;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_price)
    TextView priceTv;
    @BindView(R.id.iv_header)
    ImageView headerIv;
    @BindView(R.id.tv_user_name)
    TextView userNameTv;

    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;
    @BindView(R.id.wb_webview)
    WebView webView;

    @BindView(R.id.tv_comments)
    TextView commentTv;
    @BindView(R.id.tv_give_like)
    TextView giveLikeTv;
    @BindView(R.id.tv_collection)
    TextView collectionTv;

    /**
     * Image URLs fed to the banner, appended from detailBean's files in loadData.
     */
    List<String> bannerDatas = new ArrayList<>();
    /**
     * Backing list shared with listAdapter; addData appends to it, so its size tells whether any
     * related goods have been received so far.
     */
    List<GoodsBean> goodsDatas = new ArrayList<>();

    /**
     * Null until the first detail reply arrives, so every handler that reads it checks for null
     * first.
     */
    GoodsDetailBean detailBean;
    /**
     * Set on the first full population so that repeat onStart fetches don't re-append banner
     * images, reload the web view or restart the list.
     */
    boolean didLoad;
    GoodsListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        initViews();
        initData();
    }

    private void initViews() {
        navRightIb.setImageResource(R.mipmap.icon_share);

        // Each banner page is a new center-cropped ImageView that loads its URL with radius 0 and
        // a default banner placeholder.
        bannerView.setViewFactory(new BannerView.ViewFactory<String>() {

            @Override
            public View create(String url, int position, ViewGroup container) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtils.loadRoundCircleImage(GoodsDetailActivity.this,
                        url, 0,
                        R.mipmap.img_default_banner,
                        imageView);
                return imageView;
            }
        });

        listAdapter = new GoodsListAdapter(this, goodsDatas);

        // GAP_HANDLING_NONE keeps items in their spans instead of moving them to close gaps while
        // scrolling.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(manager);
        final int space = DensityUtils.dp2px(this, 15);
        // two-column spacing; items of view type 0 get no offsets
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                int type = listAdapter.getItemViewType(parent.getChildAdapterPosition(view));
                if (type == 0) {
                    return;
                }
                // The span index, not the adapter position, decides the column, because a
                // staggered grid can put consecutive items in either span.
                int position = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                // Example: if 15dp converts to 45px, a left-span item gets left 45 and right 22
                // (integer half) and a right-span item gets left 22 and right 45. The gap between
                // the columns is then 44, and both outer edges are 45.
                outRect.top = space;
                if (position == 0) {
                    outRect.left = space;
                    outRect.right = space / 2;
                } else {
                    outRect.right = space;
                    outRect.left = space / 2;
                }
            }
        };

        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens a new instance of this same screen for the tapped item, passing its id
                // under the detail_id key that getDetailData reads.
                Intent intent = new Intent(GoodsDetailActivity.this, GoodsDetailActivity.class);
                intent.putExtra("detail_id", goodsDatas.get(position).getId());
                startActivity(intent);
            }
        });

        listAdapter.setEnableLoadMore(true);
        listAdapter.setPreLoadNumber(4);
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Caps paging: once pageIndex exceeds 3, loading ends with loadMoreEnd(true) and
                // no request is sent.
                if (pageIndex > 3) {
                    listAdapter.loadMoreEnd(true);
                    return;
                }
                // Incremented before the request; the onError in getListData steps it back, so a
                // retry asks for the same page.
                pageIndex++;
                getListData();
            }
        }, recyclerView);

    }

    @OnClick({R.id.ib_right, R.id.bt_go, R.id.iv_header})
    public void onClickView(View view) {
        // Sharing and opening the provider page both need the loaded detail, so clicks made before
        // the first reply are ignored.
        if (detailBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_right:
                showShareDialog();
                break;
            case R.id.iv_header:
            case R.id.bt_go:
                Intent intent = new Intent(this, ServiceHomeActivity.class);
                // Falls back to author_id when user_id is empty.
                intent.putExtra("user_id", StringUtils.isEmpty(detailBean.getUser_id()) ? detailBean.getAuthor_id() : detailBean.getUser_id());
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.tv_comments, R.id.tv_give_like, R.id.tv_collection})
    public void onClickNeedLoginView(View view) {

        // The login check runs first, and the click is dropped when checkNeedLogin returns true.
        if (checkNeedLogin()) {
            return;
        }
        if (detailBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_comments:
                Intent intent = new Intent(this, CommentReplyActivity.class);
                intent.putExtra("detail_id", detailBean.getId());
                // "4" matches the from value that praise and collection send for this kind of
                // item.
                intent.putExtra("detail_type", "4");
                intent.putExtra("author_id", detailBean.getAuthor_id());
                startActivity(intent);
                break;
            case R.id.tv_give_like:
                praise();
                break;
            case R.id.tv_collection:
                collection();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refetches on every start, so returning from the comment screen refreshes the count;
        // loadData decides whether to rebuild the whole page.
        getDetailData();
    }

    private void initData() {
        navTitleTv.setText("商品详情");
    }


    private void showShareDialog() {

        ShareParams shareParams = new ShareParams();
        shareParams.setDataType(3);
        // Only the first file's image becomes the share picture; with no files the image stays
        // unset.
        if (detailBean.getFiles() != null && !detailBean.getFiles().isEmpty()) {
            shareParams.setImageUrl(detailBean.getFiles().get(0).getImg());
        }
        shareParams.setUrl(detailBean.getShare_url());
        shareParams.setTitle(detailBean.getName());

        ShareDialog shareDialog = ShareDialog.newInstance(shareParams);

        shareDialog.show(getSupportFragmentManager());
    }


    private void loadData() {

        if (detailBean == null) {
            return;
        }
        // On repeat loads only the comment count is refreshed.
        if (didLoad) {
            commentTv.setText(detailBean.getComment_num());
            return;
        }
        didLoad = true;
        // Author id "0" gets a fixed name and a built-in avatar, and the header becomes
        // unclickable. Otherwise a non-empty logo selects fac_name and the logo, and failing that
        // the author's own name and image are used.
        if (StringUtils.security(detailBean.getAuthor_id()).equals("0")) {
            userNameTv.setText("安宅坊");
            headerIv.setImageResource(R.mipmap.btn_yu);
            headerIv.setClickable(false);
        } else if(!StringUtils.isEmpty(detailBean.getLogo())) {
            userNameTv.setText(detailBean.getFac_name());
            ImageLoaderUtils.loadCircleImage(this,
                    detailBean.getLogo(),
                    R.mipmap.img_default_ivator,
                    headerIv);
        } else {

            userNameTv.setText(detailBean.getAuthor_name());
            ImageLoaderUtils.loadCircleImage(this,
                    detailBean.getAuthor_img(),
                    R.mipmap.img_default_ivator,
                    headerIv);
        }

        titleTv.setText(detailBean.getName());
        priceTv.setText(detailBean.getPrice());
        commentTv.setText(detailBean.getComment_num());
        giveLikeTv.setText(detailBean.getPraise_num());
        collectionTv.setText(detailBean.getCollection_num());

        // Passing false only picks the selected or plain icon from the server flags, without
        // touching the counts just written.
        setCollectionState(false);
        setPriseState(false);

        // A null files list leaves the banner empty; because didLoad blocks repeats, images are
        // appended to bannerDatas only once.
        if (detailBean.getFiles() != null) {
            for (FilesBean filesBean : detailBean.getFiles()) {
                bannerDatas.add(filesBean.getImg());
            }
            bannerView.setDataList(bannerDatas);
            bannerView.start();
        }

        // The content is rendered as HTML with a null base URL.
        webView.loadDataWithBaseURL(null, detailBean.getContent(), "text/html", "UTF-8", null);

        // Related goods need goods_cat_id, so the list is fetched only after detailBean exists.
        getListData();
    }

    private void setCollectionState(boolean animate) {

        Drawable drawable = getResources().getDrawable(R.mipmap.icon_d_collection);
        // Reads the shown count back from the view, so its text must parse as an integer or
        // Integer.valueOf throws. The caller has already flipped the flag, so a newly collected
        // item gets count+1 (for example 7 becomes 8) and an uncollected one gets count-1.
        int count = Integer.valueOf(collectionTv.getText().toString().trim());
        if (detailBean.isIs_collection()) {
            drawable = getResources().getDrawable(R.mipmap.icon_d_collection_select);
            count ++;
        } else {
            count --;
        }
        // Only the toggle path writes the new number; the initial call discards count.
        if (animate) {
            collectionTv.setText(String.valueOf(count));
        }
        collectionTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    private void setPriseState(boolean animate) {

        Drawable drawable = getResources().getDrawable(R.mipmap.icon_d_prise);
        // Same rule as for collection: the text must be an integer, and the flag is already
        // flipped when this runs.
        int count = Integer.valueOf(giveLikeTv.getText().toString().trim());
        if (detailBean.isIs_praise()) {
            drawable = getResources().getDrawable(R.mipmap.icon_d_prise_select);
            count ++;
        } else {
            count --;
        }
        if (animate) {
            giveLikeTv.setText(String.valueOf(count));
        }
        giveLikeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    private void getDetailData() {
        String detailId = getIntent().getStringExtra("detail_id");

        // Without a detail_id extra no request is made and the page stays unfilled.
        if (StringUtils.isEmpty(detailId)) {
            return;
        }

        Map<String, String> param = new HashMap<>();
        param.put("goods_id", detailId);
        OkGoUtils.postRequest("http://api.homeshop.example/index.php?s=/ApiV2/Goods/getGoods", this, param, new JsonCallback<BaseResponseBean<GoodsDetailBean>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<GoodsDetailBean>> response) {
                super.onSuccess(response);
                // The payload arrives in the list field of the response wrapper.
                detailBean = response.body().list;
                loadData();
            }

            @Override
            public void onError(Response<BaseResponseBean<GoodsDetailBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void getListData() {
        Map<String, String> param = new HashMap<>();
        param.put("p_cat_id", "");
        // Asks for goods in the same category as the shown item; p_cat_id, lng and lat are sent
        // blank.
        param.put("cat_id", detailBean.getGoods_cat_id());
        param.put("lng", "");
        param.put("lat", "");
        param.put("limit", String.valueOf(pageSize));
        param.put("page", String.valueOf(pageIndex));
        OkGoUtils.postRequest("http://api.homeshop.example/index.php?s=/ApiV2/Goods/getGoodsList", this, param, new JsonCallback<BaseResponseBean<List<GoodsBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<GoodsBean>>> response) {
                super.onSuccess(response);
                List<GoodsBean> goodsBeans = response.body().list;
                listAdapter.addData(goodsBeans);

                // The empty view is set only when no goods have arrived at all, not when a later
                // page comes back empty.
                if (goodsDatas.size() == 0) {
                    listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }

                if (listAdapter.isLoading()) {
                    // A short page means no more data, so loading ends. For example, 3 items when
                    // pageSize is 10 ends it, while a full page lets the next load-more fire.
                    if (goodsBeans.size() < pageSize) {
                        listAdapter.loadMoreEnd();
                    } else {
                        listAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<GoodsBean>>> response) {
                super.onError(response);
                if (goodsDatas.size() == 0) {
                    listAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }

                // Only a load-more request rolls pageIndex back; for the first page there is
                // nothing to step back from.
                if (listAdapter.isLoading()) {
                    pageIndex--;
                    listAdapter.loadMoreFail();
                }
                handleError(response);
            }
        });
    }

    private void praise() {
        Map<String, String> param = new HashMap<>();
        param.put("id", detailBean.getId());
        param.put("from", "4");
        // "2" cancels an existing praise and "1" adds one, chosen from the current flag.
        param.put("type", detailBean.isIs_praise() ? "2" : "1");

        OkGoUtils.postRequest("http://api.homeshop.example/index.php?s=/ApiV2/Comment/InsertOrCancelPraise", this, param, new JsonCallback<BaseResponseBean<List<GoodsBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<GoodsBean>>> response) {
                super.onSuccess(response);
                // The flag flips only after success, so a failed request leaves the icon and the
                // count unchanged.
                detailBean.setIs_praise(!detailBean.isIs_praise());
                setPriseState(true);
            }

            @Override
            public void onError(Response<BaseResponseBean<List<GoodsBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void collection() {
        Map<String, String> param = new HashMap<>();
        param.put("id", detailBean.getId());
        param.put("from", "4");
        // "2" removes an existing favorite and "1" adds one, chosen from the current flag.
        param.put("type", detailBean.isIs_collection() ? "2" : "1");

        OkGoUtils.postRequest("http://api.homeshop.example/index.php?s=/ApiV2/Comment/InsertOrCancelFavorites", this, param, new JsonCallback<BaseResponseBean<List<GoodsBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<GoodsBean>>> response) {
                super.onSuccess(response);
                // As with praise, the toggle is applied only once the server accepts it.
                detailBean.setIs_collection(!detailBean.isIs_collection());
                setCollectionState(true);
            }

            @Override
            public void onError(Response<BaseResponseBean<List<GoodsBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }
}
