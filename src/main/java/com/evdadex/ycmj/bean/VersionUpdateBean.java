package com.evdadex.ycmj.bean;

/**
 * 最新版本信息（Default/getVersion）。
 */
public class VersionUpdateBean {
    private int code;
    private String content;
    private String version;
    private String path;

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getVersion() {
        return version;
    }

    public String getPath() {
        return path;
    }
}
