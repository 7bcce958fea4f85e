package com.evdadex.ycmj.bean;

/**
 * 发布时提交的 files 参数里的一项（Gson 序列化，字段名即键名）。
 */
public class UploadFileJson {
    private String type;
    private String img;
    private String title;
    private String ext;

    public UploadFileJson(String type, String img, String title, String ext) {
        this.type = type;
        this.img = img;
        this.title = title;
        this.ext = ext;
    }
}
