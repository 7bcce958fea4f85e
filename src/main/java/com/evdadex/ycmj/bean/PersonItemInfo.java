package com.evdadex.ycmj.bean;

/**
 * “我的”页面分组里的一个子入口。
 */
public class PersonItemInfo {
    private int icon;
    private String title;
    private String className;

    public PersonItemInfo(int icon, String title, String className) {
        this.icon = icon;
        this.title = title;
        this.className = className;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getClassName() {
        return className;
    }
}
