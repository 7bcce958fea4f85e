package com.evdadex.ycmj.bean;

import java.util.List;

/**
 * 团购活动详情（Activity/getTuan）。
 */
public class GroupActivityDetailBean {
    private String id;
    private String banner;
    private String title;
    private String tuan_num;
    private String claim_price;
    private String content;
    private int has_joined;
    private List<ActivityBean> tuan_list;
    private String share_url;

    public String getId() {
        return id;
    }

    public String getBanner() {
        return banner;
    }

    public String getTitle() {
        return title;
    }

    public String getTuan_num() {
        return tuan_num;
    }

    public String getClaim_price() {
        return claim_price;
    }

    public String getContent() {
        return content;
    }

    public int getHas_joined() {
        return has_joined;
    }

    public List<ActivityBean> getTuan_list() {
        return tuan_list;
    }

    public String getShare_url() {
        return share_url;
    }
}
