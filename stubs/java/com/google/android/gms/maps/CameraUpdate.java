// Stand-in for Google Maps' CameraUpdate (play-services-maps), made by the stand-in CameraUpdateFactory: the real one
// needs Play services, which can't be had under Robolectric. Holds where the camera goes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    public final LatLng target;
    /** Float.NaN when the update keeps the zoom. */
    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
