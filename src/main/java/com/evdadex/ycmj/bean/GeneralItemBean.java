package com.evdadex.ycmj.bean;

/**
 * 本地构建的通用选项：数字 id、标题和可选的附加值。
 */
public class GeneralItemBean {
    private int id;
    private String title;
    private String detail;

    public GeneralItemBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public GeneralItemBean(int id, String title, String detail) {
        this.id = id;
        this.title = title;
        this.detail = detail;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
