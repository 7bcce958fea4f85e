package com.evdadex.ycmj.utils;

/**
 * 字符串工具：判空、null 转空串、姓名与手机号打码、纯数字判断。
 */
public class StringUtils {

    /**
     * null 或 "" 为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * null 返回 ""，否则原样返回
     */
    public static String security(String str) {
        return str == null ? "" : str;
    }

    /**
     * 只留姓名第一个字，其余用 * 代替，如 "张三丰" -> "张**"
     */
    public static String getSafeName(String name) {
        if (isEmpty(name)) return "";
        StringBuilder sb = new StringBuilder();
        sb.append(name.charAt(0));
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    /**
     * 手机号中间四位打码，如 "13812341234" -> "138****1234"；不足 7 位的只保留首位
     */
    public static String getSafePhone(String phone) {
        if (isEmpty(phone)) return "";
        if (phone.length() >= 7) {
            int start = 3;
            int end = phone.length() - 4;
            StringBuilder sb = new StringBuilder(phone.substring(0, start));
            for (int i = start; i < end; i++) {
                sb.append('*');
            }
            sb.append(phone.substring(end));
            return sb.toString();
        }
        return getSafeName(phone);
    }

    /**
     * 非空且全部是数字
     */
    public static boolean isNumeric(String str) {
        if (isEmpty(str)) return false;
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
