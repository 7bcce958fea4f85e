package com.evdadex.ycmj.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 存活 Activity 的登记表。MyApp 在 onActivityCreated 时登记，在 onActivityDestroyed 时移除。
 */
public class MyActivityManager {

    private static final MyActivityManager INSTANCE = new MyActivityManager();

    private final List<Activity> activities = new ArrayList<>();

    private MyActivityManager() {
    }

    public static MyActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 是否有该类的 Activity 仍然存活
     */
    public synchronized boolean isContainsActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 结束该类的所有 Activity；没有时什么也不做
     */
    public synchronized void finishActivity(Class<?> cls) {
        List<Activity> matched = new ArrayList<>();
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                matched.add(activity);
            }
        }
        activities.removeAll(matched);
        for (Activity activity : matched) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有登记的 Activity
     */
    public synchronized void finishAllActivity() {
        List<Activity> all = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : all) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
