package com.evdadex.ycmj.bean;

import java.util.List;

/**
 * 地理编码接口的返回（键名按该接口）。
 */
public class Loca {
    private String status;
    private List<GeocodesBean> geocodes;

    public String getStatus() {
        return status;
    }

    public List<GeocodesBean> getGeocodes() {
        return geocodes;
    }

    /**
     * 一条地理编码结果，location 为 "经度,纬度"。
     */
    public static class GeocodesBean {
        private String location;

        public String getLocation() {
            return location;
        }
    }
}
