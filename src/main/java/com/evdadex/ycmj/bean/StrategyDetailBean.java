package com.evdadex.ycmj.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 攻略 / 日记详情（Article/getArticle）。
 */
public class StrategyDetailBean {
    private String id;
    private String type;
    private String user_id;
    private String author_id;
    private String logo;
    private String name;
    private String author_name;
    private String author_img;
    private String title;
    private String content;
    private List<FilesBean> files = new ArrayList<>();
    private String share_url;
    private boolean is_focuson;
    private boolean is_praise;
    private boolean is_collection;
    private String p_tag;
    private String tag;
    private String tag_id;
    private String reason;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getAuthor_img() {
        return author_img;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public String getShare_url() {
        return share_url;
    }

    public boolean isIs_focuson() {
        return is_focuson;
    }

    public void setIs_focuson(boolean is_focuson) {
        this.is_focuson = is_focuson;
    }

    public boolean isIs_praise() {
        return is_praise;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }

    public boolean isIs_collection() {
        return is_collection;
    }

    public void setIs_collection(boolean is_collection) {
        this.is_collection = is_collection;
    }

    public String getP_tag() {
        return p_tag;
    }

    public String getTag() {
        return tag;
    }

    public String getTag_id() {
        return tag_id;
    }

    public String getReason() {
        return reason;
    }
}
