package com.evdadex.ycmj.bean;

/**
 * Payment/createOrder 生成的订单。
 */
public class CreateOrderBean {
    private String orderid;

    public String getOrderid() {
        return orderid;
    }
}
