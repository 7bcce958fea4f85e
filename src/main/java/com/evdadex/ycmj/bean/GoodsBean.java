package com.evdadex.ycmj.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 商品列表项。服务端数据的类型为 1；广告行由本地设为 2 并带上 AdvertBean。
 */
public class GoodsBean implements MultiItemEntity {
    private int itemType = 1;
    private AdvertBean advertBean;
    private String id;
    private String name;
    private String status;
    private String price;
    private boolean is_collection;
    private String logo;
    private String fac_name;
    private String author_name;
    private String author_img;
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

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getPrice() {
        return price;
    }

    public boolean isIs_collection() {
        return is_collection;
    }

    public String getLogo() {
        return logo;
    }

    public String getFac_name() {
        return fac_name;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getAuthor_img() {
        return author_img;
    }

    public FilesBean getFiles() {
        return files;
    }
}
