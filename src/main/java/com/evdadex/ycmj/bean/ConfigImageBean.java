package com.evdadex.ycmj.bean;

/**
 * modify/getImageInfo 的返回；应用不读取其中任何字段。
 */
public class ConfigImageBean {
}
