/*
 * Handles a click for fragments of the BaseFragment type, with a kind code choosing the action.
 * Kind 0 asks the search-device fragment to request its permissions. Any other kind opens the
 * system application-details settings screen for a fixed package through the my-device fragment's
 * activity. The target's runtime type must match the kind, since each branch casts it.
 */
package app.dashboard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.ui.SearchDeviceFragment;
import com.zalvaria.ui.fragment.MyDeviceFragment;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Declared as BaseFragment; each branch casts it to the concrete fragment its action needs.
     */
    public final BaseFragment target;

    public ViewClickListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        BaseFragment fragment = this.target;
        switch (kind) {
            case 0:
                SearchDeviceFragment searchFragment = (SearchDeviceFragment) fragment;
                SearchDeviceFragment.Companion companion = SearchDeviceFragment.Companion;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // Same action as kind 0 of ClickActionListener.
                searchFragment.requestRequiredPermissions();
                return;
            default:
                MyDeviceFragment myDeviceFragment = (MyDeviceFragment) fragment;
                Intrinsics.checkNotNullParameter(myDeviceFragment, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri fromParts = Uri.fromParts("package", "com.pristyn.exact", null);
                intent.setData(fromParts);
                intent.setFlags(268435456);
                // The intent is started from the hosting activity; requireActivity throws if the
                // fragment is detached when the click arrives.
                myDeviceFragment.requireActivity().startActivity(intent);
        }
    }
}
