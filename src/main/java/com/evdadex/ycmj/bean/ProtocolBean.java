package com.evdadex.ycmj.bean;

/**
 * 一项设置值（Default/getSetUp），如协议文字或电话。
 */
public class ProtocolBean {
    private String value;

    public String getValue() {
        return value;
    }
}
