package com.evdadex.ycmj.bean;

import java.io.Serializable;

/**
 * 分享弹窗的参数；放进 Bundle，所以是 Serializable。
 */
public class ShareParams implements Serializable {
    private int dataType;
    private String title;
    private String content;
    private String url;
    private String imageUrl;

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
