package com.evdadex.ycmj.bean;

/**
 * 广告位里的一条广告（Advert/getAdvert）。
 */
public class AdvertBean {
    private String file_path;
    private String url;
    private int wide;
    private int high;

    public String getFile_path() {
        return file_path;
    }

    public String getUrl() {
        return url;
    }

    public int getWide() {
        return wide;
    }

    public int getHigh() {
        return high;
    }
}
