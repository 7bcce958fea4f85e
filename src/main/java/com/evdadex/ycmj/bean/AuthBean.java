package com.evdadex.ycmj.bean;

import java.io.Serializable;

/**
 * 第三方登录的授权信息（平台 exportData() 的 JSON，键为驼峰），作为 Intent extra 传递。
 */
public class AuthBean implements Serializable {
    private String userID;
    private String authChannel;

    public String getUserID() {
        return userID;
    }

    public String getAuthChannel() {
        return authChannel;
    }

    public void setAuthChannel(String authChannel) {
        this.authChannel = authChannel;
    }
}
