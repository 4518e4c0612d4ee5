/*
 * Stand-in for AMap's Marker (com.amap.api.maps.model, 3D map SDK): the real map needs its native
 * renderer, which no machine here has. A marker the stand-in AMap keeps and does not draw.
 */
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }
}
