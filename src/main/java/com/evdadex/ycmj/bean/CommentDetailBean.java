package com.evdadex.ycmj.bean;

import java.util.List;

/**
 * 一条评论及其回复。
 */
public class CommentDetailBean {
    private String id;
    private String portrait_img;
    private String nickname;
    private String addtime;
    private String content;
    private List<ReplyDetailBean> replylist;

    public String getId() {
        return id;
    }

    public String getPortrait_img() {
        return portrait_img;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getContent() {
        return content;
    }

    public List<ReplyDetailBean> getReplylist() {
        return replylist;
    }

    public void setReplylist(List<ReplyDetailBean> replylist) {
        this.replylist = replylist;
    }
}
