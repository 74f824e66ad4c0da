// Stand-in for Play services' FusedLocationProviderClient (play-services-location): under Robolectric its tasks never
// complete, as Play services can't be had there. Only the member the app calls: the last location, answered at once
// from the LocationManager's last known GPS location (null when there is none).
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private final Context context;

    public FusedLocationProviderClient(Activity activity) { this.context = activity; }

    public FusedLocationProviderClient(Context context) { this.context = context; }

    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Reads GPS alone; the real client also fuses network positions.
        return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }
}
