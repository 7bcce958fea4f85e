package com.evdadex.ycmj;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.internal.DebouncingOnClickListener;

import com.evdadex.ycmj.Singleton.Singleton;
import com.evdadex.ycmj.activity.LoginActivity;
import com.evdadex.ycmj.bean.UserInfo;
import com.evdadex.ycmj.utils.LocationUtils;
import com.evdadex.ycmj.utils.MyActivityManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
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

    /** Posts a form (and the token, if any) to the stand-in server's API; fails unless it answers 200 or 112. */
    protected static JsonObject api(String route, String token, String... params) {
        try {
            StringBuilder body = new StringBuilder(token == null ? "" : "token=" + token);
            for (int i = 0; i < params.length; i += 2) {
                body.append(body.length() > 0 ? "&" : "").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            String reply = new String(http(server().baseUrl() + "/index.php?s=/ApiV2/" + route, body.toString()), StandardCharsets.UTF_8);
            JsonObject r = JsonParser.parseString(reply).getAsJsonObject();
            int code = r.get("code").getAsInt();
            if (code != 200 && code != 112) {
                throw new AssertionError(route + ": " + r);
            }
            return r;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The bytes the URL answers to a GET (form null) or a form POST. */
    protected static byte[] http(String url, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** A new account registered through the server's API, password PASSWORD; returns its mobile. */
    protected static String register() {
        String mobile = newMobile();
        api("Index/sendcode", null, "mobile", mobile, "action", "register");
        api("Index/register", null, "mobile", mobile, "password", PASSWORD, "repassword", PASSWORD, "code", server().lastSmsCode(mobile));
        return mobile;
    }

    /** A fresh login token of the account (password PASSWORD) through the server's API. */
    protected static String token(String mobile) {
        return api("Index/login", null, "mobile", mobile, "password", PASSWORD).getAsJsonObject("list").get("token").getAsString();
    }

    /** Submits the user's store-join form (Hangzhou, home decoration) through the server's API. */
    protected static void addShop(String token, String name, String telephone, String address) {
        api("Facilitator/addFacilitator", token, "cat_id", "11", "city_name", "杭州市", "area_name", "西湖区", "tag_id", "1",
                "logo", "/Uploads/demo/logo_shop_200x200.png", "lng", "120.13", "lat", "30.27", "name", name,
                "telephone", telephone, "address", address, "remark", "简介");
    }

    /** A new account joined with the free package (code 112, nothing to pay), logged in through the app; returns its mobile. */
    protected static String freeMerchant() {
        return merchant(null);
    }

    /** A new merchant upgraded to the top package (推客版, with its leads) by the server's test-only payment, logged in; returns its mobile. */
    protected static String paidMerchant() {
        return merchant("3");
    }

    private static String merchant(String upgradeTo) {
        String mobile = register();
        String token = token(mobile);
        addShop(token, "店" + mobile, mobile, "文三路2号");
        JsonObject r = api("Payment/createOrder", token, "type", "1", "from_id", "1");
        assertEquals(r.toString(), 112, r.get("code").getAsInt());
        if (upgradeTo != null) {
            pay(token, "9", upgradeTo);
        }
        login(mobile, PASSWORD);
        return mobile;
    }

    /** Orders through the server's API and has the server's test-only call pay the order (the billing stand-in never pays). */
    protected static void pay(String token, String type, String fromId) {
        server().markPaid(api("Payment/createOrder", token, "type", type, "from_id", fromId).getAsJsonObject("list").get("orderid").getAsString());
    }

    /** Red envelopes of the demo shop on offer, bought and paid as {@link #pay} does; returns the offer's hongbao_pay_id. */
    protected static String demoShopRedEnvelopes() {
        String token = token(MERCHANT);
        String id = api("Hongbao/sjPayHongbao", token, "hongbao_id", "1", "pay_num", "50").getAsJsonObject("list").get("hongbao_pay_id").getAsString();
        pay(token, "4", id);
        return id;
    }

    /** The view with the id in the topmost dialog of the screen that has it, once one shows it. */
    protected static View dialogView(Activity activity, int id) {
        Supplier<View> find = () -> {
            List<View> roots = StartApp.dialogViews(activity);
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = roots.get(i).findViewById(id);
                if (v != null) {
                    return v;
                }
            }
            return null;
        };
        try {
            await(() -> find.get() != null);
        } catch (AssertionError e) {
            throw new AssertionError("no dialog view " + id + " on: " + text(activity));
        }
        return find.get();
    }

    protected static void tapDialog(Activity activity, int id) {
        dialogView(activity, id).performClick();
        settle(200);
    }

    /** Taps the view showing the text (screen or dialogs), or the nearest parent of it that takes clicks (rows, tabs, tags). */
    protected static void tapRow(Activity activity, String label) {
        press(() -> {
            List<View> roots = StartApp.dialogViews(activity);
            roots.add(0, activity.getWindow().getDecorView());
            return StartApp.find(roots, label);
        }, label, () -> text(activity));
    }

    /** The same within one view (a drop-down menu, a tab bar). */
    protected static void tapRow(View root, String label) {
        press(() -> StartApp.find(root, label), label, () -> "");
    }

    /** Taps a tab of MainActivity's bottom bar. */
    protected static void tapTab(Activity main, String label) {
        tapRow((View) main.findViewById(R.id.tab), label);
        settle(100);
    }

    private static void press(Supplier<View> find, String label, Supplier<String> shown) {
        try {
            await(() -> find.get() != null);
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + label + "\" on screen: " + shown.get());
        }
        View v = find.get();
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle(200);
    }

    protected static void awaitToast(String text) {
        try {
            await(() -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown; last toast: " + toast());
        }
    }

    /** Confirms the platform picker (options, or a date: January of next year) the screen showed last. */
    protected static void confirmPicker() {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        if (d instanceof DatePickerDialog) {
            ((DatePickerDialog) d).updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 0, 15);
        }
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The value of the object's own (private) field. */
    protected static Object field(Object target, String name) {
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
