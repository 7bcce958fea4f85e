package com.evdadex.ycmj.bean;

/**
 * 活动 / 团购的报名成员。
 */
public class GroupMembersBean {
    private String portrait_img;
    private String province_name;
    private String city_name;
    private String area_name;
    private String area_info;
    private String created_at;
    private String username;
    private String phone;
    private int is_renling;
    private String is_called;
    private String renling_price;
    private String join_id;
    private String order_id;
    private String tuan_id;

    public String getPortrait_img() {
        return portrait_img;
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

    public String getArea_info() {
        return area_info;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public int getIs_renling() {
        return is_renling;
    }

    public void setIs_renling(int is_renling) {
        this.is_renling = is_renling;
    }

    public String getIs_called() {
        return is_called;
    }

    public void setIs_called(String is_called) {
        this.is_called = is_called;
    }

    public String getRenling_price() {
        return renling_price;
    }

    public String getJoin_id() {
        return join_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getTuan_id() {
        return tuan_id;
    }
}
