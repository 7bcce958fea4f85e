package com.evdadex.ycmj.bean;

import me.yokeyword.indexablerv.IndexableEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市；按 name 建索引，拼音存进 pinyin。
 */
public class CityBean implements IndexableEntity {
    private String id;
    private String name;
    private String pinyin;
    private List<AreaBean> area = new ArrayList<>();

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public List<AreaBean> getArea() {
        return area;
    }
}
