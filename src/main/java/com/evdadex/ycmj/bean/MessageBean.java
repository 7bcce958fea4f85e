package com.evdadex.ycmj.bean;

/**
 * 消息列表项（Default/getMassageList）。
 */
public class MessageBean {
    private String id;
    private String created_at;
    private String title;
    private String img;

    public String getId() {
        return id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
