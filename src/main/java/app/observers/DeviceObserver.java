/*
 * Holds three LiveData observers and a permission-result callback for a device screen, chosen by
 * classId. Case 0 shows an intensity string, case 1 shows a value string, and any other id shows a
 * temperature-alarm value. For intensity and temperature, a null or empty string makes the view
 * model restore its default instead of updating the toolbar. The permission callback opens the
 * camera preview when access is granted, and otherwise shows a snackbar that offers a settings
 * action.
 */
package app.observers;

import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.dashboard.ViewClickListener;
import app.databinding.ToolbarIncludeBaseBinding;
import app.display.VitalsFormatKt;

import com.zalvaria.ui.fragment.MyDeviceFragment;
import com.google.android.material.snackbar.Snackbar;
import com.pristyn.exact.R;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceObserver implements Observer, ActivityResultCallback<Boolean> {
    /**
     * 0 is intensity, 1 is the value text, and anything else is the temperature alarm. It applies
     * to onChanged only; onActivityResult ignores it.
     */
    public final int classId;
    public final MyDeviceFragment fragment;

    public DeviceObserver(MyDeviceFragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                MyDeviceFragment fragment = this.fragment;
                String it = (String) obj;
                int i = MyDeviceFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean isEmpty = true;
                if (it != null && it.length() != 0) {
                    isEmpty = false;
                }
                // A null or empty intensity leaves the toolbar untouched and asks the view model
                // for its default intensity instead.
                if (isEmpty) {
                    fragment.getViewModel().updateDefaultIntensity();
                    return;
                }
                ToolbarIncludeBaseBinding toolbarIncludeBaseBinding2 = fragment.binding;
                if (toolbarIncludeBaseBinding2 != null) {
                    toolbarIncludeBaseBinding2.toolbarLayout.tvIntensity.setText(it);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // The value string is shown as received, including an empty one. There is no default
            // fallback in this case.
            case 1:
                MyDeviceFragment fragment2 = this.fragment;
                String it2 = (String) obj;
                int i2 = MyDeviceFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ToolbarIncludeBaseBinding toolbarIncludeBaseBinding3 = fragment2.binding;
                if (toolbarIncludeBaseBinding3 != null) {
                    toolbarIncludeBaseBinding3.toolbarLayout.tvValue.setText(it2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                MyDeviceFragment fragment3 = this.fragment;
                String it3 = (String) obj;
                int i3 = MyDeviceFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                boolean isTempEmpty = false;
                if (it3 == null || it3.length() == 0) {
                    isTempEmpty = true;
                }
                // Like case 0, a null or empty alarm asks the view model for its default
                // temperature alarm instead of displaying anything.
                if (isTempEmpty) {
                    fragment3.getViewModel().updateDefaultTempAlarm();
                    return;
                }
                ToolbarIncludeBaseBinding toolbarIncludeBaseBinding4 = fragment3.binding;
                if (toolbarIncludeBaseBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView tvTempAlarm = toolbarIncludeBaseBinding4.toolbarLayout.tvTempAlarm;
                Intrinsics.checkNotNullExpressionValue(tvTempAlarm, "binding.toolbarLayout.tvTempAlarm");
                Intrinsics.checkNotNullExpressionValue(it3, "it");
                // The string must parse as a float, so "38.5" works but "abc" throws
                // NumberFormatException. It is rendered in the data source's temperature unit.
                VitalsFormatKt.setTemperatureText(tvTempAlarm, Float.parseFloat(it3), fragment3.getViewModel().getDataSource().getTemperatureUnit());
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Boolean obj) {
        MyDeviceFragment fragment4 = this.fragment;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i4 = MyDeviceFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment4, "this$0");
        // False means the permission was denied. The user stays on this screen, and the snackbar
        // offers a settings action.
        if (!booleanValue) {
            ToolbarIncludeBaseBinding toolbarIncludeBaseBinding5 = fragment4.binding;
            if (toolbarIncludeBaseBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Snackbar snackbar = Snackbar.make(toolbarIncludeBaseBinding5.contentLayout, R.string.permission_denied_explanation, Snackbar.LENGTH_LONG);
            // The settings action hands the click to a ViewClickListener built with this fragment
            // and variant 1.
            snackbar.setAction(R.string.settings, new ViewClickListener(fragment4, 1));
            snackbar.show();
            return;
        }
        // When permission is granted, it navigates to the camera-preview destination with no
        // arguments and no navigation options.
        NavHostFragment.findNavController(fragment4).navigate(R.id.action_myDeviceFragment_to_previewCameraFragment, null, null);
    }
}
