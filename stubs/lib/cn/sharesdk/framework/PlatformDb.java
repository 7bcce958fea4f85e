/* Stand-in for ShareSDK (cn.sharesdk): written from the app's calls. */
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** A platform's stored sign-in data; empty until a sign-in has succeeded. */
public class PlatformDb {
    private final Map<String, String> mData = new HashMap<>();

    /** Signs in this device's account: its user id is made on the first sign-in and kept. */
    void signIn() {
        mData.computeIfAbsent("userID", key -> UUID.randomUUID().toString());
    }

    /** The stored data as a JSON object. */
    public String exportData() {
        return new JSONObject(mData).toString();
    }
}
