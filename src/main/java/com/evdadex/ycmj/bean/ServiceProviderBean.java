package com.evdadex.ycmj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 服务商列表项（Facilitator/getlist）；case 是 Java 关键字，字段名用 caseX。
 */
public class ServiceProviderBean {
    private String user_id;
    private String logo;
    private String name;
    private String case_num;
    private String strategy_num;
    private String address;
    private String distance;
    private String is_stick;
    private String auth_status;
    private String tag;
    private List<GoodsBean> goods;
    @SerializedName("case")
    private List<ExampleBean> caseX;

    public String getUser_id() {
        return user_id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getCase_num() {
        return case_num;
    }

    public String getStrategy_num() {
        return strategy_num;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getIs_stick() {
        return is_stick;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public String getTag() {
        return tag;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public List<ExampleBean> getCaseX() {
        return caseX;
    }
}
