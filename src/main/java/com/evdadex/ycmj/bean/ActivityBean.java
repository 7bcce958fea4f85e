package com.evdadex.ycmj.bean;

import java.io.Serializable;

/**
 * 活动 / 团购活动列表项；作为 Intent 的 "activity_data" 传递，所以是 Serializable。
 */
public class ActivityBean implements Serializable {
    private String id;
    private String activity_id;
    private String title;
    private String banner;
    private String end_time;
    private String province_name;
    private String city_name;
    private String area_name;
    private String claim_price;
    private String tuan_num;
    private String joined_num;
    private int has_joined;
    private int is_renling;
    private String renling_price;
    private String type;

    public String getId() {
        return id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getTitle() {
        return title;
    }

    public String getBanner() {
        return banner;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getClaim_price() {
        return claim_price;
    }

    public String getTuan_num() {
        return tuan_num;
    }

    public String getJoined_num() {
        return joined_num;
    }

    public int getHas_joined() {
        return has_joined;
    }

    public int getIs_renling() {
        return is_renling;
    }

    public void setIs_renling(int is_renling) {
        this.is_renling = is_renling;
    }

    public String getRenling_price() {
        return renling_price;
    }

    public String getType() {
        return type;
    }
}
