/* Stand-in for the Alipay SDK (com.alipay.sdk.app): written from the app's calls. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * No payment can be made here: payV2 answers that the user cancelled (resultStatus 6001), unless a
 * test has given the next answer with setNextResult.
 */
public class PayTask {
    private static Map<String, String> sNextResult;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer of the next payV2 call (used once). */
    public static synchronized void setNextResult(Map<String, String> result) {
        sNextResult = result == null ? null : new HashMap<>(result);
    }

    private static synchronized Map<String, String> takeNextResult() {
        Map<String, String> result = sNextResult;
        sNextResult = null;
        return result;
    }

    /** Blocks like the real call; keys resultStatus, memo and result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> next = takeNextResult();
        if (next != null) {
            return next;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
