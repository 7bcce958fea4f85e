package com.evdadex.ycmj.bean;

/**
 * 套餐权限（Power/getPowerList）。
 */
public class ServicePowerBean {
    private String id;
    private String flag;

    public String getId() {
        return id;
    }

    public String getFlag() {
        return flag;
    }
}
