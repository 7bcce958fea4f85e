package com.evdadex.ycmj;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.coder.zzq.smartshow.core.SmartShow;
import com.evdadex.ycmj.callback.StateCallback.EmptyCallback;
import com.evdadex.ycmj.callback.StateCallback.ErrorCallback;
import com.evdadex.ycmj.callback.StateCallback.LoadingCallback;
import com.evdadex.ycmj.utils.MyActivityManager;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.tencent.mmkv.MMKV;

/**
 * 应用入口：启动时初始化 MMKV、OkGo、SmartShow、LoadSir，并把每个创建的 Activity 登记到 MyActivityManager，
 * 销毁时移除。
 */
public class MyApp extends Application {

    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        MMKV.initialize(this);
        OkGo.getInstance().init(this);
        SmartShow.init(this);

        // 页面状态：加载中为默认状态，空数据和错误各一种
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();

        // Activity 栈：创建时登记，销毁时移除
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                MyActivityManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                MyActivityManager.getInstance().removeActivity(activity);
            }
        });
    }
}
