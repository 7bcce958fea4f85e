/*
 * Drives the personal-center tab: a collapsing header with name, avatar and package label, a
 * RecyclerView of menu rows built in code, and fixed shortcut buttons. initData builds the rows
 * and prefetches contact settings. Each time the tab becomes visible, and on each pull-to-refresh,
 * getData fires four independent requests, but only when logged in. getPersonInfo caches the
 * returned UserInfo, pushes it into the host BaseActivity and this fragment, then loadData redraws
 * the header and the clue count on one row. The items list and contactBean are shared state, read
 * by the click handlers and written by the network callbacks.
 */
package com.evdadex.ycmj.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.Singleton.Singleton;
import com.evdadex.ycmj.activity.ActivityCenterActivity;
import com.evdadex.ycmj.activity.AmountRoomActivity;
import com.evdadex.ycmj.activity.DecorateMerchantActivity;
import com.evdadex.ycmj.activity.EditPersonInfoActivity;
import com.evdadex.ycmj.activity.MessageActivity;
import com.evdadex.ycmj.activity.OfferActivity;
import com.evdadex.ycmj.activity.ServiceHomeActivity;
import com.evdadex.ycmj.activity.SettingActivity;
import com.evdadex.ycmj.adapter.PersonMultiItemAdapter;
import com.evdadex.ycmj.base.BaseActivity;
import com.evdadex.ycmj.base.BaseImmersionFragment;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.ConfigImageBean;
import com.evdadex.ycmj.bean.ContactBean;
import com.evdadex.ycmj.bean.EventMessage;
import com.evdadex.ycmj.bean.MessageNumBean;
import com.evdadex.ycmj.bean.OrderRedDotBean;
import com.evdadex.ycmj.bean.PersonItem;
import com.evdadex.ycmj.bean.PersonItemInfo;
import com.evdadex.ycmj.bean.ShareParams;
import com.evdadex.ycmj.bean.UserInfo;
import com.evdadex.ycmj.callback.JsonCallback;
import com.evdadex.ycmj.utils.DeviceUtils;
import com.evdadex.ycmj.utils.ImageLoaderUtils;
import com.evdadex.ycmj.utils.MyUtils;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.ShareDialog;
import com.evdadex.ycmj.view.WeChatCustomerDialog;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPersonFragment extends BaseImmersionFragment {

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_version_type)
    TextView versionTypeTv;

    @BindView(R.id.iv_header)
    ImageView headerImgIv;

    @BindView(R.id.ctl_toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tv_dot)
    TextView newsDotTv;

    PersonMultiItemAdapter adapter;

    /**
     * Same list instance the adapter wraps, so rows added here show after a notify call. Row
     * positions are fixed by the add order in getItemData (0 to 4), and loadData relies on those
     * indices.
     */
    List<PersonItem> items = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.fragment_main_person;
    }

    @Override
    protected void initView(View view) {
        toolbarLayout.setTitle("一尺美家");
        //设置CollapsingToolbarLayout展开时的title颜色
        toolbarLayout.setExpandedTitleColor(getContext().getResources().getColor(R.color.colorTransparent));
        //设置CollapsingToolbarLayout折叠时的title颜色
        toolbarLayout.setCollapsedTitleTextColor(getContext().getResources().getColor(R.color.color_white));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created over the list while it is still empty; getItemData fills it later
        // in initData, followed by notifyDataSetChanged.
        adapter = new PersonMultiItemAdapter(items);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Assumes the host activity extends BaseActivity; any other host throws
                // ClassCastException here.
                BaseActivity activity = (BaseActivity) context;
                PersonItem personItem = items.get(position);
                // Gating is an if/else-if on titles. For "我的线索", a true checkNeedLogin stops the
                // click. If it returns false, the first condition fails and the else-if still runs
                // checkNeedIn, so that row can be blocked by either check. "营销工具" only faces
                // checkNeedIn.
                if (("我的预约".equals(personItem.getTitle()) || "我的线索".equals(personItem.getTitle()) || "店铺入驻".equals(personItem.getTitle()))
                        && activity.checkNeedLogin()) {
                    return;
                } else if (("我的线索".equals(personItem.getTitle()) || "营销工具".equals(personItem.getTitle())) && activity.checkNeedIn()) {
                    return;
                }
                String className = personItem.getClassName();
                // The target is resolved by reflection. For example, "OrderHallActivity" becomes
                // the app package name + ".activity.OrderHallActivity". This only resolves when
                // the application package name matches the Java package that holds the activities.
                String classPath = getActivity().getPackageName() + ".activity." + className;
                // An empty class name ends the click silently; building classPath first does no
                // harm because it is not used before this check.
                if (StringUtils.isEmpty(className)) {
                    return;
                }
                Class clazz;
                Intent intent;
                try {
                    clazz = Class.forName(classPath);
                    intent = new Intent(context, clazz);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        adapter.setOnItemClickChildViewListener(new PersonMultiItemAdapter.OnItemClickChildViewListener() {
            @Override
            public void onChildItemClick(View childView, int groupPosition, int childPosition) {
                BaseActivity activity = (BaseActivity) context;
                // groupPosition indexes items and childPosition indexes that row's child list; in
                // the list built here only the last row, the customer-service group, has children.
                PersonItemInfo personItemInfo = items.get(groupPosition).getChildItems().get(childPosition);
                String title = personItemInfo.getTitle();
                String className = personItemInfo.getClassName();
                Bundle bundle = new Bundle();
                // Child titles are compared with equals on the title itself, so a child with a
                // null title would throw here.
                if (title.equals("联系客服")) {
                    // contactBean is filled asynchronously by getCollocation; until that succeeds,
                    // a tap re-requests it and shows a busy toast, so the user has to tap again
                    // later.
                    if (contactBean == null) {
                        getCollocation();
                        showToast("系统繁忙,请稍候重试");
                    } else {
                        showWeChatCustomerDialog();
                    }
                } else if (title.equals("咨询电话")) {
                    if (contactBean == null) { //咨询电话
                        getCollocation();
                        showToast("系统繁忙,请稍候重试");
                    } else {
                        // The consultation number comes straight from the fetched contact settings
                        // and is handed to DeviceUtils for dialing.
                        String phone = contactBean.getDecoration_Consultation();
                        DeviceUtils.callPhone(context, phone);
                    }
                } else if (title.equals("分享好友")) { //分享好友
                    showShareDialog();
                } else {
                    // All three children built in getItemData carry an empty class name and are
                    // handled by the branches above, so this reflective path only applies to other
                    // child titles. The "info" extra is an empty Bundle as built here.
                    String classPath = getActivity().getPackageName() + ".activity." + className;
                    if (StringUtils.isEmpty(className)) {
                        return;
                    }
                    Class clazz;
                    Intent intent;
                    try {
                        clazz = Class.forName(classPath);
                        intent = new Intent(context, clazz);
                        intent.putExtra("info", bundle);
                        startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        //启动和禁止SmartRefreshLayout视差效果
        refreshLayout.setEnableHeaderTranslationContent(false);
        // A refresh starts getData and closes the spinner after 1000 ms whatever the requests
        // return; when logged out nothing is fetched, and the spinner still closes.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    /**
     * 沉浸式状态栏
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_indicator_1)
                .init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * These shortcut buttons open their screens with no login check, unlike onClickView below.
     */
    @OnClick({R.id.bt_near, R.id.bt_activity, R.id.bt_offer, R.id.bt_design})
    public void onClickMenuView(View view) {
        switch (view.getId()) {
            case R.id.bt_near:
                startActivity(new Intent(context, DecorateMerchantActivity.class));
                break;
            case R.id.bt_activity:
                startActivity(new Intent(context, ActivityCenterActivity.class));
                break;
            case R.id.bt_offer:
                startActivity(new Intent(context, OfferActivity.class));
                break;
            case R.id.bt_design:
                startActivity(new Intent(context, AmountRoomActivity.class));
                break;
        }
    }

    @OnClick({R.id.tv_name, R.id.ib_news, R.id.ib_setting, R.id.bt_in_home, R.id.iv_header})
    public void onClickView(View view) {
        // One login gate guards all five targets; if checkNeedLogin returns true, none of them
        // opens.
        if (((BaseActivity) context).checkNeedLogin()) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.ib_news:
                startActivity(new Intent(context, MessageActivity.class));
                break;
            case R.id.ib_setting:
                startActivity(new Intent(context, SettingActivity.class));
                break;
            case R.id.iv_header:
            case R.id.tv_name:
                startActivity(new Intent(context, EditPersonInfoActivity.class));
                break;
            case R.id.bt_in_home:
                intent = new Intent(context, ServiceHomeActivity.class);
                // ServiceHomeActivity receives the current user's id under "user_id".
                intent.putExtra("user_id", getUserInfo().getId());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // Only event code 1000 is handled here: it reloads user info, which in turn redraws the
        // header through loadData.
        if (eventMessage.getCode() == 1000) {
            getPersonInfo();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The user-related data is refetched on every visibility change, not just once.
        getData();
    }

    @Override
    protected void initData(Context context) {
        /**
         * 获取菜单配置图片
         */
        getConfigImages();

        getItemData();
        adapter.notifyDataSetChanged();
        getCollocation();
        // A logged-out user sees the login/register prompt in place of a name; loadData overwrites
        // it once user info arrives.
        if (!((BaseActivity) getActivity()).isLogin()) {
            nameTv.setText("登录/注册");
        }
    }

    private void getItemData() {
        if (((BaseActivity) context).isLogin()) {
            getUserInfo().getLevel();
        }
        // The add order sets positions: 0 "线索大厅", 1 "我的线索", 2 "店铺入驻", 3 "营销工具", 4 the
        // customer-service group. Click handlers match on titles, while loadData uses positions 1
        // and 2.
        items.add(new PersonItem(3, R.mipmap.img_btn_xz, "线索大厅", "OrderHallActivity"));
        items.add(new PersonItem(2, R.mipmap.icon_person_list_own_order, "我的线索", "OwnOrderActivity"));
        items.add(new PersonItem(2, R.mipmap.icon_person_ruzhu, "店铺入驻", "RecruitmentActivity"));
        items.add(new PersonItem(2, R.mipmap.icon_person_yx_tool, "营销工具", "MarketingToolActivity"));
        List<PersonItemInfo> infos = new ArrayList<>();
        // Children have empty class names because each is dispatched by title in onChildItemClick,
        // not by reflection.
        infos.add(new PersonItemInfo(R.mipmap.icon_person_conatct_tel, "咨询电话", ""));
        infos.add(new PersonItemInfo(R.mipmap.icon_person_wx, "联系客服", ""));
        infos.add(new PersonItemInfo(R.mipmap.icon_person_share, "分享好友", ""));
        items.add(new PersonItem(1, R.mipmap.icon_person_customer, "客服中心", infos));
    }

    private void getData() {
        // The four requests run in parallel with no ordering between their callbacks; each one
        // updates its own piece of state.
        if (((BaseActivity) context).isLogin()) {
            getPermission();
            getPersonInfo();
            getMessageNum();
            getRedDot();
        }
    }

    private void loadData() {
        UserInfo userInfo = getUserInfo();
        // auth_status must be a decimal integer string; Integer.valueOf throws
        // NumberFormatException on null or non-numeric text.
        MyUtils.setCertificationStatus(context, Integer.valueOf(userInfo.getAuth_status()), nameTv);

        // Levels 3 and 2 show the shop name and logo, level 1 shows the nickname and portrait, and
        // any other level leaves the header as it was.
        if (userInfo.getLevel() == 3 || userInfo.getLevel() == 2) {
            nameTv.setText(userInfo.getFac_name());
            toolbarLayout.setTitle(userInfo.getFac_name());
            ImageLoaderUtils.loadCircleImage(context, userInfo.getLogo(), R.mipmap.img_default_ivator, headerImgIv);

            // Picks the row that shows the clue count: level 3 keeps index 1 ("我的线索"), and level 2
            // uses index 2 ("店铺入驻").
            int index = 1;
            if (userInfo.getLevel() == 2) {
                index = 2;
            }
            items.get(index).setShowOrderNum(true);
            // An empty clues_num counts as 0; "12" gives 12. Non-numeric text would throw
            // NumberFormatException.
            int num = StringUtils.isEmpty(userInfo.getClues_num()) ? 0 : Integer.valueOf(userInfo.getClues_num());
            items.get(index).setReceiveOrderNum(num);
            adapter.refreshNotifyItemChanged(index);

            // The label maps package_type as follows: 0 hides the label but keeps its space
            // (INVISIBLE), 1 to 3 show one of three names, and any other number leaves the label
            // unchanged. An empty value removes the label from layout (GONE).
            if (!StringUtils.isEmpty(userInfo.getPackage_type())) {
                switch (Integer.valueOf(userInfo.getPackage_type())) {
                    case 0:
                        versionTypeTv.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        versionTypeTv.setText("普通店");
                        versionTypeTv.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        versionTypeTv.setText("预约店");
                        versionTypeTv.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        versionTypeTv.setText("推客店");
                        versionTypeTv.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                versionTypeTv.setVisibility(View.GONE);
            }
        } else if (userInfo.getLevel() == 1) {
            // Level 1 users never show a package label, so it is removed from layout.
            versionTypeTv.setVisibility(View.GONE);
            nameTv.setText(userInfo.getNickname());
            toolbarLayout.setTitle(userInfo.getNickname());
            ImageLoaderUtils.loadCircleImage(context, userInfo.getPortrait_img(), R.mipmap.img_default_ivator, headerImgIv);
        }
    }


    /**
     * 获取菜单配置图片
     */
    private void getConfigImages() {
        String url = "http://api.ruler-home.example/index.php?s=/ApiV2/modify/getImageInfo";
        // GET with no parameters. Reading the body is wrapped in try/catch, so a malformed or
        // empty response is only logged.
        OkGoUtils.getRequets(url, this, new HashMap<>(), new JsonCallback<BaseResponseBean<ConfigImageBean>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<ConfigImageBean>> response) {
                super.onSuccess(response);
                try {
                    ConfigImageBean configImageBean = response.body().list;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<ConfigImageBean>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 显示微信客服弹窗
     */
    private void showWeChatCustomerDialog() {
        // Callers must check contactBean for null first; only onChildItemClick calls this, and
        // only after that check.
        WeChatCustomerDialog viewDialog = new WeChatCustomerDialog();
        viewDialog.setWxNumber(contactBean.getWx_Customer_Service());
        viewDialog.show(getChildFragmentManager());
    }

    /**
     * 分享dialog
     */
    private void showShareDialog() {
        // Builds fixed share content and opens ShareDialog as a child fragment, so its lifetime
        // follows this fragment.
        ShareParams shareParams = new ShareParams();
        shareParams.setDataType(3);
        shareParams.setTitle("一尺美家");
        shareParams.setContent("更多精彩尽在一尺美家");
        shareParams.setUrl("http://m.ruler-home.example/app/");
        shareParams.setImageUrl("https://media.ruler-home.example/Uploads/Images/2021-11-13/618f7f174c56c.png");
        ShareDialog shareDialog = ShareDialog.newInstance(shareParams);
        shareDialog.show(getChildFragmentManager());
    }

    private void getPersonInfo() {
        String url = "http://api.ruler-home.example/index.php?s=/ApiV2/Index/getUserInfo";
        OkGoUtils.postRequest(url, this, new HashMap<>(), new JsonCallback<BaseResponseBean<UserInfo>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<UserInfo>> response) {
                super.onSuccess(response);
                UserInfo userInfo = response.body().list;
                // The fresh user info is cached in the default MMKV store so it survives restarts.
                MMKV.defaultMMKV().encode("dayu_user_info", userInfo);
                //更新基类userinfo
                ((BaseActivity) context).setUserInfo(userInfo);
                setUserInfo(userInfo);
                loadData();
            }

            @Override
            public void onError(Response<BaseResponseBean<UserInfo>> response) {
                super.onError(response);
                // Failures go to the base class's handleError; the header keeps its previous
                // content.
                handleError(response);
            }
        });
    }

    /**
     * 获取权限
     */
    private void getPermission() {
        String url = "http://api.ruler-home.example/index.php?s=/ApiV2/Power/getUserPower";
        OkGoUtils.postRequest(url, this, new HashMap<>(), new JsonCallback<BaseResponseBean<List<String>>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<List<String>>> response) {
                super.onSuccess(response);
                List<String> permissions = response.body().list;
                // The permission list is stored on the Singleton instance; this fragment never
                // reads it back.
                Singleton.getInstance().setPermissions(permissions);
            }

            @Override
            public void onError(Response<BaseResponseBean<List<String>>> response) {
                super.onError(response);
                handleError(response);
            }
        });
    }

    /**
     * 获取未读消息
     */
    private void getMessageNum() {
        String url = "http://api.ruler-home.example/index.php?s=/ApiV2/Default/getMassageNum";
        OkGoUtils.postRequest(url, this, new HashMap<>(), new JsonCallback<BaseResponseBean<MessageNumBean>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<MessageNumBean>> response) {
                super.onSuccess(response);
                MessageNumBean data = response.body().list;
                String massageNum = data.getMassage_num();
                // The message dot is shown only for a positive count: "3" shows it, while "0" or
                // an empty value hide it. Non-numeric text would make parseInt throw.
                if (!StringUtils.isEmpty(massageNum)) {
                    if (Integer.parseInt(massageNum) > 0) {
                        newsDotTv.setVisibility(View.VISIBLE);
                    } else {
                        newsDotTv.setVisibility(View.INVISIBLE);
                    }
                } else {
                    newsDotTv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(Response<BaseResponseBean<MessageNumBean>> response) {
                // On error the dot keeps whatever visibility it last had.
                super.onError(response);
            }
        });
    }

    /**
     * Null until the first successful getCollocation; a failed request keeps the previous value.
     */
    ContactBean contactBean;

    private void getCollocation() {
        Map<String, String> params = new HashMap<>();
        // The "key" parameter selects which configuration set the server returns; here it is the
        // customer-service settings.
        params.put("key", "Customer_Service_Set");
        String url = "http://api.ruler-home.example/index.php?s=/ApiV2/Default/getCollocation";
        OkGoUtils.postRequest(url, this, params, new JsonCallback<BaseResponseBean<ContactBean>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<ContactBean>> response) {
                super.onSuccess(response);
                contactBean = response.body().list;
            }

            @Override
            public void onError(Response<BaseResponseBean<ContactBean>> response) {
                super.onError(response);
            }
        });
    }

    private void getRedDot() {
        Map<String, String> params = new HashMap<>();
        String url = "http://api.ruler-home.example/index.php?s=/ApiV2/Index/getOrderNewInfo";
        OkGoUtils.postRequest(url, context, params, new JsonCallback<BaseResponseBean<OrderRedDotBean>>() {
            @Override
            public void onSuccess(Response<BaseResponseBean<OrderRedDotBean>> response) {
                super.onSuccess(response);
                OrderRedDotBean redDotBean = response.body().list;
                // Rows are matched by title, not by position. A row's number is set only when its
                // count is positive, so a zero count leaves any number set earlier in place.
                for (int i = 0; i < items.size(); i++) {
                    PersonItem personItem = items.get(i);
                    if ("我的订单".equals(personItem.getTitle())) {
                        int size = redDotBean.getYyorder() + redDotBean.getHborder() + redDotBean.getHdorder() + redDotBean.getTzorder();
                        if (size > 0) {
                            personItem.setRedDotNumber(size);
                            adapter.notifyItemChanged(i);
                        }
                    } else if ("店铺入驻".equals(personItem.getTitle())) {
                        // The dzforder count badges "店铺入驻"; for example, a count of 4 sets the red
                        // dot to 4 and redraws that row.
                        if (redDotBean.getDzforder() > 0) {
                            personItem.setRedDotNumber(redDotBean.getDzforder());
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
                // The whole red-dot bean is kept on the Singleton, separate from the per-row
                // numbers set above.
                Singleton.getInstance().setRedDotBean(redDotBean);
            }

            @Override
            public void onError(Response<BaseResponseBean<OrderRedDotBean>> response) {
                super.onError(response);
            }
        });
    }
}
