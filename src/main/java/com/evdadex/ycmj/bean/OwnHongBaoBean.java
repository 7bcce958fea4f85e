package com.evdadex.ycmj.bean;

import java.util.List;

/**
 * 我参与的红包，按商家分组。
 */
public class OwnHongBaoBean {
    private String id;
    private String fac_name;
    private String logo;
    private String auth_status;
    private List<HongBaoBean> hongbao;

    public String getId() {
        return id;
    }

    public String getFac_name() {
        return fac_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public List<HongBaoBean> getHongbao() {
        return hongbao;
    }
}
