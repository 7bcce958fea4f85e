package com.evdadex.ycmj.bean;

/**
 * 评论下的一条回复。
 */
public class ReplyDetailBean {
    private String nickname;
    private String content;
    private String addtime;
    private String portrait_img;

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getPortrait_img() {
        return portrait_img;
    }
}
