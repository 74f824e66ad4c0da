/*
 * Abstract binding base that holds three views of an alarm row: a switch, a layout and a text
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AlarmBaseBinding extends ViewDataBinding {

    public final SwitchCompat alarmSwitch;

    public final ConstraintLayout highTempAlarm;

    public final TextView tvName1;

    /**
     * Passing 0 as the local field count means no observable fields are tracked for this binding.
     */
    public AlarmBaseBinding( Object component, View root, SwitchCompat alarmSwitch, ConstraintLayout highTempAlarm, TextView tvName1) {
        // The root may be used by sub classes
        super(component, root, 0);

        this.alarmSwitch = alarmSwitch;
        this.highTempAlarm = highTempAlarm;
        this.tvName1 = tvName1;
    }

}
