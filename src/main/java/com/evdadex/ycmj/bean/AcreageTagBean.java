package com.evdadex.ycmj.bean;

/**
 * 案例面积筛选项（Case/getAreaRange）。
 */
public class AcreageTagBean {
    private String id;
    private String min_area;
    private String max_area;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public String getMin_area() {
        return min_area;
    }

    public void setMin_area(String min_area) {
        this.min_area = min_area;
    }

    public String getMax_area() {
        return max_area;
    }

    public void setMax_area(String max_area) {
        this.max_area = max_area;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
