package com.evdadex.ycmj.bean;

/**
 * 入驻资料（Facilitator/getModify），用于重新编辑。
 */
public class BusinessDetailBean {
    private String status;
    private String reason;
    private String logo;
    private String tag_id;
    private String city_name;
    private String area_name;
    private String address;
    private String lat;
    private String lng;
    private String parent_cat_name;
    private String name;
    private String telephone;
    private String remark;
    private String tag;
    private String province_name;
    private String package_type;

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public String getLogo() {
        return logo;
    }

    public String getTag_id() {
        return tag_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getParent_cat_name() {
        return parent_cat_name;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getRemark() {
        return remark;
    }

    public String getTag() {
        return tag;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getPackage_type() {
        return package_type;
    }
}
