package com.evdadex.ycmj.bean;

/**
 * 接口返回的外层：{"code":int, "msg":string, "list":T}，调用方直接读字段。
 */
public class BaseResponseBean<T> {
    public int code;
    public String msg;
    public T list;
}
