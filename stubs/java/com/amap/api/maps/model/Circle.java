/*
 * Stand-in for AMap's Circle (com.amap.api.maps.model, 3D map SDK): the real map needs its native
 * renderer, which no machine here has. A circle the stand-in AMap keeps and does not draw.
 */
package com.amap.api.maps.model;

public class Circle {
    private final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }
}
