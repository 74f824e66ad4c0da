package app.display;

import android.content.Context;

import analytics.Tracker;

public final class TrackerHolder {
    public Tracker tracker;

    public static final Object lock = new Object();
    public static TrackerHolder instance = null;

    public TrackerHolder(Context context) {
        tracker = Tracker.create(context.getApplicationContext(), "YOUR_PROJECT_TOKEN");
    }

    /**
     * Only the first caller's context is used; later calls return the same holder whatever context
     * they pass.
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
}
