package com.evdadex.ycmj.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.alipay.sdk.app.PayTask;
import com.evdadex.ycmj.AppRun;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.Singleton.Singleton;
import com.evdadex.ycmj.activity.AdvertConsultActivity;
import com.evdadex.ycmj.activity.LoginActivity;
import com.evdadex.ycmj.activity.MarketingToolActivity;
import com.evdadex.ycmj.activity.OrderHallActivity;
import com.evdadex.ycmj.activity.RecruitmentActivity;
import com.evdadex.ycmj.bean.UserInfo;
import com.evdadex.ycmj.utils.MyActivityManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import standin.StartApp;

public class PaymentAndGateRulesTest extends AppRun {

    @Before
    public void clean() {
        MyActivityManager.getInstance().finishAllActivity();
        PayTask.setNextResult(null);
    }

    @Test
    public void paidLeadGrabOpensPayDialogWhoseAgreementAndChannelsDecideTheOutcome() throws Exception {
        api("Subscribe/bespoke", null, "name", "付费客户", "mobile", newMobile(), "type", "1", "area_info", "80");
        freeMerchant();
        OrderHallActivity hall = open(OrderHallActivity.class);
        awaitText(hall, "可抢单");
        tap(hall, "可抢单");
        awaitText(hall, "本条线索需支付 30 元，确定继续吗？");
        tapDialog(hall, R.id.bt_confirm);
        awaitText(hall, "预约抢单");
        awaitText(hall, "30.0元");
        CheckBox agreement = (CheckBox) dialogView(hall, R.id.cb_agreement);
        agreement.setChecked(false);
        tapDialog(hall, R.id.bt_confirm);
        assertEquals("请同意《支付协议》", toast());
        agreement.setChecked(true);
        tapDialog(hall, R.id.bt_confirm);
        awaitToast("支付失败");
        tapDialog(hall, R.id.iv_ali_flag);
        tapDialog(hall, R.id.bt_confirm);
        awaitToast("支付取消");
        PayTask.setNextResult(Collections.singletonMap("resultStatus", "8000"));
        tapDialog(hall, R.id.bt_confirm);
        awaitToast("支付结果确认中");
        assertTrue(text(hall).contains("预约抢单"));
        PayTask.setNextResult(Collections.singletonMap("resultStatus", "9000"));
        tapDialog(hall, R.id.bt_confirm);
        awaitToast("支付成功");
        awaitText(hall, "已抢单/去查看");
        assertFalse(text(hall).contains("预约抢单"));
    }

    @Test
    public void guestIsSentToLoginByEveryMerchantGate() {
        MMKV.defaultMMKV().encode("dayu_user_login_flag", false);
        AdvertConsultActivity screen = open(AdvertConsultActivity.class);
        assertTrue(screen.checkNeedIn());
        assertEquals(LoginActivity.class.getName(), started(screen).getComponent().getClassName());
        screen.upgrageStore();
        assertEquals(LoginActivity.class.getName(), started(screen).getComponent().getClassName());
        assertTrue(StartApp.dialogViews(screen).isEmpty());
    }

    @Test
    public void checkInGateSendsToJoinOrPaymentWaitsOnReviewAndLetsMerchantsThrough() throws Exception {
        login(MERCHANT, PASSWORD);
        AdvertConsultActivity screen = as("{level:1, check_in:''}");
        assertTrue(screen.checkNeedIn());
        awaitText(screen, "请进行商家入驻后操作");
        tapDialog(screen, R.id.bt_confirm);
        Intent join = started(screen);
        assertEquals(RecruitmentActivity.class.getName(), join.getComponent().getClassName());
        assertEquals(0, join.getIntExtra("select_index", 0));

        screen = as("{level:1, check_in:'0'}");
        assertTrue(screen.checkNeedIn());
        awaitText(screen, "请支付入驻订单后操作");
        tapDialog(screen, R.id.bt_confirm);
        assertEquals(1, started(screen).getIntExtra("select_index", -1));

        screen = as("{level:1, check_in:'1'}");
        assertTrue(screen.checkNeedIn());
        assertEquals("等待审核，请稍候", toast());
        assertTrue(StartApp.dialogViews(screen).isEmpty());

        assertFalse(as("{level:2, check_in:''}").checkNeedIn());
        assertFalse(as("{level:3, check_in:'2'}").checkNeedIn());
    }

    @Test
    public void upgradeGateRefusesSubAccountsAndSendsOwnersToTheUpgradeTab() throws Exception {
        login(MERCHANT, PASSWORD);
        AdvertConsultActivity screen = as("{level:2, check_in:''}");
        screen.upgrageStore();
        assertEquals("子帐号没有此权限", toast());
        assertTrue(StartApp.dialogViews(screen).isEmpty());

        screen = as("{level:3, check_in:'2'}");
        screen.upgrageStore();
        awaitText(screen, "请升级店铺后操作");
        tapDialog(screen, R.id.bt_confirm);
        Intent upgrade = started(screen);
        assertEquals(RecruitmentActivity.class.getName(), upgrade.getComponent().getClassName());
        assertEquals(3, upgrade.getIntExtra("select_index", -1));
    }

    @Test
    public void tabPermissionDialogExplainsWhyByAccountState() throws Exception {
        login(MERCHANT, PASSWORD);
        String[][] cases = {
                {"{level:2, check_in:''}", "子帐号没有此权限", null},
                {"{level:3, check_in:'2'}", "请升级店铺后操作", "3"},
                {"{level:1, check_in:'', fac_status:'2'}", "入驻申请被驳回,重新提交", "0"},
                {"{level:1, check_in:''}", "请入驻店铺后操作", "0"},
                {"{level:1, check_in:'0'}", "请支付入驻订单后操作", "1"},
                {"{level:1, check_in:'1'}", "入驻信息正在审核中,请稍候", null},
        };
        for (String[] c : cases) {
            store(c[0]);
            Singleton.getInstance().setPermissions(new ArrayList<>(Arrays.asList("StoreSettled", "GroupLoadingPassengerSource")));
            MarketingToolActivity tools = open(MarketingToolActivity.class);
            tapRow(tools, "发起团装");
            assertTrue(c[0], StartApp.dialogViews(tools).isEmpty());
            tapRow(tools, "发起活动");
            awaitText(tools, c[1]);
            while (started(tools) != null) {
                settle(0);
            }
            tapDialog(tools, R.id.bt_confirm);
            Intent next = started(tools);
            if (c[2] == null) {
                assertEquals(c[0], null, next);
            } else {
                assertEquals(c[0], RecruitmentActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(c[0], Integer.parseInt(c[2]), next.getIntExtra("select_index", -1));
            }
        }
    }

    @Test
    public void anExpiredPackageGivesNoPowersNorLeadsUntilItIsRenewed() throws Exception {
        paidMerchant();
        String token = user().getToken();
        shop(user().getUser_homepage_id()).addProperty("due_time", "1");
        assertEquals("[\"StoreSettled\"]", api("Power/getUserPower", token).get("list").toString());
        AssertionError refused = assertThrows(AssertionError.class, () -> api("Subscribe/cluesAlertWindow", token, "type", "orderHall"));
        assertTrue(refused.getMessage(), refused.getMessage().contains("店铺套餐已到期，请续费"));
        pay(token, "8", "3");
        assertTrue(api("Power/getUserPower", token).get("list").toString().contains("GroupLoadingPassengerSource"));
    }

    // ---------------------------------------------------------------- helpers

    /** The shop's record in the stand-in server's store (no route sets a date, so the test reaches the record itself). */
    @SuppressWarnings("unchecked")
    private static JsonObject shop(String userId) {
        Map<String, Map<String, JsonObject>> colls = (Map<String, Map<String, JsonObject>>) field(field(server(), "db"), "colls");
        return colls.get("facilitators").values().stream().filter(f -> f.get("user_id").getAsString().equals(userId)).findFirst().get();
    }

    /** A screen opened for a stored user with the given level and join state (the login token stays). */
    private static AdvertConsultActivity as(String state) {
        store(state);
        return open(AdvertConsultActivity.class);
    }

    private static void store(String state) {
        JsonObject info = JsonParser.parseString(state).getAsJsonObject();
        info.addProperty("facilitator_id", "1");
        info.addProperty("package_type", "1");
        MMKV.defaultMMKV().encode("dayu_user_info", new Gson().fromJson(info, UserInfo.class));
        MMKV.defaultMMKV().encode("dayu_user_login_flag", true);
    }
}
