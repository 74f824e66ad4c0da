// Stand-in for Google Maps' GoogleMap (play-services-maps): under Robolectric the real map never reaches the app, as
// Play services can't be had there. Only the members the app calls; it records what it is given (camera, circles,
// markers, route polylines) so a run can read what the screen shows.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public final List<CircleOptions> circles = new ArrayList<>();
    public final List<MarkerOptions> markers = new ArrayList<>();
    public final List<PolylineOptions> polylines = new ArrayList<>();
    /** The last camera move or animation, null before the first. */
    public CameraUpdate camera;
    public float minZoomPreference;
    private boolean myLocationEnabled;

    public void moveCamera(CameraUpdate update) { camera = update; }

    public void animateCamera(CameraUpdate update) { camera = update; }

    public void addCircle(CircleOptions options) { circles.add(options); }

    public void addMarker(MarkerOptions options) { markers.add(options); }

    public void addPolyline(PolylineOptions options) { polylines.add(options); }

    /** Removes the circles, markers and polylines. */
    public void clear() {
        circles.clear();
        markers.clear();
        polylines.clear();
    }

    public void setMinZoomPreference(float zoom) { minZoomPreference = zoom; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /**
     * No permission check here; Maps throws SecurityException without location permission.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
}
