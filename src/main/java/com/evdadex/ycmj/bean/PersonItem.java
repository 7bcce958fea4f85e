package com.evdadex.ycmj.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * “我的”页面的一组入口：类型 1 带子项，2、3 为单个入口。
 */
public class PersonItem implements MultiItemEntity {
    private int itemType;
    private int icon;
    private String title;
    private String className;
    private List<PersonItemInfo> childItems;
    private int redDotNumber;
    private boolean showOrderNum;
    private int receiveOrderNum;

    public PersonItem(int itemType, int icon, String title, String className) {
        this.itemType = itemType;
        this.icon = icon;
        this.title = title;
        this.className = className;
    }

    public PersonItem(int itemType, int icon, String title, List<PersonItemInfo> childItems) {
        this.itemType = itemType;
        this.icon = icon;
        this.title = title;
        this.childItems = childItems;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getClassName() {
        return className;
    }

    public List<PersonItemInfo> getChildItems() {
        return childItems;
    }

    public int getRedDotNumber() {
        return redDotNumber;
    }

    public void setRedDotNumber(int redDotNumber) {
        this.redDotNumber = redDotNumber;
    }

    public boolean isShowOrderNum() {
        return showOrderNum;
    }

    public void setShowOrderNum(boolean showOrderNum) {
        this.showOrderNum = showOrderNum;
    }

    public int getReceiveOrderNum() {
        return receiveOrderNum;
    }

    public void setReceiveOrderNum(int receiveOrderNum) {
        this.receiveOrderNum = receiveOrderNum;
    }
}
