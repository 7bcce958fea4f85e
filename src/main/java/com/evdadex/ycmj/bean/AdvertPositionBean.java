package com.evdadex.ycmj.bean;

/**
 * 广告位说明（Advert/getAdvertPosition）。
 */
public class AdvertPositionBean {
    private String name;
    private int wide;
    private int high;
    private String img;

    public String getName() {
        return name;
    }

    public int getWide() {
        return wide;
    }

    public int getHigh() {
        return high;
    }

    public String getImg() {
        return img;
    }
}
