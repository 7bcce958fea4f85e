package com.evdadex.ycmj.pay.bean;

import com.evdadex.ycmj.pay.base.BasePayBean;
import com.google.gson.annotations.SerializedName;

/**
 * 第三方支付下单结果。支付宝只用 sign（完整的签名订单串）；微信用其余字段组成 PayReq。
 */
public class OrderPayBean extends BasePayBean {
    private String sign;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;

    public String getSign() {
        return sign;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
