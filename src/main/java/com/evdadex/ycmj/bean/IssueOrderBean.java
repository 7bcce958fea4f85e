package com.evdadex.ycmj.bean;

/**
 * 发布活动 / 团购后待支付的信息。
 */
public class IssueOrderBean {
    private String price;
    private String activity_id;

    public String getPrice() {
        return price;
    }

    public String getActivity_id() {
        return activity_id;
    }
}
