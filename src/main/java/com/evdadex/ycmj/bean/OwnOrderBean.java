package com.evdadex.ycmj.bean;

/**
 * 我的预约订单（派单）。
 */
public class OwnOrderBean {
    private String id;
    private String portrait_img;
    private String name;
    private String area_info;
    private String budget;
    private String house_info;
    private String remark;
    private String city_name;
    private String community;
    private String add_time;
    private String sign;
    private String mobile;
    private String service_type;
    private String decorate_style;
    private String address;

    public String getId() {
        return id;
    }

    public String getPortrait_img() {
        return portrait_img;
    }

    public String getName() {
        return name;
    }

    public String getArea_info() {
        return area_info;
    }

    public String getBudget() {
        return budget;
    }

    public String getHouse_info() {
        return house_info;
    }

    public String getRemark() {
        return remark;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCommunity() {
        return community;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getMobile() {
        return mobile;
    }

    public String getService_type() {
        return service_type;
    }

    public String getDecorate_style() {
        return decorate_style;
    }

    public String getAddress() {
        return address;
    }
}
