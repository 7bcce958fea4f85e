package com.evdadex.ycmj.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 装修案例列表项。服务端数据的类型为 1；广告行由本地设为 2 并带上 AdvertBean。
 */
public class ExampleBean implements MultiItemEntity {
    private int itemType = 1;
    private AdvertBean advertBean;
    private String id;
    private String title;
    private String status;
    private String apart_name;
    private String style_name;
    private String name;
    private String logo;
    private FilesBean files;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public AdvertBean getAdvertBean() {
        return advertBean;
    }

    public void setAdvertBean(AdvertBean advertBean) {
        this.advertBean = advertBean;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getApart_name() {
        return apart_name;
    }

    public String getStyle_name() {
        return style_name;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public FilesBean getFiles() {
        return files;
    }
}
