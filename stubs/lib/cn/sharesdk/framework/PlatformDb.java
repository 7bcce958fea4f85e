/* Stand-in for ShareSDK (cn.sharesdk): written from the app's calls. */
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** A platform's stored sign-in data; empty until a sign-in has succeeded. */
public class PlatformDb {
    private final Map<String, String> mData = new HashMap<>();

    /** The stored data as a JSON object. */
    public String exportData() {
        return new JSONObject(mData).toString();
    }
}
