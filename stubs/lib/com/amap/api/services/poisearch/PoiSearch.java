/* Stand-in for AMap Search SDK (com.amap.api.services): written from the app's calls. */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Place search through android.location.Geocoder: with a bound, the places at the bound's centre
 * (getFromLocation); without, the places matching the keyword (getFromLocationName); page n holds
 * results (n-1)*pageSize to n*pageSize. The result
 * reaches the listener on the main thread with code 1000, or empty with code 1900 when the
 * geocoder is missing or fails.
 */
public class PoiSearch {
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Query mQuery;
    private SearchBound mBound;
    private OnPoiSearchListener mListener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** Throws unless ServiceSettings has the privacy flags set to true. */
    public PoiSearch(Context context, Query query) throws AMapException {
        if (!ServiceSettings.isPrivacyAgreed()) {
            throw new AMapException("隐私合规校验失败，请先调用ServiceSettings.updatePrivacyShow和updatePrivacyAgree");
        }
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void setBound(SearchBound bound) {
        mBound = bound;
    }

    public void searchPOIAsyn() {
        mHandler.post(() -> {
            ArrayList<PoiItem> items = new ArrayList<>();
            int code = AMapException.CODE_AMAP_SUCCESS;
            if (!Geocoder.isPresent()) {
                code = AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR;
            } else {
                try {
                    Geocoder geocoder = new Geocoder(mContext);
                    int size = Math.max(1, mQuery.getPageSize());
                    int skip = (Math.max(1, mQuery.getPageNum()) - 1) * size;
                    int max = skip + size;
                    List<Address> addresses = mBound != null
                            ? geocoder.getFromLocation(mBound.getCenter().getLatitude(), mBound.getCenter().getLongitude(), max)
                            : geocoder.getFromLocationName(mQuery.getQueryString(), max);
                    if (addresses != null) {
                        for (int i = skip; i < addresses.size(); i++) {
                            items.add(toPoi(addresses.get(i)));
                        }
                    }
                } catch (Exception e) {
                    code = AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR;
                }
            }
            if (mListener != null) {
                mListener.onPoiSearched(new PoiResult(items), code);
            }
        });
    }

    private static PoiItem toPoi(Address a) {
        String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
        String title = a.getFeatureName() != null ? a.getFeatureName() : line;
        LatLonPoint point = new LatLonPoint(a.hasLatitude() ? a.getLatitude() : 0, a.hasLongitude() ? a.getLongitude() : 0);
        PoiItem item = new PoiItem(point, text(title), text(line));
        item.setAdName(text(a.getSubLocality()));
        item.setCityName(text(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea()));
        item.setProvinceName(text(a.getAdminArea()));
        return item;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    public static class Query {
        private final String mQueryString;
        private final String mCategory;
        private final String mCity;
        private int mPageSize = 20;
        private int mPageNum = 1;

        public Query(String query, String ctgr, String city) {
            mQueryString = query == null ? "" : query;
            mCategory = ctgr;
            mCity = city;
        }

        public String getQueryString() {
            return mQueryString;
        }

        public void setPageSize(int size) {
            mPageSize = size;
        }

        public int getPageSize() {
            return mPageSize;
        }

        public void setPageNum(int pageNum) {
            mPageNum = pageNum;
        }

        public int getPageNum() {
            return mPageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint mCenter;
        private final int mRadiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            mCenter = center;
            mRadiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return mCenter;
        }
    }
}
