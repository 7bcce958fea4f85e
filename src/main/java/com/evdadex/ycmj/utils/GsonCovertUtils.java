package com.evdadex.ycmj.utils;

import com.google.gson.Gson;

/**
 * Gson 转换的静态入口。
 */
public class GsonCovertUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
