package com.evdadex.ycmj.bean;

/**
 * 一张图片：地址与原始宽高。
 */
public class FilesBean {
    private String img;
    private int width;
    private int height;

    public String getImg() {
        return img;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
