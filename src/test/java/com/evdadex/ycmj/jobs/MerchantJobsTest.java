package com.evdadex.ycmj.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crazysunj.cardslideview.CardSlideView;
import com.evdadex.ycmj.AppRun;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.Singleton.Singleton;
import com.evdadex.ycmj.activity.ActivitiesApplyActivity;
import com.evdadex.ycmj.activity.ActivityOrderInfoActivity;
import com.evdadex.ycmj.activity.AdvertConsultActivity;
import com.evdadex.ycmj.activity.BusinessActivity;
import com.evdadex.ycmj.activity.BusinessUpgradeActivity;
import com.evdadex.ycmj.activity.DecorateTeamActivity;
import com.evdadex.ycmj.activity.GroupOrderInfoActivity;
import com.evdadex.ycmj.activity.MainActivity;
import com.evdadex.ycmj.activity.MarketingToolActivity;
import com.evdadex.ycmj.activity.OrderHallActivity;
import com.evdadex.ycmj.activity.OwnOrderActivity;
import com.evdadex.ycmj.activity.RecruitmentEditActivity;
import com.evdadex.ycmj.activity.RedEnvelopeInfoActivity;
import com.evdadex.ycmj.activity.SameCityTopActivity;
import com.evdadex.ycmj.fragment.hallOrder.OrderHallReservationFragment;
import com.evdadex.ycmj.fragment.makeTool.IssueActivitiesFragment;
import com.evdadex.ycmj.fragment.makeTool.IssueGroupActivitiesFragment;
import com.evdadex.ycmj.activity.MapAddressActivity;
import com.evdadex.ycmj.activity.RecruitmentActivity;
import com.evdadex.ycmj.fragment.recruitment.BusinessUpgradeFragment;
import com.evdadex.ycmj.fragment.recruitment.DecorateTeamFragment;
import com.evdadex.ycmj.fragment.recruitment.RecruitmentFragment;
import com.evdadex.ycmj.utils.LocationUtils;
import com.evdadex.ycmj.utils.MyActivityManager;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.Manifest;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Config(shadows = MerchantJobsTest.Places.class)
public class MerchantJobsTest extends AppRun {

    /** The platform geocoder the place search hands on to: one place near 文三路 for any query. */
    @Implements(Geocoder.class)
    public static class Places {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            return getFromLocationName("", max);
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            Address place = new Address(Locale.CHINA);
            place.setFeatureName("文三路100号");
            place.setAdminArea("浙江省");
            place.setLocality("杭州市");
            place.setSubLocality("西湖区");
            place.setLatitude(30.27);
            place.setLongitude(120.13);
            return new ArrayList<>(Collections.singletonList(place));
        }
    }

    @Before
    public void clean() {
        PayTask.setNextResult(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void storeJoinFromMineSubmitsTheFormAndThePaymentEndsUnpaid() throws Exception {
        String mobile = register();
        login(mobile, PASSWORD);
        MainActivity main = mine();
        tapRow(main, "店铺入驻");
        RecruitmentActivity rec = follow(main, RecruitmentActivity.class);
        awaitText(rec, "预约版");
        fillJoinForm(rec, 1);
        tap(rec, R.id.bt_enter);
        awaitText(rec, "装修公司入驻");
        ((CheckBox) dialogView(rec, R.id.cb_agreement)).setChecked(true);
        tapDialog(rec, R.id.iv_ali_flag);
        tapDialog(rec, R.id.bt_confirm);
        awaitToast("支付取消");
        JsonObject order = api("Payment/getSettledOrder", user().getToken()).getAsJsonObject("list");
        assertEquals("1980", order.get("payment").getAsString());
        assertEquals("0", api("Index/getUserInfo", user().getToken()).getAsJsonObject("list").get("check_in").getAsString());
    }


    @Test
    public void storeJoinFormChecksEachFieldInOrder() throws Exception {
        login(register(), PASSWORD);
        MainActivity main = mine();
        tapRow(main, "店铺入驻");
        RecruitmentActivity rec = follow(main, RecruitmentActivity.class);
        awaitText(rec, "预约版");
        fillJoinForm(rec, 1, true);
    }

    @Test
    public void pendingJoinOrderOpensOnThePendingTabAndWeChatPaymentEndsUnpaid() throws Exception {
        String mobile = register();
        login(mobile, PASSWORD);
        pendingJoin(user().getToken());
        login(mobile, PASSWORD);
        MainActivity main = mine();
        tapRow(main, "店铺入驻");
        RecruitmentActivity rec = follow(main, RecruitmentActivity.class);
        awaitText(rec, "预约版入驻");
        awaitText(rec, "￥1980");
        tap(rec, R.id.bt_pay);
        ((CheckBox) dialogView(rec, R.id.cb_agreement)).setChecked(true);
        tapDialog(rec, R.id.bt_confirm);
        awaitToast("支付失败");
        assertEquals("0", api("Index/getUserInfo", user().getToken()).getAsJsonObject("list").get("check_in").getAsString());
    }

    @Test
    public void sameCityTopFromMerchantServicesOrdersTheFirstOptionForPayment() {
        paidMerchant();
        BusinessActivity biz = open(BusinessActivity.class);
        tapRow(biz, "同城置顶");
        SameCityTopActivity top = follow(biz, SameCityTopActivity.class);
        awaitText(top, "您还未购买置顶服务");
        awaitText(top, "同城置顶7天");
        tap(top, R.id.bt_confirm);
        awaitText(top, "99.0元");
    }

    @Test
    public void renewFromMerchantServicesOrdersTheCurrentPackageForPayment() {
        paidMerchant();
        BusinessActivity biz = open(BusinessActivity.class);
        tapRow(biz, "VIP续费");
        BusinessUpgradeActivity renew = follow(biz, BusinessUpgradeActivity.class);
        awaitText(renew, "推客版");
        await(() -> field(renew, "curCostBean") != null);
        ((CheckBox) renew.findViewById(R.id.cb_agreement)).setChecked(false);
        tap(renew, R.id.bt_confirm);
        assertEquals("请同意《入驻店铺协议》", toast());
        ((CheckBox) renew.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(renew, R.id.bt_confirm);
        awaitText(renew, "店铺续费");
        awaitText(renew, "3980.0元");
    }

    @Test
    public void freeShopIsRefusedARenewalThatIsNoUpgradeAndUpgradesFromTheRenewTabToTheNextPackageForPayment() throws Exception {
        freeMerchant();
        MainActivity main = mine();
        tapRow(main, "店铺入驻");
        RecruitmentActivity rec = follow(main, RecruitmentActivity.class);
        tapRow(rec, "续费升级");
        BusinessUpgradeFragment tab = fragment(rec, BusinessUpgradeFragment.class);
        View upgrade = tab.getView();
        awaitText(rec, "免费版店铺");
        upgrade.findViewById(R.id.bt_xufei).performClick();
        await(() -> field(tab, "curCostBean") != null);
        ((CheckBox) upgrade.findViewById(R.id.cb_agreement)).setChecked(true);
        upgrade.findViewById(R.id.bt_confirm).performClick();
        awaitToast("只能升级到更高的套餐");
        upgrade.findViewById(R.id.bt_shengji).performClick();
        await(() -> field(tab, "curCostBean") != null);
        ((CheckBox) upgrade.findViewById(R.id.cb_agreement)).setChecked(false);
        upgrade.findViewById(R.id.bt_confirm).performClick();
        settle(100);
        assertEquals("请同意《入驻店铺协议》", toast());
        ((CheckBox) upgrade.findViewById(R.id.cb_agreement)).setChecked(true);
        upgrade.findViewById(R.id.bt_confirm).performClick();
        awaitText(rec, "店铺升级");
        awaitText(rec, "1980.0元");
    }

    @Test
    public void joinedMerchantSeesTheResultAndEditsTheStoreDetails() throws Exception {
        freeMerchant();
        MainActivity main = mine();
        tapRow(main, "店铺入驻");
        RecruitmentActivity rec = follow(main, RecruitmentActivity.class);
        tap(rec, R.id.bt_in_edit);
        RecruitmentEditActivity edit = follow(rec, RecruitmentEditActivity.class);
        awaitText(edit, "文三路2号");
        int[] fields = {R.id.et_name, R.id.et_tel, R.id.et_remark};
        String[] messages = {"请输入服务商名称", "请输入电话号码", "请输入服务商简介"};
        for (int i = 0; i < fields.length; i++) {
            String kept = ((EditText) edit.findViewById(fields[i])).getText().toString();
            type(edit, fields[i], " ");
            tap(edit, R.id.bt_enter);
            assertEquals(messages[i], toast());
            type(edit, fields[i], kept);
        }
        ((CheckBox) edit.findViewById(R.id.cb_agreement)).setChecked(false);
        tap(edit, R.id.bt_enter);
        assertEquals("请同意《入驻店铺协议》", toast());
        type(edit, R.id.et_name, "改过的店名");
        ((CheckBox) edit.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(edit, R.id.bt_enter);
        awaitToast("提交成功");
        assertEquals("改过的店名", api("Facilitator/getModify", user().getToken()).getAsJsonObject("list").get("name").getAsString());
    }

    @Test
    public void mapAddressSearchesByKeywordAndReturnsThePickedPlace() {
        MapAddressActivity map = open(MapAddressActivity.class);
        tap(map, R.id.bt_search);
        assertEquals("请输入搜索关键字", toast());
        type(map, R.id.et_search_text, "文三路");
        tap(map, R.id.bt_search);
        awaitText(map, "文三路100号");
        tapRow(map, "文三路100号");
        Intent picked = shadowOf(map).getResultIntent();
        assertEquals("杭州市", picked.getStringExtra("city"));
        assertEquals("30.27", picked.getStringExtra("lat"));
        assertTrue(map.isFinishing());
    }

    @Test
    public void addedTeamMemberIsListedAndLogsInAsSubAccount() throws Exception {
        freeMerchant();
        String member = newMobile();
        DecorateTeamActivity team = open(DecorateTeamActivity.class);
        tap(team, R.id.bt_add);
        ((EditText) dialogView(team, R.id.et_nickname)).setText("小王");
        ((EditText) dialogView(team, R.id.et_account)).setText(member);
        ((EditText) dialogView(team, R.id.et_pwd)).setText("team1234");
        ((EditText) dialogView(team, R.id.et_position)).setText("设计师");
        tapDialog(team, R.id.bt_confirm);
        awaitToast("添加成功");
        awaitText(open(DecorateTeamActivity.class), "小王");
        login(member, "team1234");
        assertEquals(2, user().getLevel());
    }

    @Test
    public void teamTabDeletesAMemberAndTheAddDialogChecksItsFields() throws Exception {
        freeMerchant();
        api("Team/addTeam", user().getToken(), "user_id", user().getUser_homepage_id(), "username", newMobile(), "password", PASSWORD,
                "nickname", "要删的成员", "position_name", "监理");
        MainActivity main = mine();
        tapRow(main, "店铺入驻");
        RecruitmentActivity rec = follow(main, RecruitmentActivity.class);
        tapRow(rec, "我的团队");
        View team = fragment(rec, DecorateTeamFragment.class).getView();
        awaitText(rec, "要删的成员");
        team.findViewById(R.id.bt_add).performClick();
        settle(200);
        int[] fields = {R.id.et_nickname, R.id.et_account, R.id.et_pwd, R.id.et_position};
        String[] messages = {"请输入成员昵称", "请输入登录账号", "请输入登录密码", "请输入职位"};
        for (int i = 0; i < fields.length; i++) {
            tapDialog(rec, R.id.bt_confirm);
            assertEquals(messages[i], toast());
            ((EditText) dialogView(rec, fields[i])).setText("x");
        }
        ((RecyclerView) team.findViewById(R.id.rv_list_view)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ib_delete).performClick();
        awaitToast("删除成功");
        await(() -> !text(rec).contains("要删的成员"));
    }

    @Test
    public void paidMerchantGrabsAReservationLeadWithItsPackageAndMarksItContacted() throws Exception {
        String customer = newMobile();
        api("Subscribe/bespoke", null, "name", "抢单客户", "mobile", customer, "type", "1", "area_info", "90", "community", "抢单小区");
        paidMerchant();
        MainActivity main = mine();
        ((RecyclerView) main.findViewById(R.id.rv_list_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderHallActivity hall = follow(main, OrderHallActivity.class);
        awaitText(hall, "可抢单");
        tap(hall, "可抢单");
        tapDialog(hall, R.id.bt_confirm);
        awaitToast("抢单成功");
        main = mine();
        tapRow(main, "我的线索");
        OwnOrderActivity own = follow(main, OwnOrderActivity.class);
        awaitText(own, "抢单小区");
        tap(own, "查看");
        awaitText(own, customer);
    }

    @Test
    public void leadHallPagesAgainWhenRefreshedAfterItsLastPage() throws Exception {
        for (int i = 0; i < 11; i++) {
            api("Subscribe/bespoke", null, "name", "翻页客户", "mobile", newMobile(), "type", "1", "area_info", "90", "community", "翻页小区" + i);
        }
        paidMerchant();
        OrderHallActivity hall = open(OrderHallActivity.class);
        View leads = fragment(hall, OrderHallReservationFragment.class).getView();
        RecyclerView list = leads.findViewById(R.id.rv_list_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        await(() -> adapter.getData().size() > 0);
        int all = loadAllPages(list, adapter);
        ((SmartRefreshLayout) leads.findViewById(R.id.srl_refresh)).autoRefresh();
        await(() -> adapter.getData().size() > 0);
        assertEquals(all, loadAllPages(list, adapter));
    }

    private static int loadAllPages(RecyclerView list, BaseQuickAdapter<?, ?> adapter) {
        int shown;
        do {
            shown = adapter.getData().size();
            list.scrollToPosition(adapter.getItemCount() - 1);
            settle(300);
        } while (adapter.getData().size() > shown);
        return shown;
    }

    @Test
    public void paidMerchantClaimsAnActivityLeadWithItsPackage() throws Exception {
        String customer = register();
        login(customer, PASSWORD);
        api("Activity/joinClaim", user().getToken(), "activity_id", "3", "username", "报名客户", "phone", customer, "area_info", "100");
        paidMerchant();
        OrderHallActivity hall = open(OrderHallActivity.class);
        tapRow(hall, "活动线索");
        awaitText(hall, "平台家装节 报名领好礼");
        tapRow(hall, "平台家装节 报名领好礼");
        ActivityOrderInfoActivity info = follow(hall, ActivityOrderInfoActivity.class);
        awaitText(info, "抢单");
        tap(info, "抢单");
        tapDialog(info, R.id.bt_confirm);
        awaitToast("认领成功");
    }

    @Test
    public void merchantWithoutLeadsClaimsAGroupLeadAndIsAskedToPay() throws Exception {
        freeMerchant();
        OrderHallActivity hall = open(OrderHallActivity.class);
        tapRow(hall, "团装线索");
        awaitText(hall, "三人成团 全包立减5000");
        tapRow(hall, "三人成团 全包立减5000");
        GroupOrderInfoActivity info = follow(hall, GroupOrderInfoActivity.class);
        awaitText(info, "立即接团 >");
        tap(info, "立即接团 >");
        tapDialog(info, R.id.bt_confirm);
        awaitText(info, "拼团订单认领");
    }

    @Test
    public void storeRedEnvelopeFromMarketingToolsTotalsTheQuantityForPayment() {
        login(MERCHANT, PASSWORD);
        MainActivity main = mine();
        tapRow(main, "营销工具");
        MarketingToolActivity tools = follow(main, MarketingToolActivity.class);
        awaitText(tools, "店铺满减红包");
        tapRow(tools, "店铺满减红包");
        RedEnvelopeInfoActivity info = follow(tools, RedEnvelopeInfoActivity.class);
        tap(info, R.id.bt_pay);
        assertEquals("请输入购买数量", toast());
        type(info, R.id.et_buy_num, "0");
        tap(info, R.id.bt_pay);
        assertEquals("请输入购买数量", toast());
        type(info, R.id.et_buy_num, "3");
        ((CheckBox) info.findViewById(R.id.cb_agreement)).setChecked(false);
        tap(info, R.id.bt_pay);
        assertEquals("请阅读并同意《支付协议》", toast());
        ((CheckBox) info.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(info, R.id.bt_pay);
        awaitText(info, "15.0元");
    }

    @Test
    public void paidMerchantPublishesAGroupBuyFromMarketingTools() throws Exception {
        paidMerchant();
        MainActivity main = mine();
        tapRow(main, "营销工具");
        MarketingToolActivity tools = follow(main, MarketingToolActivity.class);
        tapRow(tools, "发起团装");
        IssueGroupActivitiesFragment form = fragment(tools, IssueGroupActivitiesFragment.class);
        View v = form.getView();
        cover(form, IssueGroupActivitiesFragment.MEDIA_COVER);
        String title = "团装" + System.nanoTime();
        ((EditText) v.findViewById(R.id.et_title)).setText(title);
        v.findViewById(R.id.tv_join_number).performClick();
        settle(100);
        confirmPicker();
        ((EditText) v.findViewById(R.id.et_price)).setText("3000");
        v.findViewById(R.id.tv_time).performClick();
        confirmPicker();
        ((EditText) v.findViewById(R.id.re_editor)).setText("三户成团立减");
        v.findViewById(R.id.bt_issue).performClick();
        awaitToast("发布成功");
        assertTrue(api("Activity/getTuanList", null, "city_name", "").toString().contains(title));
    }

    @Test
    public void paidMerchantPublishesAnActivityFromMarketingTools() throws Exception {
        paidMerchant();
        MainActivity main = mine();
        tapRow(main, "营销工具");
        MarketingToolActivity tools = follow(main, MarketingToolActivity.class);
        tapRow(tools, "发起活动");
        IssueActivitiesFragment form = fragment(tools, IssueActivitiesFragment.class);
        View v = form.getView();
        cover(form, IssueActivitiesFragment.MEDIA_COVER);
        String title = "活动" + System.nanoTime();
        ((EditText) v.findViewById(R.id.et_title)).setText(title);
        v.findViewById(R.id.tv_time).performClick();
        confirmPicker();
        ((EditText) v.findViewById(R.id.re_editor)).setText("到店有礼");
        v.findViewById(R.id.bt_issue).performClick();
        awaitToast("发布成功");
        assertTrue(api("Activity/getClaimList", null, "city_name", "").toString().contains(title));
    }

    @Test
    public void marketingPublishFormsCheckTheirFields() throws Exception {
        paidMerchant();
        MainActivity main = mine();
        tapRow(main, "营销工具");
        MarketingToolActivity tools = follow(main, MarketingToolActivity.class);
        tapRow(tools, "发起团装");
        View group = fragment(tools, IssueGroupActivitiesFragment.class).getView();
        issue(group, "请输入标题");
        longTitle(group);
        issue(group, "请选择团装人数");
        group.findViewById(R.id.tv_join_number).performClick();
        confirmPicker();
        issue(group, "请输入优惠价格");
        ((EditText) group.findViewById(R.id.et_price)).setText("3000");
        issue(group, "请选择结束时间");
        group.findViewById(R.id.tv_time).performClick();
        confirmPicker();
        issue(group, "请输入内容");

        tapRow(tools, "发起活动");
        IssueActivitiesFragment form = fragment(tools, IssueActivitiesFragment.class);
        longTitle(form.getView());
        issue(form.getView(), "请选择标题图片");
        cover(form, IssueActivitiesFragment.MEDIA_COVER);
        issue(form.getView(), "请选择结束时间");
    }

    /** A 61-character title is cut to 60 with a toast. */
    private static void longTitle(View form) {
        EditText title = form.findViewById(R.id.et_title);
        title.setText(new String(new char[61]).replace('\0', '长'));
        settle(100);
        assertEquals(60, title.length());
        assertEquals("您最多能输入60个字", toast());
    }

    private static void issue(View form, String message) {
        form.findViewById(R.id.bt_issue).performClick();
        settle(100);
        assertEquals(message, toast());
    }

    @Test
    public void merchantServicesMenuGatesByPackage() throws Exception {
        login(MERCHANT, PASSWORD);
        BusinessActivity biz = open(BusinessActivity.class);
        awaitText(biz, "当前版本为免费版");
        tapRow(biz, "同城置顶");
        assertEquals("对不起，您没有操作权限", toast());
        tapRow(biz, "版本升级");
        BusinessUpgradeActivity upgrade = follow(biz, BusinessUpgradeActivity.class);
        awaitText(upgrade, "《入驻预约版店铺协议》");
        ((CardSlideView) upgrade.findViewById(R.id.slide_view)).setCurrentItem(1, false);
        awaitText(upgrade, "《入驻推客版店铺协议》");
        paidMerchant();
        biz = open(BusinessActivity.class);
        tapRow(biz, "版本升级");
        assertEquals("当前已是最高版本，无需升级", toast());
        ((RecyclerView) biz.findViewById(R.id.rv_list_view)).scrollToPosition(5);
        settle(100);
        tapRow(biz, "活动申请");
        follow(biz, ActivitiesApplyActivity.class);
    }

    @Test
    public void activityApplicationIsSubmittedAndListed() throws Exception {
        freeMerchant();
        ActivitiesApplyActivity apply = open(ActivitiesApplyActivity.class);
        tap(apply, R.id.bt_submit);
        assertEquals("请输入申请内容", toast());
        type(apply, R.id.et_content, "申请参加家装节");
        tap(apply, R.id.bt_submit);
        awaitToast("提交成功");
        awaitText(open(ActivitiesApplyActivity.class), "申请参加家装节");
    }

    @Test
    public void advertConsultationListsPositionsAndDialsTheConsultationNumber() {
        AdvertConsultActivity advert = open(AdvertConsultActivity.class);
        awaitText(advert, "1、");
        tap(advert, R.id.bt_consult);
        Intent dial = started(advert);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getData().toString().contains("400-000-0000"));
        ((ViewGroup) ((ViewGroup) advert.findViewById(R.id.bv_banner)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals("https://m.decor.example/tuan", started(advert).getStringExtra("external_url"));
    }

    // ---------------------------------------------------------------- helpers

    /** Fills the join form on tab 0 as a person would: logo, name, phone, speciality, address, intro, package, agreement. */
    private void fillJoinForm(RecruitmentActivity rec, int card) throws Exception {
        fillJoinForm(rec, card, false);
    }

    /** With checks on, taps 入驻 before each field and expects the form's message for that missing field. */
    private void fillJoinForm(RecruitmentActivity rec, int card, boolean checks) throws Exception {
        RecruitmentFragment form = fragment(rec, RecruitmentFragment.class);
        View v = form.getView();
        java.util.function.Consumer<String> enter = message -> {
            if (checks) {
                v.findViewById(R.id.bt_enter).performClick();
                settle(100);
                assertEquals(message, toast());
            }
        };
        enter.accept("请选择头像");
        LocalMedia logo = new LocalMedia();
        logo.setPath(imageFile().getPath());
        form.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(logo))));
        await(() -> field(form, "logoUrl") != null);
        enter.accept("请输入服务商名称");
        ((EditText) form.getView().findViewById(R.id.et_name)).setText("测试装饰");
        enter.accept("请输入电话号码");
        ((EditText) form.getView().findViewById(R.id.et_tel)).setText("0571-12345678");
        enter.accept("请选择擅长领域");
        form.getView().findViewById(R.id.tv_good_field).performClick();
        settle(200);
        tapRow(rec, "家装");
        tapDialog(rec, R.id.bt_confirm);
        settle(100);
        enter.accept("请选择公司地址");
        pickAddress(rec, form.getView().findViewById(R.id.tv_address));
        enter.accept("请输入服务商简介");
        ((EditText) form.getView().findViewById(R.id.et_remark)).setText("专注旧房改造");
        ((CardSlideView) form.getView().findViewById(R.id.cs_slide_view)).setCurrentItem(card, false);
        ((CheckBox) form.getView().findViewById(R.id.cb_agreement)).setChecked(false);
        enter.accept("请同意《入驻店铺协议》");
        ((CheckBox) form.getView().findViewById(R.id.cb_agreement)).setChecked(true);
    }

    /** Taps the address field, picks the first place MapAddressActivity lists and hands the result back. */
    private void pickAddress(FragmentActivity host, View addressField) {
        addressField.performClick();
        Intent sent = shadowOf(host).getNextStartedActivityForResult().intent;
        MapAddressActivity map = open(MapAddressActivity.class, new Intent(sent));
        awaitText(map, "文三路100号");
        tapRow(map, "文三路100号");
        shadowOf(host).receiveResult(sent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        settle(100);
    }

    /** The "我的" tab of MainActivity, with the user's permissions loaded. */
    private static MainActivity mine() {
        Singleton.getInstance().setPermissions(new ArrayList<>());
        MainActivity main = open(MainActivity.class);
        tapRow(main, "我的");
        await(() -> !Singleton.getInstance().getPermissions().isEmpty());
        settle(300);
        return main;
    }

    private static File imageFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo" + System.nanoTime() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }


    /** Hands the form a picked cover image, as the picker would. */
    private static void cover(Fragment form, int request) throws Exception {
        LocalMedia media = new LocalMedia();
        String path = imageFile().getPath();
        media.setPath(path);
        media.setCompressPath(path);
        form.onActivityResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    private static void pendingJoin(String token) throws Exception {
        addShop(token, "待付店", "0571-1", "文三路3号");
        assertEquals(200, api("Payment/createOrder", token, "type", "1", "from_id", "2").get("code").getAsInt());
    }
}
