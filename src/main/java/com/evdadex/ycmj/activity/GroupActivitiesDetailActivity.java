/*
 * Shows one group activity, chosen by the activity_id extra, with a list of nearby group
 * activities, and lets the user share it, join an existing group or start a new one. initDatas
 * reads the id and requests the nearby list once, while onStart requests the detail again every
 * time the screen becomes visible. Each response fills a field (detailBean or nearGroupDatas) and
 * then redraws. loadData sets the main button's label from the detail's has_joined value and
 * tuan_list, and onClickView later picks its action by comparing that same label text, so both
 * places must use identical strings. A successful join through the dialog re-runs both requests.
 */
package com.evdadex.ycmj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.bean.ActivityBean;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.GroupActivityDetailBean;
import com.evdadex.ycmj.bean.ShareParams;
import com.evdadex.ycmj.callback.DialogActionCallback;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.decoration.RecycleViewDivider;
import com.evdadex.ycmj.utils.DateUtils;
import com.evdadex.ycmj.utils.DensityUtils;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.JoinGroupActivityDialog;
import com.evdadex.ycmj.view.ShareDialog;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupActivitiesDetailActivity extends BaseActivity {


    @BindView(R.id.tv_nav_title)
    TextView navTitleTv;
    @BindView(R.id.ib_right)
    ImageButton navRightIb;
    @BindView(R.id.rv_near_group_list_view)
    RecyclerView nearGroupListView;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.iv_top_cover)
    ImageView topCoverIv;
    @BindView(R.id.tv_number)
    TextView numbetTv;
    @BindView(R.id.tv_des)
    TextView desTv;
    @BindView(R.id.tv_save_price)
    TextView savePriceTv;
    @BindView(R.id.bt_join_group_activity)
    Button joinGroupActivityBtn;
    @BindView(R.id.wb_webview)
    WebView webView;


    /**
     * Backing list for nearGroupAdapter; the adapter is built on this same list, so clearing it or
     * counting it reflects what the adapter shows.
     */
    List<ActivityBean> nearGroupDatas = new ArrayList<>();
    BaseQuickAdapter      nearGroupAdapter;
    String                activityId;     //活动id
    /**
     * Last detail returned by the server; stays null until the first detail request succeeds, and
     * sharing or the join-label action does nothing while it is null.
     */
    GroupActivityDetailBean detailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_activities_info);
        // Views are configured before initDatas starts any request, because the response callbacks
        // write into nearGroupAdapter.
        initViews();

        initDatas();
    }

    private void initViews() {
        navRightIb.setImageResource(R.mipmap.icon_share);
        //附近拼团
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        nearGroupListView.setLayoutManager(layoutManager);
        nearGroupListView.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.HORIZONTAL, DensityUtils.dp2px(this,1),
                ContextCompat.getColor(this,R.color.color_line_5)));
        // Each row shows the title (parsed as HTML), the price, the group size, the end date
        // formatted from a timestamp, and the province, city and area names joined together, with
        // StringUtils.security applied to each part.
        nearGroupListView.setAdapter(nearGroupAdapter=new BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_near_group_list,nearGroupDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ActivityBean item) {
                helper.setText(R.id.tv_title, Html.fromHtml(item.getTitle()));
                helper.setText(R.id.tv_pre_price,item.getClaim_price());
                helper.setText(R.id.tv_group_num,item.getTuan_num() + "人团");
                helper.setText(R.id.tv_time,"结束时间：" + DateUtils.timeStamp2Date(item.getEnd_time(),"yyyy-MM-dd"));
                helper.setText(R.id.tv_address, StringUtils.security(item.getProvince_name()) +
                        StringUtils.security(item.getCity_name()) + StringUtils.security(item.getArea_name()));
                // has_joined selects the row's join label: 0 is joinable and is the only state
                // that registers the tv_join child click; 1 is joined, 2 ended and 3 full, and
                // those three are shown in color_text_21.
                if (item.getHas_joined() == 0) {
                    helper.setText(R.id.tv_join,"参与拼团 >");
                    helper.setTextColor(R.id.tv_join,getResources().getColor(R.color.color_white));
                    helper.addOnClickListener(R.id.tv_join);
                } else if (item.getHas_joined() == 1) {
                    helper.setText(R.id.tv_join,"已参与");
                    helper.setTextColor(R.id.tv_join,getResources().getColor(R.color.color_text_21));
                } else if (item.getHas_joined() == 2) {
                    helper.setText(R.id.tv_join,"已结束");
                    helper.setTextColor(R.id.tv_join,getResources().getColor(R.color.color_text_21));
                } else if (item.getHas_joined() == 3) {
                    helper.setText(R.id.tv_join,"已满员");
                    helper.setTextColor(R.id.tv_join,getResources().getColor(R.color.color_text_21));
                }
            }
        });
        //参与拼团
        nearGroupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_join) {
                    // Joins the activity of the tapped row, not the one this screen shows.
                    showJoinGroupDialog(nearGroupDatas.get(position).getActivity_id());
                }
            }
        });
        //点击列表某一项
        nearGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens another instance of this same screen for the tapped activity, so the back
                // stack can hold several detail pages.
                Intent intent = new Intent(GroupActivitiesDetailActivity.this, GroupActivitiesDetailActivity.class);
                intent.putExtra("activity_id",nearGroupDatas.get(position).getActivity_id());
                startActivity(intent);
            }
        });
        // The loading view stays until the nearby request finishes; getNearTuanData then swaps it
        // for an empty or error view when the list has no rows.
        nearGroupAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_loading,null));  //显示加载中

    }

    @OnClick({R.id.ib_right,R.id.bt_join_group_activity})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ib_right:
                showShareDialog();
                break;
            case R.id.bt_join_group_activity:
                // The action is chosen from the label that loadData wrote; the ended and full
                // labels match no branch, so those states do nothing here.
                String btnTitle = joinGroupActivityBtn.getText().toString().trim();
                if (btnTitle.equals("参与团装")) {          //参与活动
                    if (detailBean != null) {
                        showJoinGroupDialog(detailBean.getId());
                    }

                } else if (btnTitle.equals("发起拼团")) {   //发起拼团
                    // Merchant levels 2 and 3 are blocked only when logged in; a logged-out user
                    // goes straight to the start-group screen with this activity's id.
                    if (isLogin()) {
                        if (getUserInfo().getLevel() == 3 || getUserInfo().getLevel() == 2) {
                            showToast("商家不能参与团装活动");
                            return;
                        }
                    }
                    Intent intent = new Intent(GroupActivitiesDetailActivity.this, InitiateGroupActivitiesActivity.class);
                    intent.putExtra("activity_id",activityId);
                    startActivity(intent);

                } else if (btnTitle.equals("邀请好友参团")) {    //邀请好友

                    showShareDialog();
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the detail and the button state refresh when the user comes
        // back from the start-group screen or any other screen.
        getDetailData();

    }

    private void initDatas() {
        // Location is requested first; until it is available, the requests below send empty lng,
        // lat and city_name values.
        startLocation();    //开始定位
        navTitleTv.setText("团装活动");
        activityId = getIntent().getStringExtra("activity_id");
        // finish() only schedules closing the screen; the nearby request below still runs.
        if (StringUtils.isEmpty(activityId)) {
            finish();
        }
        // The nearby list is loaded once here, unlike the detail, which onStart reloads.
        getNearTuanData();
    }

    private void loadData() {
        if (detailBean == null) {
            return;
        }
        ImageLoaderUtils.loadRoundCircleImage(this,detailBean.getBanner(),10
                ,R.mipmap.img_default_banner,topCoverIv);
        titleTv.setText(detailBean.getTitle());
        numbetTv.setText(detailBean.getTuan_num() + "人团");
        savePriceTv.setText(detailBean.getClaim_price());
        // Renders the server-supplied HTML content with no base URL.
        webView.loadDataWithBaseURL(null,detailBean.getContent(),
                "text/html","UTF-8",null);

        // Ended (2) and full (3) are dimmed to half opacity and made unclickable. Otherwise the
        // label depends on whether any group exists yet and on the user. For example, a logged-in
        // user with has_joined 1 and a non-empty tuan_list gets the invite-friends label, while an
        // empty or null tuan_list always gives start-group.
        if (detailBean.getHas_joined() == 2) {  //已结束
            joinGroupActivityBtn.setText("已结束");
            joinGroupActivityBtn.setAlpha(0.5f);
            joinGroupActivityBtn.setClickable(false);
        } else if (detailBean.getHas_joined() == 3) {   //已满员
            joinGroupActivityBtn.setText("已满员");
            joinGroupActivityBtn.setAlpha(0.5f);
            joinGroupActivityBtn.setClickable(false);
        } else {            //可参与
            if (detailBean.getTuan_list() == null || detailBean.getTuan_list().isEmpty()) {
                joinGroupActivityBtn.setText("发起拼团");
            } else {
                // A logged-out user is always offered join, whatever has_joined says.
                if (!isLogin()) {
                    joinGroupActivityBtn.setText("参与团装");
                } else {
                    if (detailBean.getHas_joined() == 0) {
                        joinGroupActivityBtn.setText("参与团装");
                    } else {
                        joinGroupActivityBtn.setText("邀请好友参团");
                    }
                }
            }
        }

    }

    /**
     * 展示分享dialog
     */
    private void showShareDialog() {
        if (detailBean == null) {   //详情未加载
            return;
        }
        // Builds the share content from the loaded detail: banner image, share URL and title.
        ShareParams params = new ShareParams();
        params.setDataType(3);
        params.setImageUrl(detailBean.getBanner());
        params.setUrl(detailBean.getShare_url());
        params.setTitle(detailBean.getTitle());
        ShareDialog dialog = ShareDialog.newInstance(params);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 加入拼团活动
     */
    private void showJoinGroupDialog(String activityId) {
        // Same merchant check as in onClickView; a logged-out user still gets the dialog. The
        // parameter activityId shadows the field, so the id passed in, which may come from a
        // nearby row, is the one joined.
        if (isLogin()) {
            if (this.getUserInfo().getLevel() == 3 || this.getUserInfo().getLevel() == 2) {
                showToast("商家不能参与团装活动");
                return;
            }
        }
        JoinGroupActivityDialog dialog = new JoinGroupActivityDialog();
        dialog.setActivityId(activityId);
        dialog.setDialgCallback(new DialogActionCallback() {
            @Override
            public void onClickConfirm(Object object) {
                // The dialog reports success as a Boolean; on true, both the detail and the nearby
                // list are requested again to show the new joined state.
                if (((boolean)object)) {    //成功加入团装活动
                    getDetailData();
                    getNearTuanData();
                }
            }

            @Override
            public void onClickCancel() {

            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 获取拼团活动详情
     */
    private void getDetailData() {
        Map<String, String> params = new HashMap<>();
        params.put("activity_id",activityId);
        // Longitude, latitude and city are sent as empty strings while location is still null.
        params.put("lng",location == null ? "" : String.valueOf(location.getLongitude()));
        params.put("lat",location == null ? "" : String.valueOf(location.getLatitude()));
        params.put("city_name",location == null ? "" : location.getCity());
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Activity/getTuan", this,
                params,new JsonCallback<BaseResponseBean<GroupActivityDetailBean>>() {

            @Override
            public void onSuccess(Response<BaseResponseBean<GroupActivityDetailBean>> response) {
                super.onSuccess(response);
                // The detail arrives in the response's list field; loadData ignores a null result.
                detailBean = response.body().list;
                loadData();
            }

            @Override
            public void onError(Response<BaseResponseBean<GroupActivityDetailBean>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * 获取附近拼团活动
     */
    private void  getNearTuanData() {
        Map<String, String> params = new HashMap<>();
        params.put("lng",location == null ? "" : String.valueOf(location.getLongitude()));
        params.put("lat",location == null ? "" : String.valueOf(location.getLatitude()));
        params.put("city_name",location == null ? "" : location.getCity());
        OkGoUtils.postRequest("http://api.example/index.php?s=/ApiV2/Activity/getNearbyTuanTeam", this,
                params,new JsonCallback<BaseResponseBean<List<ActivityBean>>>() {

            @Override
            public void onSuccess(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onSuccess(response);
                // Clears and notifies before adding, so a reload replaces the rows instead of
                // appending to them.
                nearGroupDatas.clear();
                nearGroupAdapter.notifyDataSetChanged();
                List<ActivityBean> beans = response.body().list;
                nearGroupAdapter.addData(beans);
                // Checked after addData; since the adapter shares nearGroupDatas, a size of 0
                // means the server returned no rows.
                if (nearGroupDatas.size() == 0) {
                    nearGroupAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_empty,null));
                }

            }

            @Override
            public void onError(Response<BaseResponseBean<List<ActivityBean>>> response) {
                super.onError(response);
                // On error, the error view replaces the loading view only when there are no rows
                // yet; rows from an earlier load stay shown after a failed reload.
                if (nearGroupDatas.size() == 0) {
                    nearGroupAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_layout_error,null));
                }
            }
        });
    }

}
