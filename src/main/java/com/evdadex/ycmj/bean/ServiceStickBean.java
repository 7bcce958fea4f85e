package com.evdadex.ycmj.bean;

/**
 * 同城置顶状态（Facilitator/getStickTime）。
 */
public class ServiceStickBean {
    private String is_stick;
    private String stick_due_time;

    public String getIs_stick() {
        return is_stick;
    }

    public String getStick_due_time() {
        return stick_due_time;
    }
}
