package com.evdadex.ycmj.bean;

import java.io.Serializable;

/**
 * 红包；作为 Intent 的 "hong_bao_data" 传递，所以是 Serializable。
 */
public class HongBaoBean implements Serializable {
    private String id;
    private String title;
    private String paper_price;
    private String canuse_cat;
    private String canuse_price;
    private String pay_price;
    private String type;
    private String portrait_img;
    private String username;
    private String phone;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPaper_price() {
        return paper_price;
    }

    public String getCanuse_cat() {
        return canuse_cat;
    }

    public String getCanuse_price() {
        return canuse_price;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getType() {
        return type;
    }

    public String getPortrait_img() {
        return portrait_img;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }
}
