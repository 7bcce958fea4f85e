package com.evdadex.ycmj.bean;

/**
 * 抢单前的线索弹窗结果（Subscribe/cluesAlertWindow 等）。
 */
public class GrabBean {
    private int status;
    private String log_id;

    public int getStatus() {
        return status;
    }

    public String getLog_id() {
        return log_id;
    }
}
