package app.location;

import android.location.Location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Listener of the last-location request SportsFragment makes once location is granted; the screen reads no result
// from it (its route comes from the LocationManager's updates).
public final class MyDeviceMessageObserver implements OnCompleteListener<Location> {
    public static final MyDeviceMessageObserver INSTANCE = new MyDeviceMessageObserver();

    @Override
    public void onComplete(Task<Location> task) {
    }
}
