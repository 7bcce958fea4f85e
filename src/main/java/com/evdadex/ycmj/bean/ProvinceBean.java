package com.evdadex.ycmj.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份及其城市。
 */
public class ProvinceBean {
    private String id;
    private String name;
    private List<CityBean> city = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }
}
