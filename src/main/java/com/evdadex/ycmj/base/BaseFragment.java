/*
 * Base for fragments. onCreateView inflates the layout named by initLayout, binds ButterKnife,
 * then calls initView and initData in that order before registering on the event bus. onDestroy
 * unregisters and releases the bindings. It also keeps the attached Context, paging defaults, the
 * last location, and a UserInfo loaded lazily from MMKV. Two click listeners are offered: one
 * accepts at most one click per second, the other passes every click through.
 */
package com.evdadex.ycmj.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.evdadex.ycmj.bean.BaseResponseBean;
import com.evdadex.ycmj.bean.EventMessage;
import com.evdadex.ycmj.bean.UserInfo;
import com.evdadex.ycmj.utils.EventBusUtils;
import com.evdadex.ycmj.utils.LocationUtils;
import com.kingja.loadsir.core.LoadService;
import com.lzy.okgo.model.Response;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {
    public int pageIndex = 1;
    public int pageSize = 10;
    public boolean isNewRefresh = true;
    private UserInfo userInfo;

    /**
     * Set in onAttach and passed to initData; it is null before attachment.
     */
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public LoadService loadService;
    public  Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment system adds the root to the container
        // itself.
        View root = inflater.inflate(initLayout(), container, false);
        unbinder = ButterKnife.bind(this, root);
        initView(root);
        // initData runs after initView, so views bound and set up above are ready.
        initData(context);
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        return root;
    }

    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the bindings in onDestroy; unbinder is assigned only in onCreateView.
        super.onDestroy();
        EventBusUtils.unregister(this);
        unbinder.unbind();
    }

    /**
     * Last fix delivered through startLocation, stored before onLocationResult runs.
     */
    public AMapLocation location;

    protected abstract int initLayout();

    protected abstract void initView(View view);

    protected abstract void initData(Context context);

    protected void startLocation() {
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
     * Accepts only responses that wrap a BaseResponseBean, and shows the exception message as a
     * centered toast.
     */
    protected <T> void handleError(Response<BaseResponseBean<T>> response) {
        showToast(response.getException().getMessage());
    }

    protected void showToast(CharSequence message) {
        SmartToast.showInCenter(message);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveStickyEvent(EventMessage event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

    }

    /**
     * Drops clicks within 1000 ms of the last accepted one. ltime starts at 0, so the first click
     * passes. For example, after a click accepted at t=5000, a click at 5800 is ignored and one at
     * 6000 goes through.
     */
    public abstract class OnSingleClickListener implements View.OnClickListener {

        private static final int MIN_CLICK_DELAY_TIME = 1000;//限制只能1秒内点击一次
        private long ltime;//上次点击按钮的时间

        @Override
        public void onClick(View v) {
            long cTime = System.currentTimeMillis();//这次点击按钮的时间
            if (cTime - ltime >= MIN_CLICK_DELAY_TIME) {
                ltime = cTime;
                onSingleClick(v);
            }
        }

        public abstract void onSingleClick(View v);
    }

    /**
     * Forwards every click to onMultiClick without any throttling.
     */
    public abstract class OnMultiClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onMultiClick(v);
        }

        public abstract void onMultiClick(View v);
    }

    public UserInfo getUserInfo() {
        // Unlike BaseActivity, a missing dayu_user_info throws IllegalStateException to the caller
        // instead of returning null.
        if (userInfo == null) {
            MMKV defaultMMKV = MMKV.defaultMMKV();
            userInfo = defaultMMKV.decodeParcelable("dayu_user_info", UserInfo.class);
            if (userInfo == null) {
                throw new IllegalStateException("捕获[一尺美家 UserInfo] empty");
            } else {
                setUserInfo(userInfo);
            }
        }
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
