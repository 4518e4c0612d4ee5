/*
 * Registered callbacks share one client, and the callback list decides when locating runs. Failed
 * fixes are logged and reach no callback.
 */
package com.calderel.camelenterprise.utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one AMapLocationClient: locating starts when a callback is added, and each successful fix
 * goes to every registered callback. Locating stops when the last callback is removed.
 */
public class LocationModular implements AMapLocationListener {

    public interface OnLocateionChangeCallBack {
        void onLocation(AMapLocation aMapLocation);
    }

    private final AMapLocationClient client;
    private final List<OnLocateionChangeCallBack> callBacks = new ArrayList<>();

    public LocationModular(Context context) {
        client = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Requests high-accuracy fixes with an address attached, every 2000 ms.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setInterval(2000);
        client.setLocationOption(option);
        // This object receives every fix and passes it on in onLocationChanged.
        client.setLocationListener(this);
    }

    public void addOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        // Adding the same callback twice is ignored, so it hears each fix once. Start is requested
        // on every add, duplicate or not.
        if (!callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
        client.startLocation();
    }

    public void removeOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        callBacks.remove(callBack);
        // Removing a callback that was never added still stops locating when the list is empty.
        if (callBacks.isEmpty()) {
            client.stopLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A nonzero error code marks a failed fix.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            Log.e("LocationModular", "location failed: "
                    + (aMapLocation == null ? "no location" : aMapLocation.getErrorInfo()));
            return;
        }
        // A copy: a callback may remove itself while being called.
        for (OnLocateionChangeCallBack callBack : new ArrayList<>(callBacks)) {
            callBack.onLocation(aMapLocation);
        }
    }
}
