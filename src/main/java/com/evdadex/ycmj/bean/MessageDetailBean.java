package com.evdadex.ycmj.bean;

/**
 * 消息详情（Default/getMassage）。
 */
public class MessageDetailBean {
    private String sub_title;
    private String content;

    public String getSub_title() {
        return sub_title;
    }

    public String getContent() {
        return content;
    }
}
