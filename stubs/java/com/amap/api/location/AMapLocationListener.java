/*
 * Stand-in for AMap's AMapLocationListener (com.amap.api.location): the real location needs a
 * device's location service, which no machine here has; see AMapLocationClient.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
