/* Stand-in for AMap Location SDK (com.amap.api.location): written from the app's calls. */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Locates through Android: the newest last-known fix of the enabled providers of LocationManager,
 * with the address from android.location.Geocoder. Results reach the listeners on the main thread.
 * Without location permission the result has error 12, with no fix at all error 14.
 */
public class AMapLocationClient {
    private static boolean sPrivacyShown;
    private static boolean sPrivacyAgreed;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> mListeners = new ArrayList<>();
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private boolean mStarted;

    private final Runnable mLocateTask = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            AMapLocation result = locate();
            for (AMapLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onLocationChanged(result);
            }
            if (mOption.isOnceLocation()) {
                mStarted = false;
            } else if (mStarted) {
                mHandler.postDelayed(this, mOption.getInterval());
            }
        }
    };

    /** Throws unless updatePrivacyShow and updatePrivacyAgree have both been given true. */
    public AMapLocationClient(Context context) throws Exception {
        if (!sPrivacyShown || !sPrivacyAgreed) {
            throw new Exception("请确保已经调用了updatePrivacyShow和updatePrivacyAgree方法并且传入true");
        }
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        sPrivacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        sPrivacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            mOption = option;
        }
    }

    /** Adds a listener; every added listener gets each result. */
    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void startLocation() {
        mHandler.removeCallbacks(mLocateTask);
        mStarted = true;
        mHandler.post(mLocateTask);
    }

    public void stopLocation() {
        mStarted = false;
        mHandler.removeCallbacks(mLocateTask);
    }

    public void onDestroy() {
        stopLocation();
        mListeners.clear();
    }

    private AMapLocation locate() {
        boolean fine = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (!fine && !coarse) {
            return error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限",
                    "定位权限被禁用,请授予应用定位权限 #1201");
        }
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            for (String provider : manager.getProviders(true)) {
                try {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null && (best == null || last.getTime() > best.getTime())) {
                        best = last;
                    }
                } catch (SecurityException ignored) {
                    // this provider needs the permission that is missing
                }
            }
        }
        if (best == null) {
            return error(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位失败，没有可用的定位结果",
                    "没有取得位置，请打开定位服务后重试 #1401");
        }
        AMapLocation result = new AMapLocation(best);
        if (Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(mContext).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address a = addresses.get(0);
                    result.setProvince(text(a.getAdminArea()));
                    result.setCity(text(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea()));
                    result.setDistrict(text(a.getSubLocality()));
                    result.setPoiName(text(a.getFeatureName()));
                    result.setAoiName(text(a.getPremises()));
                }
            } catch (Exception e) {
                result.setLocationDetail("地址解析失败: " + e.getMessage());
            }
        }
        return result;
    }

    private static AMapLocation error(int code, String info, String detail) {
        AMapLocation result = new AMapLocation("");
        result.setErrorCode(code);
        result.setErrorInfo(info);
        result.setLocationDetail(detail);
        return result;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
