package com.evdadex.ycmj.bean;

import java.io.Serializable;

/**
 * 打开支付弹窗的参数；放进 Bundle，所以是 Serializable。
 */
public class PayParams implements Serializable {
    private String payName;
    private String orderId;
    private double orderPrice;

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }
}
