/*
 * Stand-in for AMap's BitmapDescriptor (com.amap.api.maps.model, 3D map SDK): the real map needs
 * its native renderer, which no machine here has. Names the image resource of a marker icon.
 */
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
