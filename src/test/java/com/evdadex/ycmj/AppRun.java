package com.evdadex.ycmj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;

import com.evdadex.ycmj.Singleton.Singleton;
import com.evdadex.ycmj.activity.LoginActivity;
import com.evdadex.ycmj.bean.UserInfo;
import com.evdadex.ycmj.utils.LocationUtils;
import com.evdadex.ycmj.utils.MyActivityManager;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import standin.StartApp;

/**
 * Shared steps of the tests: the stand-in server on loopback (ycmj.server points at it), screens
 * started with the Intent their caller sends, taps, and the login through LoginActivity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    public static final String MERCHANT = "13800000001";
    public static final String CUSTOMER = "13800000002";
    public static final String PASSWORD = "demo123456";
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.currentTimeMillis() % 100000));

    @BeforeClass
    public static void startServer() {
        StartApp.startServer();
    }

    /**
     * Static state outlives a test: ButterKnife's click debounce flag, the activity list (a
     * LoginActivity left there stops the login redirect), the guest tap count and the location
     * state (last fix, chosen city, a permission request left open); and the event bus, where the
     * screens of earlier tests, never destroyed, are still registered.
     */
    @Before
    public void forgetEarlierTests() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        MyActivityManager.getInstance().finishAllActivity();
        Singleton.getInstance().setClickNum(0);
        LocationUtils.mLocation = null;
        LocationUtils.userSelectLocation = null;
        LocationUtils.isPermissionDialog = false;
        LocationUtils.forceRefresh = false;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    protected static StandInServer server() {
        return StartApp.server;
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        intent.setClassName("com.evdadex.ycmj", screen.getName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle(300);
        return activity;
    }

    /** Starts the screen the given one started last, with the Intent it sent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to be started, got " + next);
        }
        return open(expected, next);
    }

    protected static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    protected static void settle(long millis) {
        StartApp.settle(millis);
    }

    protected static void await(BooleanSupplier condition) {
        StartApp.await(condition);
    }

    /** Waits until the screen (or one of its dialogs) shows the text. */
    protected static void awaitText(Activity activity, String text) {
        try {
            await(() -> text(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; screen shows: " + text(activity));
        }
    }

    protected static String text(Activity activity) {
        return StartApp.screenText(activity);
    }

    /** Taps the visible view (on the screen or a dialog of it) whose text is exactly the given one. */
    protected static void tap(Activity activity, String label) {
        List<View> roots = StartApp.dialogViews(activity);
        roots.add(0, activity.getWindow().getDecorView());
        View view = StartApp.find(roots, label);
        if (view == null) {
            throw new AssertionError("no \"" + label + "\" on screen: " + text(activity));
        }
        view.performClick();
        settle(200);
    }

    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle(200);
    }

    protected static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String newMobile() {
        return "139" + String.format("%08d", PHONES.incrementAndGet());
    }

    protected static boolean loggedIn() {
        return MMKV.defaultMMKV().decodeBool("dayu_user_login_flag", false);
    }

    protected static UserInfo user() {
        return MMKV.defaultMMKV().decodeParcelable("dayu_user_info", UserInfo.class);
    }

    /** Logs in through LoginActivity as a person would: phone, password, agreement, login. */
    protected static void login(String mobile, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_account, mobile);
        type(login, R.id.et_pwd, password);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(login, R.id.bt_login);
        await(AppRun::loggedIn);
    }
}
