/* Stand-in for AMap Location SDK (com.amap.api.location): written from the app's calls. */
package com.amap.api.location;

import android.location.Location;

/** A fix with its address; error code 0 means success. */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 14;

    private String mProvince = "";
    private String mCity = "";
    private String mCityCode = "";
    private String mDistrict = "";
    private String mPoiName = "";
    private String mAoiName = "";
    private int mErrorCode = LOCATION_SUCCESS;
    private String mErrorInfo = "success";
    private String mLocationDetail = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String province) {
        mProvince = province;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getCityCode() {
        return mCityCode;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public void setDistrict(String district) {
        mDistrict = district;
    }

    public String getPoiName() {
        return mPoiName;
    }

    public void setPoiName(String poiName) {
        mPoiName = poiName;
    }

    public String getAoiName() {
        return mAoiName;
    }

    public void setAoiName(String aoiName) {
        mAoiName = aoiName;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public String getErrorInfo() {
        return mErrorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        mErrorInfo = errorInfo;
    }

    public String getLocationDetail() {
        return mLocationDetail;
    }

    public void setLocationDetail(String locationDetail) {
        mLocationDetail = locationDetail;
    }
}
