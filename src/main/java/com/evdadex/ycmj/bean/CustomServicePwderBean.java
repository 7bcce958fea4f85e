package com.evdadex.ycmj.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 店铺权限对比表的一行：类型 1 为表头，2 为内容；本地构建。
 */
public class CustomServicePwderBean implements MultiItemEntity {
    private int itemType;
    private List<String> titles;
    private String costId;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<String> getTitles() {
        return titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public String getCostId() {
        return costId;
    }

    public void setCostId(String costId) {
        this.costId = costId;
    }
}
