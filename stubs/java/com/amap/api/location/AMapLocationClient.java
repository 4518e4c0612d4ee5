/*
 * Stand-in for AMap's AMapLocationClient (com.amap.api.location): the real location needs a
 * device's location service, which no machine here has. startLocation() hands one fix, made from
 * system properties, to the listeners on the main thread:
 *   amap.lat, amap.lng (a point in Hangzhou by default), amap.province, amap.city, amap.district,
 *   amap.address, amap.poi; amap.error = a nonzero error code gives a failed fix instead.
 * The fix does not change, so it is delivered once per startLocation(), whatever the interval.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliver;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        main.removeCallbacks(deliver);
        main.post(deliver);
    }

    public void stopLocation() {
        main.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void deliver() {
        AMapLocation location = currentLocation(option.needAddress);
        for (AMapLocationListener listener : new ArrayList<>(listeners)) {
            listener.onLocationChanged(location);
        }
    }

    static AMapLocation currentLocation(boolean withAddress) {
        AMapLocation l = new AMapLocation("lbs");
        l.errorCode = Integer.parseInt(System.getProperty("amap.error", "0"));
        if (l.errorCode != 0) {
            l.errorInfo = "location failed (amap.error=" + l.errorCode + ")";
            return l;
        }
        l.setLatitude(Double.parseDouble(System.getProperty("amap.lat", "30.2741")));
        l.setLongitude(Double.parseDouble(System.getProperty("amap.lng", "120.1551")));
        l.setAccuracy(30f);
        l.setTime(System.currentTimeMillis());
        if (withAddress) {
            l.country = "中国";
            l.province = System.getProperty("amap.province", "浙江省");
            l.city = System.getProperty("amap.city", "杭州市");
            l.district = System.getProperty("amap.district", "西湖区");
            l.street = "文三路";
            l.streetNum = "100号";
            l.cityCode = "0571";
            l.adCode = "330106";
            l.address = System.getProperty("amap.address", "浙江省杭州市西湖区文三路100号");
            l.poiName = System.getProperty("amap.poi", "文三路100号");
        }
        return l;
    }
}
