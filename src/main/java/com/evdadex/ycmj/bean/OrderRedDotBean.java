package com.evdadex.ycmj.bean;

/**
 * 各类订单的新消息数（Index/getOrderNewInfo）。
 */
public class OrderRedDotBean {
    private int yyorder;
    private int hdorder;
    private int tzorder;
    private int hborder;
    private int dzforder;

    public int getYyorder() {
        return yyorder;
    }

    public int getHdorder() {
        return hdorder;
    }

    public int getTzorder() {
        return tzorder;
    }

    public int getHborder() {
        return hborder;
    }

    public int getDzforder() {
        return dzforder;
    }
}
