package com.evdadex.ycmj.bean;

/**
 * 待支付的入驻订单（Payment/getSettledOrder）。
 */
public class WaitPaidBean {
    private String remark;
    private String term;
    private String term_type;
    private String orderid;
    private String payment;
    private String create_time;

    public String getRemark() {
        return remark;
    }

    public String getTerm() {
        return term;
    }

    public String getTerm_type() {
        return term_type;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPayment() {
        return payment;
    }

    public String getCreate_time() {
        return create_time;
    }
}
