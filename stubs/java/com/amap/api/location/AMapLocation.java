/*
 * Stand-in for AMap's AMapLocation (com.amap.api.location): the real location needs a device's
 * location service, which no machine here has. A Location with the address parts the app reads,
 * filled by the stand-in AMapLocationClient from system properties.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "success";
    int locationType = 5;
    String country = "", province = "", city = "", district = "", street = "", streetNum = "";
    String cityCode = "", adCode = "", address = "", poiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }

    public int getLocationType() { return locationType; }

    public String getCountry() { return country; }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getDistrict() { return district; }

    public String getStreet() { return street; }

    public String getStreetNum() { return streetNum; }

    public String getCityCode() { return cityCode; }

    public String getAdCode() { return adCode; }

    public String getAddress() { return address; }

    public String getPoiName() { return poiName; }
}
