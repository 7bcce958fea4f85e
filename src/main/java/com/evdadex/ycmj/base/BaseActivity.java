/*
 * Shared base for the app's activities: whenever content is set it binds ButterKnife views and
 * styles the status bar, and it registers on the event bus in onCreate. In onDestroy it
 * unregisters and hands itself to OkGoUtils.cancel. Login, authorization and merchant check-in
 * gates read the MMKV login flag and a cached UserInfo. Each gate either returns false so the
 * caller may proceed, or shows a TipDialog, a toast or the quick-login flow and returns true.
 * Touch handling pushes guests to login after repeated taps and hides the keyboard when a tap
 * lands outside an EditText. It also offers one reusable loading dialog, location callbacks and
 * tag-keyed fragment switching.
 */
package com.evdadex.ycmj.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.location.AMapLocation;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.evdadex.ycmj.R;
import com.evdadex.ycmj.Singleton.Singleton;
import com.evdadex.ycmj.activity.LoginActivity;
import com.evdadex.ycmj.activity.QuickLoginActivity;
import com.evdadex.ycmj.activity.RecruitmentActivity;
import com.evdadex.ycmj.bean.EventMessage;
import com.evdadex.ycmj.bean.UserInfo;
import com.evdadex.ycmj.callback.DialogActionCallback;
import com.evdadex.ycmj.utils.AliQuickLoginUtils;
import com.evdadex.ycmj.utils.DateUtils;
import com.evdadex.ycmj.utils.EventBusUtils;
import com.evdadex.ycmj.utils.LocationUtils;
import com.evdadex.ycmj.utils.MyActivityManager;
import com.evdadex.ycmj.utils.OkGoUtils;
import com.evdadex.ycmj.utils.StringUtils;
import com.evdadex.ycmj.view.TipDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.tencent.mmkv.MMKV;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {

    /**
     * Cached profile, loaded lazily from MMKV by getUserInfo; refreshUserInfo reloads it and
     * setUserInfo replaces it.
     */
    private UserInfo userInfo;

    /**
     * Registration happens only when isRegisteredEventBus returns true, so a subclass can opt out
     * by overriding it; onDestroy unregisters either way.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
    }

    /**
     * Each setContentView overload binds ButterKnife only after super has installed the layout,
     * because bindings such as ib_nav_back can only be found once the views exist; the status bar
     * style is then applied.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        configurationStatusBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
        configurationStatusBar();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
        configurationStatusBar();
    }

    @Override
    protected void onDestroy() {
        // Runs after the platform teardown, then unregisters from the bus and passes this activity
        // to OkGoUtils.cancel.
        super.onDestroy();
        EventBusUtils.unregister(this);
        OkGoUtils.cancel(this);
    }

    /**
     * Last fix delivered through startLocation; it stays null until the first callback.
     */
    public AMapLocation location = null;
    /**
     * Paging defaults for list screens: pageIndex starts at 1 and pageSize is 10. They are public
     * and mutable, so subclasses can change them.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    public boolean isNewRefresh = true;

    protected boolean isRegisteredEventBus() {
        return true;
    }

    @OnClick(R.id.ib_nav_back)
    @Optional
    public void onClickBack(View view) {
        finish();
    }

    public boolean isLogin() {
        // Reads the flag stored under dayu_user_login_flag in the default MMKV store; it is false
        // when the flag was never written.
        return MMKV.defaultMMKV().decodeBool("dayu_user_login_flag", false);
    }

    public boolean isAuth() {
        // Short-circuits on isLogin, so getUserInfo is read only for logged-in users; any
        // auth_status other than 0 counts as authorized.
        return isLogin() && getUserInfo().getAuth_status() != 0;
    }

    public boolean isIn() {
        // True only when logged in, the facilitator id is neither empty nor "0", and level is not
        // 1.
        return isLogin() &&
                !StringUtils.isEmpty(getUserInfo().getFacilitator_id()) &&
                !getUserInfo().getFacilitator_id().equals("0") &&
                getUserInfo().getLevel() != 1;
    }

    /**
     * Returns true when the caller must stop because the user is not logged in, after the one-key
     * login flow has been started; it returns false when the user is logged in.
     */
    public boolean checkNeedLogin() {
        boolean isLogin = isLogin();
        if (!isLogin) {
            AliQuickLoginUtils.getInstance().oneKeyLogin(BaseActivity.this);

        }
        if (isLogin) {
            return false;
        }
        return true;
    }

    /**
     * checkNeedAuth, checkNeedPersonAuth and checkNeedCompanyAuth all reduce to checkNeedLogin, so
     * each of them gates on login alone.
     */
    public boolean checkNeedAuth() {
        if (checkNeedLogin()) return true;
        return false;
    }

    public boolean checkNeedPersonAuth() {
        if (checkNeedLogin()) return true;
        return false;
    }

    public boolean checkNeedCompanyAuth() {
        if (checkNeedLogin()) return true;
        return false;
    }

    /**
     * Gate for merchant-only actions. It returns false (proceed) only for level 3 or level 2 users
     * who pass the login gate. Every other path returns true: an empty check_in offers a dialog
     * that opens RecruitmentActivity, 1 shows a pending-review toast, 0 offers a payment dialog,
     * and any other number returns true silently.
     */
    public boolean checkNeedIn() {
        if (checkNeedAuth()) return true;
        if (getUserInfo().getLevel() == 3) return false;

        if (getUserInfo().getLevel() == 2) return false;
        if (StringUtils.isEmpty(getUserInfo().getCheck_in())) {
            TipDialog tipDialog = new TipDialog();
            tipDialog.setMessageText("请进行商家入驻后操作");
            tipDialog.setCancelText("取消");
            tipDialog.setConfirmText("去入驻");
            tipDialog.setDialgCallback(new DialogActionCallback() {
                @Override
                public void onClickConfirm(Object data) {
                    tipDialog.dismiss();
                    // An existing RecruitmentActivity is finished first, so the one started next
                    // is the only instance on the stack.
                    if (MyActivityManager.getInstance().isContainsActivity(RecruitmentActivity.class)) {
                        MyActivityManager.getInstance().finishActivity(RecruitmentActivity.class);
                    }
                    Intent intent = new Intent(BaseActivity.this, RecruitmentActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onClickCancel() {

                }
            });
            tipDialog.show(getSupportFragmentManager());
            return true;
        } else {
            // A non-numeric check_in makes Integer.valueOf throw NumberFormatException. For
            // example, "1" reaches the pending toast, while "2" skips both branches and ends at
            // the final return true.
            String check_in = StringUtils.isEmpty(getUserInfo().getCheck_in()) ? "0" : getUserInfo().getCheck_in();
            if ((Integer.valueOf(check_in)) == 1) {
                showToast("等待审核，请稍候");
                return true;
            } else if ((Integer.valueOf(check_in)) == 0) {
                TipDialog tipDialog = new TipDialog();
                tipDialog.setMessageText("请支付入驻订单后操作");
                tipDialog.setCancelText("取消");
                tipDialog.setConfirmText("去支付");
                tipDialog.setDialgCallback(new DialogActionCallback() {
                    @Override
                    public void onClickConfirm(Object data) {
                        tipDialog.dismiss();
                        if (MyActivityManager.getInstance().isContainsActivity(RecruitmentActivity.class)) {
                            MyActivityManager.getInstance().finishActivity(RecruitmentActivity.class);
                        }
                        Intent intent = new Intent(BaseActivity.this, RecruitmentActivity.class);
                        // select_index is 1 here, 3 in upgrageStore, and unset for a new check-in.
                        intent.putExtra("select_index",1);
                        startActivity(intent);
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
                tipDialog.show(getSupportFragmentManager());
                return true;
            }
        }
        return true;
    }

    /**
     * Logged-in level 2 users get a no-permission toast. Others must pass checkNeedIn, which lets
     * only level 3 through here, since level 2 is already excluded; those users see the upgrade
     * dialog. Other levels get checkNeedIn's own prompts instead.
     */
    public void upgrageStore() {
        if (!checkNeedLogin()) {
            if (getUserInfo().getLevel() != 2) {
                if (!checkNeedIn()) {
                    TipDialog tipDialog = new TipDialog();
                    tipDialog.setMessageText("请升级店铺后操作");
                    tipDialog.setCancelText("取消");
                    tipDialog.setConfirmText("去升级");
                    tipDialog.setDialgCallback(new DialogActionCallback() {
                        @Override
                        public void onClickConfirm(Object data) {
                            tipDialog.dismiss();
                            if (MyActivityManager.getInstance().isContainsActivity(RecruitmentActivity.class)) {
                                MyActivityManager.getInstance().finishActivity(RecruitmentActivity.class);
                            }
                            Intent intent = new Intent(BaseActivity.this, RecruitmentActivity.class);
                            intent.putExtra("select_index",3);
                            startActivity(intent);
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                    tipDialog.show(getSupportFragmentManager());
                }
            } else {
                showToast("子帐号没有此权限");
            }

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN runs the checks below. Move and up events go to the window and then
        // onTouchEvent directly, without super.dispatchTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            String data = DateUtils.date2String(new Date(), "yyyy-MM-dd");
            // On the listed days every down event passes straight through, skipping both the guest
            // counter and the keyboard handling.
            if (data.equals("2021-12-17") || data.equals("2021-12-18") || data.equals("2021-12-19") || data.equals("2021-12-20") || data.equals("2021-12-21")) {
                return super.dispatchTouchEvent(ev);
            } else {
                // Guests are sent to login once they have tapped more than four times
                if (!isLogin()) {
                    // The count lives in the Singleton, so taps on different activities add up,
                    // and nothing here resets it. For example, a guest's fifth down event raises
                    // clickNum to 5 and triggers login.
                    int clickNum = Singleton.getInstance().getClickNum() + 1;
                    Singleton.getInstance().setClickNum(clickNum);
                    if (clickNum > 4) {
                        // If a login screen is already open, the tap is dispatched normally so the
                        // guest can use it. Otherwise checkNeedLogin starts quick login, and
                        // returning false drops the touch.
                        if (MyActivityManager.getInstance().isContainsActivity(QuickLoginActivity.class) ||
                        MyActivityManager.getInstance().isContainsActivity(LoginActivity.class)){

                        }else {
                            checkNeedLogin();
                            return false;
                        }
                        return super.dispatchTouchEvent(ev);
                    }
                }
                // Hides the keyboard when the tap lands outside the focused EditText; the tap
                // itself is still dispatched afterwards.
                View v = getCurrentFocus();
                if (isShouldHideInput(v, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    /**
     * Compares the event coordinates with the view's window rectangle using strict bounds. For
     * example, an EditText at (40, 200) sized 300x60 keeps the keyboard for a tap at y=230 but
     * hides it at y=270. It returns false for a null or non-EditText view.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    protected void startLocation() {
        // Each fix is stored in location before the onLocationResult hook runs, so an override of
        // the hook can also read the field.
        LocationUtils.getInstance().start(new LocationUtils.OnLocationListener() {
            @Override
            public void getData(AMapLocation mAMapLocation) {
                location = mAMapLocation;
                onLocationResult(mAMapLocation);
            }
        });
    }

    protected void onLocationResult(AMapLocation location) {

    }

    /**
     * One shared dialog: each showLoadingDialog call replaces the reference, and the change and
     * dismiss methods act on the latest one. changeLoadingDialog needs showLoadingDialog to have
     * run first, or it dereferences null.
     */
    SweetAlertDialog loadingDialog;

    public void showLoadingDialog(String title, String content, int type) {
        loadingDialog = new SweetAlertDialog(this, type);
        // Touching outside cannot cancel it, so it stays until it is dismissed or confirmed.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setTitleText(title);
        loadingDialog.setContentText(content);
        loadingDialog.show();
    }

    public void changeLoadingDialog(String title, String content, int type) {
        // Turns the open dialog into the given alert type, with a 确定 button that finishes the
        // activity.
        loadingDialog.setTitleText(title)
                .setContentText(content)
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        finish();
                    }
                })
                .changeAlertType(type);
    }

    public void changeLoadingDialog(String title, String content, String btnContent, int type, SweetAlertDialog.OnSweetClickListener sweetClickListener) {
        // Like the overload above, except that the caller supplies the button text and click
        // handler, so nothing finishes the activity automatically.
        loadingDialog.setTitleText(title)
                .setContentText(content)
                .setConfirmText(btnContent)
                .setConfirmClickListener(sweetClickListener)
                .changeAlertType(type);
    }

    public void loadingDialogDismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected <T> void handleError(Response<T> response) {
        // Shows the failed response's exception message as a centered toast.
        showToast(response.getException().getMessage());
    }

    protected void showToast(CharSequence message) {
        SmartToast.showInCenter(message);

    }

    protected void configurationStatusBar() {
        // White status bar with dark icons; fitsSystemWindows keeps the content below the bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Empty hook for sticky events, delivered on the main thread; subclasses override it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveStickyEvent(EventMessage event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // Code 1002 shows a login prompt with the event data cast to String as its message, and
        // 1003 runs upgrageStore; other codes are ignored. Each registered activity handles the
        // event on its own.
        switch (event.getCode()) {
            case 1002:
                // The tipDialogFlag tag keeps a second prompt from stacking while one is already
                // attached to this activity's fragment manager.
                if (!isShow("tipDialogFlag")) {
                    TipDialog tipDialog = new TipDialog();
                    tipDialog.setMessageText((String) event.getData());
                    tipDialog.setCancelText("取消");
                    tipDialog.setConfirmText("去登录");
                    tipDialog.setDialgCallback(new DialogActionCallback() {
                        @Override
                        public void onClickConfirm(Object data) {
                            tipDialog.dismiss();
                            AliQuickLoginUtils.getInstance().oneKeyLogin(BaseActivity.this);


                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                    tipDialog.iShow(getSupportFragmentManager(), "tipDialogFlag");
                }
                break;
            case 1003:
                upgrageStore();
                break;
        }
    }

    private boolean isShow(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows one fragment per class in the container, tagged with the class name. A fragment is
     * created on first use, re-added if it is detached, or unhidden if it is added but hidden;
     * every other visible fragment is hidden, then the transaction is committed. newInstance needs
     * a public no-argument constructor, and if it fails the stack trace is printed and nothing is
     * committed.
     */
    protected void addFragment(FragmentManager childFragmentManager, Class<? extends BaseFragment> clazz, int container_id, Bundle bundle1) {
        Fragment fg = null;
        String tag = clazz.getName();
        fg = childFragmentManager.findFragmentByTag(tag);
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        if (fg == null) {
            try {
                fg = clazz.newInstance();
                BaseFragment baseFragment = (BaseFragment) fg;
                fragmentTransaction
                        .add(container_id, fg, tag);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (fg.isAdded()) {
                if (fg.isHidden()) {
                    fragmentTransaction.show(fg);
                }
            } else {
                fragmentTransaction
                        .add(container_id, fg, tag);
            }
        }
        if (fg != null) {
            // Arguments are set on every call, including reuse; Fragment.setArguments throws
            // IllegalStateException on an added fragment whose state is already saved.
            fg.setArguments(bundle1);
            hideBeforeFragment(childFragmentManager, fragmentTransaction, fg);
            fragmentTransaction.commit();
        }
    }

    private void hideBeforeFragment(FragmentManager childFragmentManager, FragmentTransaction fragmentTransaction, Fragment fg) {
        // Hides are only queued on the transaction, so they take effect together with the show or
        // add at commit.
        for (Fragment fragment : childFragmentManager.getFragments()) {
            if (fragment != fg && !fragment.isHidden()) {
                fragmentTransaction.hide(fragment);
            }
        }
    }

    public void refreshUserInfo() {
        // Reloads the cache from dayu_user_info, picking up profile data saved through MMKV
        // elsewhere.
        MMKV defaultMMKV = MMKV.defaultMMKV();
        userInfo = defaultMMKV.decodeParcelable("dayu_user_info", UserInfo.class);
    }

    public UserInfo getUserInfo() {
        // MMKV is read once, then the cached object is reused. If nothing is stored, an
        // IllegalStateException stack trace is printed and null is returned.
        if (userInfo == null) {
            MMKV defaultMMKV = MMKV.defaultMMKV();
            userInfo = defaultMMKV.decodeParcelable("dayu_user_info", UserInfo.class);
            if (userInfo == null) {
                try {
                    throw new IllegalStateException("捕获[一尺美家 UserInfo] empty");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        // Replaces only the cached object; nothing is written back to MMKV.
        this.userInfo = userInfo;
    }
}
