/*
 * Stand-in for AMap's LocationSource (com.amap.api.maps, 3D map SDK): the real map needs its
 * native renderer, which no machine here has. The interface through which the app feeds the
 * map's my-location point; the stand-in AMap activates it when the my-location layer is on.
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
