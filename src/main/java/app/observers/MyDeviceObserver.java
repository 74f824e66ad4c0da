/*
 * Binds device-setting LiveData values to the toolbar layout of the device screen, with the type
 * code choosing the setting. Code 0 is a percentage shown as text and on the slider, 1 the raise
 * switch, 2 the theme label, 3 the heart rate alarm text, and any other code the wearing position
 * text. Two branches fall back to view model calls when the value is empty, and one acts only
 * while the fragment's resumed flag is set. Each branch that writes a view reads the fragment's
 * binding and throws if it is unset.
 */
package app.observers;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.ui.fragment.MyDeviceFragment;

import app.databinding.ToolbarIncludeBaseBinding;

/**
 * Observer for the device settings screen; {@code type} selects which value it handles.
 */
public final class MyDeviceObserver implements Observer {

    public final int type;
    public final MyDeviceFragment fragment;

    public MyDeviceObserver(MyDeviceFragment myDeviceFragment, int i) {
        this.type = i;
        this.fragment = myDeviceFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                MyDeviceFragment this$0 = this.fragment;
                // One value both labels and positions the slider, so 40 gives "40 %" and slider
                // value 40. A null Integer throws NullPointerException when unboxed.
                Integer it = (Integer) obj;
                int i = MyDeviceFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ToolbarIncludeBaseBinding toolbarIncludeBaseBinding2 = this$0.binding;
                if (toolbarIncludeBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = toolbarIncludeBaseBinding2.toolbarLayout.percentText;
                StringBuilder sb = new StringBuilder();
                sb.append(it.intValue());
                sb.append(" %");
                textView.setText(sb.toString());
                ToolbarIncludeBaseBinding toolbarIncludeBaseBinding3 = this$0.binding;
                if (toolbarIncludeBaseBinding3 != null) {
                    toolbarIncludeBaseBinding3.toolbarLayout.slider.setValue(it.intValue());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                MyDeviceFragment this$02 = this.fragment;
                Boolean it2 = (Boolean) obj;
                int i2 = MyDeviceFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The switch is updated only while the fragment's resumed flag is set, and the
                // flag is cleared after one update. Later values are ignored until the fragment
                // sets the flag again.
                if (!this$02.getResumed()) {
                    return;
                }
                ToolbarIncludeBaseBinding toolbarIncludeBaseBinding4 = this$02.binding;
                if (toolbarIncludeBaseBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwitchCompat switchCompat = toolbarIncludeBaseBinding4.toolbarLayout.raiseSwitch;
                // checkNotNullExpressionValue throws if the value is null, before the switch is
                // touched.
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                switchCompat.setChecked(it2.booleanValue());
                this$02.setResumed(false);
                return;
            case 2:
                MyDeviceFragment this$03 = this.fragment;
                Integer num = (Integer) obj;
                int i3 = MyDeviceFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                ToolbarIncludeBaseBinding toolbarIncludeBaseBinding5 = this$03.binding;
                if (toolbarIncludeBaseBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The label shows the value plus one, so 0 gives "Theme 1" and 2 gives "Theme 3".
                toolbarIncludeBaseBinding5.toolbarLayout.themeText.setText("Theme " + (num.intValue() + 1));
                return;
            case 3:
                MyDeviceFragment this$04 = this.fragment;
                String str = (String) obj;
                int i4 = MyDeviceFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Null or empty alarm text is not shown. Instead the view model is asked for
                // updateDefaultHeartRateAlarm, and the label keeps its previous text.
                if ((str == null || str.length() == 0) != false) {
                    this$04.getViewModel().updateDefaultHeartRateAlarm();
                    return;
                }
                ToolbarIncludeBaseBinding toolbarIncludeBaseBinding6 = this$04.binding;
                if (toolbarIncludeBaseBinding6 != null) {
                    toolbarIncludeBaseBinding6.toolbarLayout.heartRateAlarmText.setText(str);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // The default branch serves code 4 and any other code: it shows the wearing position
            // text, with the same null-or-empty fallback, here to updateDefaultWearingPosition.
            default:
                MyDeviceFragment this$05 = this.fragment;
                String it3 = (String) obj;
                int i5 = MyDeviceFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                if ((it3 == null || it3.length() == 0) != false) {
                    this$05.getViewModel().updateDefaultWearingPosition();
                    return;
                }
                ToolbarIncludeBaseBinding toolbarIncludeBaseBinding7 = this$05.binding;
                if (toolbarIncludeBaseBinding7 != null) {
                    toolbarIncludeBaseBinding7.toolbarLayout.wearingPositionText.setText(it3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
