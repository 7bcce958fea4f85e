package com.evdadex.ycmj.bean;

/**
 * 客服设置（Default/getCollocation，key=Customer_Service_Set），键名大小写混合。
 */
public class ContactBean {
    private String Decoration_Consultation;
    private String Wx_Customer_Service;

    public String getDecoration_Consultation() {
        return Decoration_Consultation;
    }

    public String getWx_Customer_Service() {
        return Wx_Customer_Service;
    }
}
