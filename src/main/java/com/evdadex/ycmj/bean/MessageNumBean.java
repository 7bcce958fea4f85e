package com.evdadex.ycmj.bean;

/**
 * 未读消息数（Default/getMassageNum，键名沿用接口的拼写 massage_num）。
 */
public class MessageNumBean {
    private String massage_num;

    public String getMassage_num() {
        return massage_num;
    }
}
