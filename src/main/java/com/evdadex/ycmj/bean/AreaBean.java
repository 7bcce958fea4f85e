package com.evdadex.ycmj.bean;

/**
 * 区 / 县。
 */
public class AreaBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
