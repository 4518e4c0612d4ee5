/*
 * Stand-in for AMap's BitmapDescriptorFactory (com.amap.api.maps.model, 3D map SDK): the real map
 * needs its native renderer, which no machine here has. Makes marker icons from resources.
 */
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
