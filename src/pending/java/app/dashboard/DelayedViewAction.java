package app.dashboard;

import android.view.View;

import bb.a0_2;

import com.zalvaria.ui.SearchDeviceFragment;

import app.databinding.ScanDevicesBinding;

public final class DelayedViewAction implements Runnable {
    public final int kind;
    public final SearchDeviceFragment fragment;

    public DelayedViewAction(SearchDeviceFragment searchDeviceFragment, int i) {
        this.kind = i;
        this.fragment = searchDeviceFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        SearchDeviceFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                SearchDeviceFragment.Companion companion = SearchDeviceFragment.Companion;
                a0_2.k(fragment, "this$0");
                // A scan starts only when Bluetooth is on, location permissions are granted and
                // GPS is enabled; otherwise nothing happens.
                if ((fragment.isBluetoothEnabled() && fragment.hasLocationPermissions() && fragment.isGpsEnabled()) && fragment.isBluetoothEnabled()) {
                    fragment.startScan();
                    return;
                }
                return;
            default:
                SearchDeviceFragment.Companion companion2 = SearchDeviceFragment.Companion;
                a0_2.k(fragment, "this$0");
                ScanDevicesBinding binding = fragment.binding;
                if (binding == null) {
                    a0_2.z("binding");
                    throw null;
                }
                View imgClock = binding.leftIcon;
                a0_2.j(imgClock, "binding.imgClock");
                // Shows the clock icon again (0 is View.VISIBLE).
                imgClock.setVisibility(0);
        }
    }
}
