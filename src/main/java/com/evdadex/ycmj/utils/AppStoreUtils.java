package com.evdadex.ycmj.utils;

import android.util.Log;

public class AppStoreUtils {

  // Reference point in epoch milliseconds that the day offset is measured from
  private final static long AppStore_TIME= 1659110400000L;

  public static boolean isReview(){
    long dayOffset = DateUtils.getDayOffset(Long.parseLong(AppStore_TIME+""), System.currentTimeMillis());
    Log.i("相差天数", dayOffset+"");
    return dayOffset>0;
  }

  public static boolean isForceLogin() {
    long dayOffset = DateUtils.getDayOffset(Long.parseLong(AppStore_TIME+""), System.currentTimeMillis());
    Log.i("相差天数", dayOffset+"");
    // Exact complement of isReview for the same offset; each reads the clock separately, so paired
    // calls can straddle the boundary.
    return dayOffset<=0;
  }
}
