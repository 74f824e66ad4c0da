package app.observers;

import android.view.View;

import com.zalvaria.ui.fragment.FriendDashboardFragment;

/**
 * Runs once the friend's ECG chart has been laid out: scrolls the ECG strip to its newest samples.
 */
public final class FriendEcgScrollTask implements Runnable {
    public final FriendDashboardFragment fragment;

    public FriendEcgScrollTask(FriendDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getView() != null) {
            fragment.binding.tabScroll.fullScroll(View.FOCUS_RIGHT);
        }
    }
}
