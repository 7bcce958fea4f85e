package com.evdadex.ycmj.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情（Goods/getGoods）。
 */
public class GoodsDetailBean {
    private String id;
    private String user_id;
    private String author_id;
    private List<FilesBean> files = new ArrayList<>();
    private String share_url;
    private String name;
    private String comment_num;
    private String praise_num;
    private String collection_num;
    private String logo;
    private String fac_name;
    private String author_name;
    private String author_img;
    private String price;
    private String content;
    private boolean is_collection;
    private boolean is_praise;
    private String goods_cat_id;
    private String cat_name;
    private String reason;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getName() {
        return name;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public String getCollection_num() {
        return collection_num;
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

    public String getPrice() {
        return price;
    }

    public String getContent() {
        return content;
    }

    public boolean isIs_collection() {
        return is_collection;
    }

    public void setIs_collection(boolean is_collection) {
        this.is_collection = is_collection;
    }

    public boolean isIs_praise() {
        return is_praise;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }

    public String getGoods_cat_id() {
        return goods_cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getReason() {
        return reason;
    }
}
