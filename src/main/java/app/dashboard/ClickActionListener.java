/*
 * Routes a view click by the kind code fixed at construction. Kind 0 asks the search-device
 * fragment to request its permissions. Kind 1 opens the system application-details settings screen
 * for a fixed package from that fragment. Any other kind calls onBackPressed on an ECG measuring
 * activity. The target object must match the kind, since each branch casts it to a different type
 * and a mismatch throws ClassCastException.
 */
package app.dashboard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.ui.SearchDeviceFragment;
import com.zalvaria.ui.ecg.EcgMeasureActivity;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and never changes after construction.
     */
    public final int kind;
    /**
     * Kept untyped so one class can serve both fragment and activity targets; its runtime type
     * must agree with kind.
     */
    public final Object target;

    public ClickActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SearchDeviceFragment searchFragment = (SearchDeviceFragment) target;
                SearchDeviceFragment.Companion companion = SearchDeviceFragment.Companion;
                // Throws at once if the listener was built with a null target.
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                searchFragment.requestRequiredPermissions();
                return;
            case 1:
                Fragment fragment = (SearchDeviceFragment) target;
                SearchDeviceFragment.Companion companion1 = SearchDeviceFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri fromParts = Uri.fromParts("package", "com.pristyn.exact", null);
                intent.setData(fromParts);
                // setFlags replaces rather than adds, so this value is the intent's whole flag
                // set.
                intent.setFlags(268435456);
                fragment.startActivity(intent);
                return;
            default:
                EcgMeasureActivity activity = (EcgMeasureActivity) target;
                activity.onBackPressed();
                return;
        }
    }
}
