package com.evdadex.ycmj.bean;

/**
 * 收费套餐（入驻 / 续费 / 升级 / 同城置顶）。
 */
public class CostBean {
    private String id;
    private String name;
    private String price;
    private String package_type;
    private String give_num;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPackage_type() {
        return package_type;
    }

    public String getGive_num() {
        return give_num;
    }
}
