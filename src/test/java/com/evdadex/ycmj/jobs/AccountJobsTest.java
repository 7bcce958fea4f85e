package com.evdadex.ycmj.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.evdadex.ycmj.AppRun;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.activity.BindMobileActivity;
import com.evdadex.ycmj.activity.EditPersonInfoActivity;
import com.evdadex.ycmj.activity.ForgetPwdActivity;
import com.evdadex.ycmj.activity.LoginActivity;
import com.evdadex.ycmj.activity.MainActivity;
import com.evdadex.ycmj.activity.ProtocolActivity;
import com.evdadex.ycmj.activity.QuickLoginActivity;
import com.evdadex.ycmj.activity.RegisterActivity;
import com.evdadex.ycmj.activity.SettingActivity;
import com.evdadex.ycmj.fragment.main.MainPersonFragment;
import com.evdadex.ycmj.utils.MyActivityManager;
import com.google.android.material.textfield.TextInputLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountJobsTest extends AppRun {

    @Test
    public void weChatLoginBindsAPhoneTheFirstTimeAndThenLogsStraightIn() {
        MMKV.defaultMMKV().encode("dayu_user_login_flag", false);
        LoginActivity login = open(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(login, "微信");
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        BindMobileActivity bind = follow(login, BindMobileActivity.class);
        tap(bind, R.id.bt_send_code);
        assertEquals("请输入手机号码", error(bind, R.id.tl_account));
        String mobile = newMobile();
        type(bind, R.id.et_account, mobile);
        tap(bind, R.id.bt_confirm);
        assertEquals("请输入验证码", error(bind, R.id.tl_code));
        tap(bind, R.id.bt_send_code);
        await(() -> "验证码发送成功".equals(toast()));
        type(bind, R.id.et_sms_code, server().lastSmsCode(mobile));
        tap(bind, R.id.bt_confirm);
        await(AppRun::loggedIn);
        assertEquals(mobile, user().getMobile());
        follow(bind, MainActivity.class);

        MMKV.defaultMMKV().removeValueForKey("dayu_user_info");
        MMKV.defaultMMKV().encode("dayu_user_login_flag", false);
        LoginActivity again = open(LoginActivity.class);
        ((CheckBox) again.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(again, "微信");
        await(AppRun::loggedIn);
        assertEquals(mobile, user().getMobile());
        follow(again, MainActivity.class);
    }

    @Test
    public void oneKeyLoginFallsBackToThePasswordLogin() {
        MyActivityManager.getInstance().finishAllActivity();
        MainActivity main = open(MainActivity.class);
        tapTab(main, "我的");
        tap(main, "登录/注册");
        LoginActivity login = follow(main, LoginActivity.class);
        type(login, R.id.et_account, CUSTOMER);
        type(login, R.id.et_pwd, PASSWORD);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(login, R.id.bt_login);
        await(AppRun::loggedIn);

        QuickLoginActivity quick = open(QuickLoginActivity.class);
        follow(quick, LoginActivity.class);
        assertTrue(quick.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws IOException {
        String mobile = register();
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.bt_forget_pwd);
        ForgetPwdActivity forget = follow(login, ForgetPwdActivity.class);
        type(forget, R.id.et_account, mobile);
        tap(forget, R.id.bt_send_code);
        await(() -> "验证码发送成功".equals(toast()));
        type(forget, R.id.et_sms_code, server().lastSmsCode(mobile));
        type(forget, R.id.et_pwd, "new123456");
        type(forget, R.id.et_pwd2, "new123456");
        tap(forget, R.id.bt_next);
        await(forget::isFinishing);
        assertEquals("修改成功", toast());
        login(mobile, "new123456");
    }

    @Test
    public void registrationCreatesAnAccountThatCanLogIn() {
        String mobile = newMobile();
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.bt_register);
        RegisterActivity register = follow(login, RegisterActivity.class);
        type(register, R.id.et_account, mobile);
        tap(register, R.id.bt_send_code);
        await(() -> "验证码发送成功".equals(toast()));
        type(register, R.id.et_sms_code, server().lastSmsCode(mobile));
        type(register, R.id.et_pwd, "reg123456");
        type(register, R.id.et_pwd2, "reg123456");
        tap(register, R.id.bt_next);
        await(register::isFinishing);
        assertEquals("注册成功", toast());
        login(mobile, "reg123456");
        assertEquals(mobile, user().getMobile());
    }

    @Test
    public void agreementLinksShowTheServersTexts() {
        LoginActivity login = open(LoginActivity.class);
        tap(login, "《用户协议》");
        ProtocolActivity user = follow(login, ProtocolActivity.class);
        awaitText(user, "用户协议");
        await(() -> protocolText(user).startsWith("用户协议：请遵守法律法规"));
        tap(login, "《隐私政策》");
        ProtocolActivity privacy = follow(login, ProtocolActivity.class);
        awaitText(privacy, "隐私政策");
        await(() -> protocolText(privacy).startsWith("隐私政策：我们只收集"));
    }

    @Test
    public void profileEditUploadsTheAvatarAndRenamesTheUser() throws IOException {
        login(register(), PASSWORD);
        MainActivity main = open(MainActivity.class);
        tapTab(main, "我的");
        tapInMine(main, R.id.tv_name);
        EditPersonInfoActivity edit = follow(main, EditPersonInfoActivity.class);
        tap(edit, R.id.iv_header);
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("avatar", ".jpg");
        byte[] bytes = "avatar bytes".getBytes(StandardCharsets.UTF_8);
        Files.write(picture.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNotEquals("上传失败", toast());
        type(edit, R.id.et_nick_name, "新的昵称");
        tap(edit, R.id.bt_save);
        await(() -> "修改成功".equals(toast()));

        MainActivity again = open(MainActivity.class);
        tapTab(again, "我的");
        awaitText(again, "新的昵称");
        assertArrayEquals(bytes, http(user().getPortrait_img(), null));
    }

    @Test
    public void accountCancellationNeedsItsAgreementAndLogoutClearsTheLoginKeys() {
        login(CUSTOMER, PASSWORD);
        MainActivity main = open(MainActivity.class);
        tapTab(main, "我的");
        tapInMine(main, R.id.ib_setting);
        SettingActivity setting = follow(main, SettingActivity.class);
        tap(setting, "注销账号");
        tap(setting, "注销");
        assertEquals("请同意《注销协议》", toast());
        assertTrue(loggedIn());
        tap(setting, "取消");
        tap(setting, "退出登录");
        tap(setting, "退出");
        assertFalse(loggedIn());
        assertNull(MMKV.defaultMMKV().decodeString("dayu_user_token"));
        assertNull(user());
        follow(setting, MainActivity.class);
    }

    @Test
    public void cancelledAccountIsLoggedOutAndCanNoLongerLogIn() throws IOException {
        String mobile = register();
        login(mobile, PASSWORD);
        SettingActivity setting = open(SettingActivity.class);
        tap(setting, "注销账号");
        ((CheckBox) dialogView(setting, R.id.cb_agreement)).setChecked(true);
        tap(setting, "注销");
        await(() -> "账号已注销".equals(toast()));
        assertFalse(loggedIn());
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_account, mobile);
        type(login, R.id.et_pwd, PASSWORD);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(login, R.id.bt_login);
        await(() -> "账号或密码错误".equals(toast()));
    }

    @Test
    public void versionCheckOffersTheUpdateOnlyWhenTheServersVersionIsNewer() {
        MainActivity current = open(MainActivity.class);
        awaitText(current, "示范装饰");
        settle(500);
        assertFalse(text(current).contains("V 1.0.0"));

        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        installed.setLongVersionCode(0);
        MainActivity older = open(MainActivity.class);
        awaitText(older, "V 1.0.0");
        awaitText(older, "首个版本");
    }

    @Test
    public void loginChecksPhonePasswordAndAgreement() {
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.bt_login);
        assertEquals("请输入手机号码", error(login, R.id.til_account_layout));
        type(login, R.id.et_account, CUSTOMER);
        type(login, R.id.et_pwd, "  ");
        tap(login, R.id.bt_login);
        assertEquals("请输入手机密码", error(login, R.id.til_pwd_layout));
        type(login, R.id.et_pwd, PASSWORD);
        tap(login, R.id.bt_login);
        assertEquals("请同意《用户协议与隐私政策》", toast());
        ShadowToast.reset();
        tap(login, "微信");
        assertEquals("请同意《用户协议与隐私政策》", toast());
        settle(300);
        assertFalse(loggedIn());
    }

    @Test
    public void forgetPasswordChecksItsFields() {
        checkCodeForm(open(ForgetPwdActivity.class));
    }

    @Test
    public void registerChecksItsFields() {
        checkCodeForm(open(RegisterActivity.class));
    }

    @Test
    public void profileEditChecksTheNickname() {
        login(CUSTOMER, PASSWORD);
        EditPersonInfoActivity edit = open(EditPersonInfoActivity.class);
        type(edit, R.id.et_nick_name, " ");
        tap(edit, R.id.bt_save);
        assertEquals("请输入昵称", toast());
        type(edit, R.id.et_nick_name, "123456");
        tap(edit, R.id.bt_save);
        assertEquals("昵称不能是纯数字", toast());
    }

    /** The shared checks of ForgetPwdActivity and RegisterActivity, first failure only. */
    private static void checkCodeForm(Activity form) {
        tap(form, R.id.bt_send_code);
        assertEquals("请输入手机号码", error(form, R.id.tl_account));
        tap(form, R.id.bt_next);
        assertEquals("请输入手机号码", error(form, R.id.tl_account));
        type(form, R.id.et_account, newMobile());
        tap(form, R.id.bt_next);
        assertNull(error(form, R.id.tl_account));
        assertEquals("请输入验证码", error(form, R.id.tl_code));
        type(form, R.id.et_sms_code, "123456");
        tap(form, R.id.bt_next);
        assertEquals("请输入密码", error(form, R.id.tl_pwd));
        type(form, R.id.et_pwd, "abc123456");
        tap(form, R.id.bt_next);
        assertEquals("请确认密码", error(form, R.id.tl_pwd2));
        type(form, R.id.et_pwd2, "abc1234567");
        tap(form, R.id.bt_next);
        assertEquals("两次密码不一致", error(form, R.id.tl_pwd2));
        assertFalse(form.isFinishing());
    }

    private static String error(Activity activity, int layout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    private static String protocolText(ProtocolActivity screen) {
        WebView web = screen.findViewById(R.id.wb_webview);
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** Taps a view of the "我的" tab (the home tab's list holds views of the same ids). */
    private static void tapInMine(MainActivity main, int id) {
        main.getSupportFragmentManager().findFragmentByTag(MainPersonFragment.class.getName())
                .requireView().findViewById(id).performClick();
        settle(200);
    }
}
