/*
 * Stand-in for AMap's LatLng (com.amap.api.maps.model, 3D map SDK), which comes with the map SDK
 * that needs a native renderer. A latitude/longitude pair in degrees.
 */
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
