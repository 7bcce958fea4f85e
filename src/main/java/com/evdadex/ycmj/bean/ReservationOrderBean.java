package com.evdadex.ycmj.bean;

/**
 * 预约线索 / 抢单订单。
 */
public class ReservationOrderBean {
    private String id;
    private String name;
    private String mobile;
    private String area_info;
    private String budget;
    private String house_info;
    private String remark;
    private String city_name;
    private String community;
    private String add_time;
    private String service_type;
    private String package_type;
    private String status;
    private String price;
    private String task_fac_name;
    private String province_name;
    private String area_name;
    private String address;
    private String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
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

    public String getService_type() {
        return service_type;
    }

    public String getPackage_type() {
        return package_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public String getTask_fac_name() {
        return task_fac_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getAddress() {
        return address;
    }

    public String getType() {
        return type;
    }
}
