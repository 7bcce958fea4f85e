package com.evdadex.ycmj.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.evdadex.ycmj.AppRun;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.DecorateStrategyActivity;
import com.evdadex.ycmj.activity.LoginActivity;
import com.evdadex.ycmj.activity.MainActivity;
import com.evdadex.ycmj.activity.MessageActivity;
import com.evdadex.ycmj.activity.OrderHallReservationActivity;

import org.junit.Test;

/** JsonCallback's handling of the server's codes and the token, and BaseActivity's guest tap limit. */
public class CallbackAndTapLimitRulesTest extends AppRun {

    @Test
    public void aWrongPasswordReachesOnErrorWithTheServersMessage() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_account, MERCHANT);
        type(login, R.id.et_pwd, "x" + PASSWORD);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(login, R.id.bt_login);
        await(() -> "账号或密码错误".equals(toast()));
        assertFalse(loggedIn());
        assertNull(started(login));
    }

    @Test
    public void aGrabCoveredByPackageCluesGives112AndSucceedsWithoutPayment() throws Exception {
        String source = "抢单" + newMobile();
        api("Subscribe/bespoke", null, "mobile", newMobile(), "name", "业主", "community", "小区", "area_info", "90",
                "province_id", "330000", "city_id", "330100", "area_id", "330106", "type", "1", "source", source);
        paidMerchant();
        int clues = clues();
        OrderHallReservationActivity hall = open(OrderHallReservationActivity.class);
        awaitText(hall, source);
        tap(hall, "可抢单");
        await(() -> "抢单成功".equals(toast()));
        awaitText(hall, "已抢单/去查看");
        assertEquals(clues - 1, clues());
    }

    @Test
    public void theTokenGoesWithEachRequestSoTheServerAnswersForThatUser() throws Exception {
        String mobile = register();
        login(mobile, PASSWORD);
        api("Index/modify", user().getToken(), "nickname", "昵称" + mobile);
        MainActivity main = open(MainActivity.class);
        tapTab(main, "我的");
        awaitText(main, "昵称" + mobile);
        assertEquals("昵称" + mobile, user().getNickname());
    }

    @Test
    public void aStaleTokenGives1002AndTheLoginDialogWhoseConfirmOpensLogin() throws Exception {
        String mobile = register();
        login(mobile, PASSWORD);
        api("Index/login", null, "mobile", mobile, "password", PASSWORD); // signed in elsewhere: the app's token is stale
        MessageActivity messages = open(MessageActivity.class);
        awaitText(messages, "去登录");
        assertTrue(text(messages).contains("请先登录"));
        assertEquals("请先登录", toast());
        tap(messages, "去登录");
        assertEquals(LoginActivity.class.getName(), started(messages).getComponent().getClassName());
    }

    /** The limit is bypassed only on 2021-12-17..21, so it holds today. */
    @Test
    public void aGuestsFifthTouchDownOpensLoginAndIsSwallowedWhileALoggedInUserIsNotLimited() {
        DecorateStrategyActivity guest = open(DecorateStrategyActivity.class);
        int[] downs = probe(guest);
        for (int i = 0; i < 4; i++) {
            assertTrue(touch(guest));
        }
        assertEquals(4, downs[0]);
        assertNull(started(guest));
        assertFalse(touch(guest));
        assertEquals(4, downs[0]);
        assertEquals(LoginActivity.class.getName(), started(guest).getComponent().getClassName());

        login(CUSTOMER, PASSWORD);
        DecorateStrategyActivity user = open(DecorateStrategyActivity.class);
        downs = probe(user);
        for (int i = 0; i < 6; i++) {
            assertTrue(touch(user));
        }
        assertEquals(6, downs[0]);
        assertNull(started(user));
    }

    /** A view over the whole content that counts the touch-downs reaching it (what opening started is dropped). */
    private static int[] probe(Activity screen) {
        while (started(screen) != null) {
            continue;
        }
        int[] downs = {0};
        View probe = new View(screen);
        probe.setZ(1000);
        probe.setOnTouchListener((v, e) -> {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downs[0]++;
            }
            return true;
        });
        ((ViewGroup) screen.findViewById(android.R.id.content)).addView(probe, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        settle(100);
        return downs;
    }

    /** A tap in the middle of the content; returns what the activity answered to the touch-down. */
    private static boolean touch(Activity screen) {
        View content = screen.findViewById(android.R.id.content);
        int[] at = new int[2];
        content.getLocationInWindow(at);
        float x = at[0] + content.getWidth() / 2f, y = at[1] + content.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        boolean handled = screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(50);
        return handled;
    }

    private static int clues() throws Exception {
        return api("Index/getUserInfo", user().getToken()).getAsJsonObject("list").get("clues_num").getAsInt();
    }
}
