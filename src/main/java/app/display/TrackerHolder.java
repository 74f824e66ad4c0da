/*
 * Lazily creates one process-wide Mixpanel client and sends user identity and profile fields to
 * it.
 */
package app.display;

import android.content.Context;

import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.zalvaria.data.api.model.UpdateProfileRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackerHolder {
    public MixpanelAPI tracker;

    public static final Object lock = new Object();
    public static TrackerHolder instance = null;

    public TrackerHolder(Context context) {
        // The application context is used so the client does not hold on to an activity.
        tracker = MixpanelAPI.getInstance(context.getApplicationContext(), "YOUR_PROJECT_TOKEN", true);
    }

    /**
     * The unlocked check skips locking once the instance exists. The second check inside the lock
     * stops two racing threads from both constructing one.
     */
    public static TrackerHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TrackerHolder(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Identifies the user by mobile number and sets the profile fields as people properties. */
    public void setUserProfile(UpdateProfileRequest request, String mobileNumber) {
        tracker.identify(mobileNumber);
        try {
            // Gson turns the request into JSON, whose field names become the people property
            // names. If parsing fails, only a stack trace is printed, but identify has already
            // run.
            tracker.getPeople().set(new JSONObject(new Gson().toJson(request)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
