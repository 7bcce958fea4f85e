package com.evdadex.ycmj.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：服务端时间戳（秒）格式化、日期格式化、相差天数。
 */
public class DateUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * 把服务端的 unix 时间戳（秒）按 format 格式化；空串或非数字返回 ""
     */
    public static String timeStamp2Date(String timestamp, String format) {
        if (StringUtils.isEmpty(timestamp)) return "";
        long seconds;
        try {
            seconds = Long.parseLong(timestamp.trim());
        } catch (NumberFormatException e) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(seconds * 1000L));
    }

    public static String date2String(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * 从 startMillis 到 endMillis 相差的整天数
     */
    public static long getDayOffset(long startMillis, long endMillis) {
        return (endMillis - startMillis) / DAY_MILLIS;
    }

    public static String getCurrentTime(String format) {
        return date2String(new Date(), format);
    }

    /**
     * 当前时间戳（毫秒）
     */
    public static long getTimeStamp() {
        return System.currentTimeMillis();
    }
}
