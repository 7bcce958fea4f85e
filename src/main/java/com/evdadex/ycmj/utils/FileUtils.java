package com.evdadex.ycmj.utils;

/**
 * 从路径中取文件名。
 */
public class FileUtils {

    /**
     * 不带扩展名的文件名，如 "/sdcard/a/b.jpg" -> "b"
     */
    public static String getFileName(String path) {
        String name = getFileNameWithSuffix(path);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * 带扩展名的文件名，如 "/sdcard/a/b.jpg" -> "b.jpg"
     */
    public static String getFileNameWithSuffix(String path) {
        if (StringUtils.isEmpty(path)) return "";
        int slash = path.lastIndexOf('/');
        return slash >= 0 ? path.substring(slash + 1) : path;
    }
}
