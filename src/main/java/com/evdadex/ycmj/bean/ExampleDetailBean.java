package com.evdadex.ycmj.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例详情（Case/getCase）。
 */
public class ExampleDetailBean {
    private String id;
    private String user_id;
    private String author_id;
    private String name;
    private String logo;
    private String facilitator_id;
    private List<FilesBean> files = new ArrayList<>();
    private String title;
    private String apart_name;
    private String style_name;
    private String acreage;
    private String remark;
    private String share_url;
    private boolean is_collection;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getFacilitator_id() {
        return facilitator_id;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public String getTitle() {
        return title;
    }

    public String getApart_name() {
        return apart_name;
    }

    public String getStyle_name() {
        return style_name;
    }

    public String getAcreage() {
        return acreage;
    }

    public String getRemark() {
        return remark;
    }

    public String getShare_url() {
        return share_url;
    }

    public boolean isIs_collection() {
        return is_collection;
    }

    public void setIs_collection(boolean is_collection) {
        this.is_collection = is_collection;
    }
}
