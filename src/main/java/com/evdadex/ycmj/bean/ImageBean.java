package com.evdadex.ycmj.bean;

/**
 * default/uploadImages 返回的一张已上传图片。
 */
public class ImageBean {
    private String type;
    private String img;
    private String ext;

    public String getType() {
        return type;
    }

    public String getImg() {
        return img;
    }

    public String getExt() {
        return ext;
    }
}
