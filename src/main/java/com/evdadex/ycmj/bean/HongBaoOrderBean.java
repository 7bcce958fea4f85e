package com.evdadex.ycmj.bean;

/**
 * 购买红包生成的记录（Hongbao/sjPayHongbao）。
 */
public class HongBaoOrderBean {
    private String hongbao_pay_id;

    public String getHongbao_pay_id() {
        return hongbao_pay_id;
    }
}
