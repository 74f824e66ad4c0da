/*
 * Runs one of two actions for the search-device fragment, picked by the kind code. Kind 0 starts a
 * device scan only when Bluetooth is on, location permissions are held and GPS is on. Any other
 * kind changes the visibility of the binding's left icon, and throws if the binding is not yet
 * set.
 */
package app.dashboard;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // If any check fails the task just returns, without reporting which condition was
                // missing and without trying again.
                if ((fragment.isBluetoothEnabled() && fragment.hasLocationPermissions() && fragment.isGpsEnabled()) && fragment.isBluetoothEnabled()) {
                    fragment.startScan();
                    return;
                }
                return;
            default:
                SearchDeviceFragment.Companion companion2 = SearchDeviceFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ScanDevicesBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View imgClock = binding.leftIcon;
                Intrinsics.checkNotNullExpressionValue(imgClock, "binding.imgClock");
                // ScanResultHandler also sets this icon's visibility when a new device name is
                // found, so the order in which the two run decides its final state.
                imgClock.setVisibility(0);
        }
    }
}
