/*
 * Stand-in for AMap's CameraUpdate (com.amap.api.maps, 3D map SDK): the real map needs its native
 * renderer, which no machine here has. A camera move (zoom level and/or centre) that the stand-in
 * AMap keeps.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final Float zoom;
    final LatLng target;

    CameraUpdate(Float zoom, LatLng target) {
        this.zoom = zoom;
        this.target = target;
    }
}
