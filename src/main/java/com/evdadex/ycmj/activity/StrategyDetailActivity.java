/*
 * Shows one article's detail page: the article id and type arrive as intent extras, the detail
 * itself is requested again on every onStart but rendered into the header, web body and banner
 * only once, while comments, recommended articles and location-based activities load into their
 * own lists. The network callbacks and the click handlers share detailBean, the four data lists
 * and didLoad. Each click handler returns early until detailBean has arrived. A skeleton
 * placeholder covers the content until the first detail response is rendered, and the follow,
 * share, booking and comment actions all read from the latest detailBean.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.adapter.CommentExpandAdapter;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.ActivityBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.CommentDetailBean;
import com.evdadex.ycmj.bean.FilesBean;
import com.evdadex.ycmj.bean.GoodsBean;
import com.evdadex.ycmj.bean.ShareParams;
import com.evdadex.ycmj.bean.StrategyBean;
import com.evdadex.ycmj.bean.StrategyDetailBean;
import com.evdadex.ycmj.callback.DialogActionCallback;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.RecycleViewDivider;
import com.evdadex.ycmj.decoration.SpaceItemDecoration;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.BadgeView;
import com.evdadex.ycmj.view.BannerView.BannerView;
import com.evdadex.ycmj.view.BookingBusinessDialog;
import com.evdadex.ycmj.view.CommentExpandableListView;
import com.evdadex.ycmj.view.ShareDialog;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StrategyDetailActivity extends BaseActivity {

    @BindView(R.id.vn_view)
    RelativeLayout navView;
    @BindView(R.id.ns_scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.bv_banner)
    BannerView bannerView;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.wb_webview)
    WebView webView;
    @BindView(R.id.rv_strategy_list_view)
    RecyclerView stragegyListView;
    @BindView(R.id.rv_activity_list_view)
    RecyclerView activityListView;

    @BindView(R.id.lv_comment_list_view)
    CommentExpandableListView commentListView;
    @BindView(R.id.tv_comment_empty_view)
    TextView commentEmptyViewTv;

    //服务商信息
    @BindView(R.id.iv_logo)
    ImageView logoIv;
    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_all_comment)
    TextView allCommentTv;
    @BindView(R.id.bt_focus)
    Button focusBtn;

    /**
     * Adapters are created in initViews and initCommentView and kept as fields so the asynchronous
     * callbacks can append rows later. Each BaseQuickAdapter wraps the list it was built with, so
     * addData and the size checks on strategyDatas or activityDatas see the same data.
     */
    BaseQuickAdapter strategyAdapter;
    CommentExpandAdapter commentAdapter;
    BaseQuickAdapter activityAdapter;


    /**
     * Filled from the detail's files in loadData; the didLoad guard keeps a repeated detail
     * response from appending the same images twice.
     */
    List<String> bannerDatas = new ArrayList<>();
    List<StrategyBean> strategyDatas = new ArrayList<>();
    /**
     * Handed to CommentExpandAdapter, so it must be changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<CommentDetailBean> commmentDatas = new ArrayList<>();
    List<ActivityBean> activityDatas = new ArrayList<>();

    /**
     * Stays null until the first detail response; the click handlers and loadData treat null as
     * "not ready yet" and do nothing.
     */
    StrategyDetailBean detailBean;

    @BindView(R.id.fl_layout_content)
    FrameLayout contentLayout;

    @BindView(R.id.bv_comment)
    BadgeView commentBadgeView;

//    模版参数
    String detailId;
    String detailType;

    /**
     * Covers contentLayout from initViews until loadData hides it after the first successful
     * detail response.
     */
    SkeletonScreen skeletonScreen;

    /**
     * Set on the first render so later onStart reloads only refresh detailBean and do not rebuild
     * the page.
     */
    boolean didLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_detail);

        // Views and adapters are set up before initDatas starts any request, because the callbacks
        // write straight into the adapters and list views.
        initViews();
        initCommentView();
        initListenes();
        initDatas();
    }

    private void initViews() {
        // The placeholder layout shimmers with a 2000 ms animation cycle over the real content.
        skeletonScreen = Skeleton.bind(contentLayout)
                .load(R.layout.item_skeleton_detail)
                .duration(2000)
                .color(R.color.color_bg_3)
                .show();
        // Each banner entry is an image URL, turned into a center-cropped ImageView with corner
        // radius 10.
        bannerView.setViewFactory(new BannerView.ViewFactory<String>() {
            @Override
            public View create(String entity, int position, ViewGroup parent) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtils.loadRoundCircleImage(StrategyDetailActivity.this, entity, 10, imageView);
                return imageView;
            }
        });

        LinearLayoutManager strategyLayout = new LinearLayoutManager(this);
        strategyLayout.setOrientation(LinearLayoutManager.VERTICAL);
        stragegyListView.setLayoutManager(strategyLayout);
        // A 0.8dp divider in the line colour separates the recommended articles.
        stragegyListView.addItemDecoration(new RecycleViewDivider(this, 0, DensityUtils.dp2px(this, 0.8f), ContextCompat.getColor(this, R.color.color_line_2)));
        stragegyListView.setAdapter(strategyAdapter = new BaseQuickAdapter<StrategyBean, BaseViewHolder>(R.layout.item_detail_recommend_strategy, strategyDatas) {
            @Override
            protected void convert(BaseViewHolder helper, StrategyBean item) {
                // Only items with at least one file load a cover, taking the first file's image
                // with corner radius 15 and the default strategy picture as placeholder.
                if (!item.getFiles().isEmpty())
                {
                    FilesBean fileBean = item.getFiles().get(0);
                    ImageLoaderUtils.loadRoundCircleImage(StrategyDetailActivity.this, fileBean.getImg(), 15, R.mipmap.img_default_gonglue, helper.getView(R.id.iv_cover));
                }

                helper.setText(R.id.tv_title, item.getTitle());
            }
        });
        strategyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens a new instance of this same screen for the tapped article, always with
                // article type "1".
                Intent intent = new Intent(StrategyDetailActivity.this, StrategyDetailActivity.class);
                intent.putExtra("article_id", strategyDatas.get(position).getId());
                intent.putExtra("article_type", "1");
                startActivity(intent);
            }
        });

//        初始化活动
        LinearLayoutManager activityLayout = new LinearLayoutManager(this);
        strategyLayout.setOrientation(LinearLayoutManager.VERTICAL);
        activityListView.setLayoutManager(activityLayout);
        activityListView.addItemDecoration(new SpaceItemDecoration(0, DensityUtils.dp2px(this, 0.5f)));
        activityListView.setAdapter(activityAdapter = new BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_detail_recommend_activity, activityDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ActivityBean item) {
                ImageLoaderUtils.loadRoundCircleImage(StrategyDetailActivity.this, item.getBanner(), 10, R.mipmap.img_default_gonglue, helper.getView(R.id.iv_cover));
                helper.setText(R.id.tv_title, item.getTitle());
            }
        });
        activityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityBean bean = activityDatas.get(position);
                // Integer.valueOf needs the type to be a decimal integer string. Types 0 and 2
                // both open ActivitesDetailActivity, type 1 opens GroupActivitiesDetailActivity,
                // and any other value does nothing.
                int index = Integer.valueOf(bean.getType()).intValue();

                switch (index)
                {
                    case 0:
                    {
                        Intent intent = new Intent(StrategyDetailActivity.this, ActivitesDetailActivity.class);
                        intent.putExtra("activity_id", bean.getId());
                        startActivity(intent);
                    }
                    break;
                    case 1:
                    {
                        Intent intent = new Intent(StrategyDetailActivity.this, GroupActivitiesDetailActivity.class);
                        intent.putExtra("activity_id", bean.getId());
                        startActivity(intent);
                    }
                    break;
                    case 2:
                    {
                        Intent intent = new Intent(StrategyDetailActivity.this, ActivitesDetailActivity.class);
                        intent.putExtra("activity_id", bean.getId());
                        startActivity(intent);
                    }
                    break;
                    default:
                        break;
                }
            }
        });

    }

    private void initCommentView() {
        // A null indicator hides the default expand arrow on comment groups.
        commentListView.setGroupIndicator(null);
        commentListView.setAdapter(commentAdapter = new CommentExpandAdapter(this, commmentDatas));
        // The list is normally still empty here; getCommentDatas repeats this loop after comments
        // arrive, since new groups start collapsed.
        for (int n = 0; n < commmentDatas.size(); n++)
        {
            commentListView.expandGroup(n);
        }

//        groupView 点击事件
        commentListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the group click, so tapping a comment header never
                // collapses or expands it and every group stays as expanded by the loops.
                parent.isGroupExpanded(groupPosition);
                return true;
            }
        });
//        childView 点击事件
        commentListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves child clicks to the list's default handling.
                return false;
            }
        });
        commentListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });
    }


    /**
     * Share, booking and logo taps need no login but are ignored until detailBean has loaded.
     */
    @OnClick({R.id.ib_share, R.id.bt_looking, R.id.iv_logo})
    public void onClickView(View view)
    {
        if (detailBean == null)
        {
            return;
        }

        switch (view.getId())
        {
            case R.id.ib_share:
                showShareDialog();
                break;
            case R.id.bt_looking:
                showDialog();
                break;
            case R.id.iv_logo:
            {
                Intent intent = new Intent(StrategyDetailActivity.this, ServiceHomeActivity.class);
                // The service home is opened for user_id, falling back to author_id when user_id
                // is empty. For author id "0" loadData makes the logo unclickable, so this path is
                // not reached.
                intent.putExtra("user_id", StringUtils.isEmpty(detailBean.getUser_id()) ? detailBean.getAuthor_id() : detailBean.getUser_id());
                startActivity(intent);
            }
            default:
                break;
        }
    }

    /**
     * Follow and comment taps first pass checkNeedLogin; when it returns true the handler stops,
     * and it also waits for detailBean.
     */
    @OnClick({R.id.tv_comments, R.id.tv_all_comment, R.id.bt_focus, R.id.bv_comment})
    public void onClickNeedLoginView(View view)
    {
        if (checkNeedLogin())
        {
            return;
        }

        if (detailBean == null)
        {
            return;
        }

        switch (view.getId())
        {
            case R.id.bt_focus:
                focus();
                break;
            case R.id.bv_comment:
            case R.id.tv_comment:
            case R.id.tv_all_comment:
            case R.id.tv_comments:
            {
                // All comment entry points open the same reply screen with this article's id, type
                // and author.
                Intent intent = new Intent(this, CommentReplyActivity.class);
                intent.putExtra("detail_id", detailId);
                intent.putExtra("detail_type", detailType);
                intent.putExtra("author_id", detailBean.getAuthor_id());
                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }



    private void initListenes() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        getDetailData();
    }

    private void initDatas() {
        detailId = getIntent().getStringExtra("article_id");
        detailType = getIntent().getStringExtra("article_type");

        // Without an id, location, comments and recommendations are skipped, though onStart still
        // sends the detail request.
        if (StringUtils.isEmpty(detailId))
        {
            return;
        }

        // Location is requested first so onLocationResult can fetch city-based activities, while
        // comments and recommendations are requested right away.
        startLocation();
        getCommentDatas();
        getRecommentStrategyData();
    }

    @Override
    protected void onLocationResult(AMapLocation aMapLocation) {
        // A null location result loads no activities at all.
        if (aMapLocation != null)
        {
            getActivityData();
        }
    }


    private void loadData()
    {
        // The didLoad check comes after the null check, so a failed first response leaves the page
        // free to render on a later onStart.
        if (detailBean == null)
        {
            return;
        }

        if (didLoad)
        {
            return;
        }
        didLoad = true;

        // Author id "0" shows a fixed sample brand name and icon, disables the logo tap and hides
        // the follow button.
        if (StringUtils.security(detailBean.getAuthor_id()).equals("0"))
        {
            nameTv.setText("示例品牌");
            logoIv.setImageResource(R.mipmap.btn_yu);
            logoIv.setClickable(false);
            focusBtn.setVisibility(View.INVISIBLE);
        }
        else
        {
            // When the detail carries a logo, the name and logo fields are shown; otherwise the
            // author's name and avatar, with the default avatar as placeholder.
            if (!StringUtils.isEmpty(detailBean.getLogo()))
            {
                nameTv.setText(detailBean.getName());
                ImageLoaderUtils.loadCircleImage(this, detailBean.getLogo(), R.mipmap.img_default_ivator, logoIv);
            }
            else
            {
                nameTv.setText(detailBean.getAuthor_name());
                ImageLoaderUtils.loadCircleImage(this, detailBean.getAuthor_img(), R.mipmap.img_default_ivator, logoIv);
            }

        }

        titleTv.setText(detailBean.getTitle());

        // The article body is HTML passed straight to the WebView as UTF-8 text with no base URL.
        webView.loadDataWithBaseURL(null, detailBean.getContent(), "text/html", "UTF-8", null);

        setCollectionState(false);
        setPriseState(false);
        setFocusState();

        // Banner images follow the order of the detail's files; no files means the banner is never
        // started.
        if (detailBean.getFiles() != null)
        {
            for (FilesBean filesBean : detailBean.getFiles())
            {
                bannerDatas.add(filesBean.getImg());
            }
            bannerView.setDataList(bannerDatas);
            bannerView.start();
        }

        // Hiding the skeleton is posted to the UI thread before the content is shown.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                skeletonScreen.hide();
            }
        });
    }

    private void showDialog()
    {
        // Logged-in users at level 3 get a toast saying service providers cannot do this, and no
        // dialog opens.
        if (isLogin() && getUserInfo().getLevel() == 3)
        {
            SmartToast.show("服务商不支持此操作");
            return;
        }

        BookingBusinessDialog dialog = new BookingBusinessDialog();
        // The booking dialog receives the author's id, name and the detail's logo; its confirm and
        // cancel callbacks do nothing here.
        dialog.setFacId(detailBean.getAuthor_id());
        dialog.setFacName(detailBean.getAuthor_name());
        dialog.setFacLogo(detailBean.getLogo());
        dialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickConfirm(Object data) {
            }
            @Override
            public void onClickCancel() {
            }
        });
        dialog.show(getSupportFragmentManager());
    }


    private void showShareDialog()
    {
        ShareParams params = new ShareParams();
        // Shares use data type 3, with the first file's image as preview only when the file list
        // is non-empty.
        params.setDataType(3);
        if (detailBean.getFiles() != null && !detailBean.getFiles().isEmpty())
        {
            params.setImageUrl(detailBean.getFiles().get(0).getImg());
        }
        params.setUrl(detailBean.getShare_url());
        params.setTitle(detailBean.getTitle());
        ShareDialog.newInstance(params).show(getSupportFragmentManager());
    }

    private void setCollectionState(boolean showToast)
    {
    }


    private void setFocusState()
    {
        // The button reads "followed" when is_focuson is true and "follow" otherwise, so it must
        // be called again after each toggle.
        if (detailBean.isIs_focuson())
        {
            focusBtn.setText("已关注");
        }
        else
        {
            focusBtn.setText("关注");
        }
    }

    private void setPriseState(boolean showToast)
    {
        getResources().getDrawable(R.mipmap.icon_d_prise);
    }

    private void getDetailData()
    {
        Map<String, String> parms = new HashMap<>();
        parms.put("article_id", detailId);
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Article/getArticle", this, parms, new JsonCallback<BaseResponseBean<StrategyDetailBean>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<StrategyDetailBean>> response) {
                super.onSuccess(response);

                // The detail is taken from the list field of the response body and rendered;
                // failures go to handleError and leave detailBean unchanged.
                detailBean = response.body().list;
                loadData();
            }

            @Override
            public void onError(Response<BaseResponseBean<StrategyDetailBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    private void getRecommentStrategyData()
    {
        Map<String, String> parms = new HashMap<>();
        // Asks for page pageIndex with at most 2 items, leaving user and city empty and filtering
        // by this article's type.
        parms.put("page", String.valueOf(pageIndex));
        parms.put("limit", "2");
        parms.put("user_id", "");
        parms.put("city_name", "");
        parms.put("type", detailType);

        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Article/getCityRecommendList", this, parms, new JsonCallback<BaseResponseBean<List<StrategyBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<StrategyBean>>> response) {
                super.onSuccess(response);

                List<StrategyBean> list = response.body().list;
                strategyAdapter.addData(list);
                // The empty view appears only when the list is still empty after appending. For
                // example, a first response of 0 items shows the empty layout, while 2 items show
                // the rows.
                if (strategyDatas.size() == 0)
                {
                    strategyAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty, null));
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<List<StrategyBean>>> response) {
                super.onError(response);

                // The error layout is shown only when nothing was loaded before, so an earlier
                // result stays visible after a later failure.
                if (strategyDatas.size() == 0)
                {
                    strategyAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error, null));
                }
                handleError(response);
            }
        });
    }

    private void getActivityData()
    {
        Map<String, String> parms = new HashMap<>();
        // The city comes from the last location when one exists; otherwise an empty city name is
        // sent.
        parms.put("city_name", location != null ? location.getCity() : "");
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Activity/getRecommendList", this, parms, new JsonCallback<BaseResponseBean<List<ActivityBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onSuccess(response);

                List<ActivityBean> list = response.body().list;
                // Results are appended, and failures are passed only to the base callback, with no
                // message or empty view.
                activityAdapter.addData(list);
            }

            @Override
            public void onError(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onError(response);
            }
        });
    }


    private void getCommentDatas()
    {
        Map<String, String> parms = new HashMap<>();
        // Only the first page of up to 5 comments is shown here; the full list is in
        // CommentReplyActivity.
        parms.put("page", "1");
        parms.put("pagesize", "5");
        parms.put("id", detailId);
        parms.put("type", detailType);
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Comment/getCommentsListById", this, parms, new JsonCallback<BaseResponseBean<List<CommentDetailBean>>>() {

            @Override
            public void onSuccess(Response<BaseResponseBean<List<CommentDetailBean>>> response) {
                super.onSuccess(response);

                List<CommentDetailBean> list = response.body().list;
                // New comments are appended, the adapter is notified, and every group is expanded
                // again so replies show under each comment.
                commmentDatas.addAll(list);
                commentAdapter.notifyDataSetChanged();
                for (int n = 0; n < commmentDatas.size(); n++)
                {
                    commentListView.expandGroup(n);
                }
                // An empty result shows "no comments yet" text; otherwise the text is hidden and
                // the "all comments" link appears.
                if (commmentDatas.size() == 0)
                {
                    commentEmptyViewTv.setVisibility(View.VISIBLE);
                    commentEmptyViewTv.setText("还没有评论哦~");
                }
                else
                {
                    commentEmptyViewTv.setVisibility(View.GONE);
                    allCommentTv.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onError(Response<BaseResponseBean<List<CommentDetailBean>>> response) {
                super.onError(response);

                // The "load failed" text is shown only when no comments were displayed before the
                // error.
                if (commmentDatas.size() == 0)
                {
                    commentEmptyViewTv.setVisibility(View.VISIBLE);
                    commentEmptyViewTv.setText("加载失败");
                }
            }
        });
    }

    private void praise()
    {
        Map<String, String> parms = new HashMap<>();
        parms.put("id", detailBean.getId());
        parms.put("from", detailBean.getType());
        // The same endpoint adds or removes a praise: "1" when not yet praised, "2" when already
        // praised. On success the local flag is flipped to match, e.g. true sends "2" and becomes
        // false.
        parms.put("type", detailBean.isIs_praise() ? "2" : "1");
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Comment/InsertOrCancelPraise", this, parms, new JsonCallback<BaseResponseBean<List<GoodsBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<GoodsBean>>> response) {
                super.onSuccess(response);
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

    private void collection()
    {
        Map<String, String> parms = new HashMap<>();
        parms.put("id", detailBean.getId());
        parms.put("from", detailBean.getType());
        // Mirrors praise for favourites: "2" removes an existing favourite, "1" adds one, and the
        // local flag is flipped only after the server confirms.
        parms.put("type", detailBean.isIs_collection() ? "2" : "1");
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Comment/InsertOrCancelFavorites", this, parms, new JsonCallback<BaseResponseBean<List<GoodsBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<GoodsBean>>> response) {
                super.onSuccess(response);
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
    private void focus()
    {
        Map<String, String> parms = new HashMap<>();
        parms.put("focus_user_id", detailBean.getAuthor_id());
        // The author is followed with "1" or unfollowed with "2" based on is_focuson. For example,
        // when following, "2" is sent, the flag becomes false, and setFocusState shows "follow".
        parms.put("type", detailBean.isIs_focuson() ? "2" : "1");
        OkGoUtils.postRequest("http://app.example/index.php?s=/ApiV2/Comment/InsertOrCancelFocusOn", this, parms, new JsonCallback<BaseResponseBean<List<GoodsBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<GoodsBean>>> response) {
                super.onSuccess(response);
                detailBean.setIs_focuson(!detailBean.isIs_focuson());
                setFocusState();
            }

            @Override
            public void onError(Response<BaseResponseBean<List<GoodsBean>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }
}
