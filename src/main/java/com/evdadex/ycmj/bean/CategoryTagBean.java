package com.evdadex.ycmj.bean;

import java.util.List;

/**
 * 文章 / 日记的两级标签（Article/getTagList）。
 */
public class CategoryTagBean {
    private String id;
    private String tag;
    private List<ChildBean> child;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    /**
     * 二级标签。
     */
    public static class ChildBean {
        private String id;
        private String tag;

        public String getId() {
            return id;
        }

        public String getTag() {
            return tag;
        }
    }
}
