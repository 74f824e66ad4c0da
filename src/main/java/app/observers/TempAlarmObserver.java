/*
 * Observers for the temperature-alarm screen, chosen by classId. Case 0 receives the alarm
 * temperature as a string, posts it back into the view model's tempAlarm, and shows it formatted
 * in the temperature unit when it is non-empty. Any other classId sets the alarm switch from a
 * Boolean.
 */
package app.observers;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zalvaria.ui.fragment.TempAlarm;

import app.databinding.AlarmBaseBinding;
import app.display.VitalsFormatKt;

import kotlin.jvm.internal.Intrinsics;

public final class TempAlarmObserver implements Observer {
    public final int classId;
    public final TempAlarm alarm;

    public TempAlarmObserver(TempAlarm alarm, int i) {
        this.classId = i;
        this.alarm = alarm;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                TempAlarm alarm = this.alarm;
                String it = (String) obj;
                int k = TempAlarm.defaultIndex;
                Intrinsics.checkNotNullParameter(alarm, "this$0");
                // postValue queues the update for the main thread. It runs before the empty check,
                // so an empty string is posted too.
                alarm.getViewModel().getTempAlarm().postValue(it);
                // A null string throws NullPointerException here, after it has already been
                // posted.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it.length() > 0) {
                    AlarmBaseBinding alarmBaseBinding = alarm.binding;
                    if (alarmBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView tvName1 = alarmBaseBinding.tvName1;
                    Intrinsics.checkNotNullExpressionValue(tvName1, "binding.tvName1");
                    // A non-numeric, non-empty string throws NumberFormatException. For example,
                    // "37.5" is shown in the data source's temperature unit.
                    VitalsFormatKt.setTemperatureText(tvName1, Float.parseFloat(it), alarm.getViewModel().getDataSource().getTemperatureUnit());
                    return;
                }
                return;
            default:
                TempAlarm alarm2 = this.alarm;
                Boolean it2 = (Boolean) obj;
                int k2 = TempAlarm.defaultIndex;
                Intrinsics.checkNotNullParameter(alarm2, "this$0");
                AlarmBaseBinding alarmBaseBinding2 = alarm2.binding;
                if (alarmBaseBinding2 != null) {
                    // A null Boolean throws NullPointerException here instead of unchecking the
                    // switch.
                    Intrinsics.checkNotNullExpressionValue(it2, "it");
                    alarmBaseBinding2.alarmSwitch.setChecked(it2.booleanValue());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
