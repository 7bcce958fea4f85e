package com.evdadex.ycmj.callback;

import java.util.List;
import java.util.Map;

/**
 * OSS 上传结果回调，在 OSS 工作线程上调用。
 * successMap：本地路径 -> "/" + objectKey；failureList：上传失败的本地路径。
 */
public interface IOssCallBack {

    void success(Map<String, Object> successMap, List<String> failureList);

    void failure(Map<String, Object> successMap, List<String> failureList);

    void progress(int percent);
}
