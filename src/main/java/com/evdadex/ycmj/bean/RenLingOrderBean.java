package com.evdadex.ycmj.bean;

/**
 * 认领订单（键名沿用接口的拼写 rengling_id）。
 */
public class RenLingOrderBean {
    private String rengling_id;

    public String getRengling_id() {
        return rengling_id;
    }
}
