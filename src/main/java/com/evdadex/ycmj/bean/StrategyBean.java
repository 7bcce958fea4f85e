package com.evdadex.ycmj.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 攻略 / 日记列表项；列表类型即 file_single：1 攻略，2 多图日记，3 本地插入的广告。
 */
public class StrategyBean implements MultiItemEntity {
    private int file_single;
    private AdvertBean advertBean;
    private String id;
    private String title;
    private String status;
    private String content;
    private String logo;
    private String name;
    private String author_name;
    private String author_img;
    private String p_tag;
    private String tag;
    private List<FilesBean> files = new ArrayList<>();

    @Override
    public int getItemType() {
        return file_single;
    }

    public int getFile_single() {
        return file_single;
    }

    public void setFile_single(int file_single) {
        this.file_single = file_single;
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

    public String getContent() {
        return content;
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

    public String getP_tag() {
        return p_tag;
    }

    public String getTag() {
        return tag;
    }

    public List<FilesBean> getFiles() {
        return files;
    }
}
