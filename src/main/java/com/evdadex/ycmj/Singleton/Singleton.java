package com.evdadex.ycmj.Singleton;

import com.evdadex.ycmj.bean.OrderRedDotBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 进程内共享的状态：游客点击次数、当前用户的权限列表、最近一次的订单红点数。
 */
public class Singleton {

    private static volatile Singleton instance;

    private int clickNum;
    // 空列表表示权限还没有取到
    private List<String> permissions = new ArrayList<>();
    private OrderRedDotBean redDotBean;

    private Singleton() {
    }

    public static Singleton getInstance() {
        if (instance == null) {
            synchronized (Singleton.class) {
                if (instance == null) {
                    instance = new Singleton();
                }
            }
        }
        return instance;
    }

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions == null ? new ArrayList<String>() : permissions;
    }

    public OrderRedDotBean getRedDotBean() {
        return redDotBean;
    }

    public void setRedDotBean(OrderRedDotBean redDotBean) {
        this.redDotBean = redDotBean;
    }
}
