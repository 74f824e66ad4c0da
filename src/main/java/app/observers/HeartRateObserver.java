/*
 * Keeps a heart rate alarm screen in step with LiveData, with the handler chosen by variant.
 * Branch 0 only copies the text into the row's label. The default branch also stores the text in
 * the view model, then sets isHrValue and sends updateHeartAlarm from the switch's current state.
 * Both branches need the fragment's binding and throw if it is not yet assigned.
 */
package app.observers;

import androidx.lifecycle.Observer;

import app.databinding.SwitchRowBinding;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.ui.fragment.DangerousHRAlarm;

public final class HeartRateObserver implements Observer {
    // Selects which heart rate handler runs.
    public final int variant;
    public final DangerousHRAlarm alarm;

    public HeartRateObserver(DangerousHRAlarm dangerousHRAlarm, int variant) {
        this.variant = variant;
        this.alarm = dangerousHRAlarm;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.variant) {
            case 0: {
                DangerousHRAlarm dangerousHRAlarm = this.alarm;
                String text = (String)object;
                int initialIndex = DangerousHRAlarm.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(dangerousHRAlarm, "this$0");
                SwitchRowBinding switchRowBinding = dangerousHRAlarm.binding;
                if (switchRowBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null text clears the label, because TextView.setText shows null as empty.
                switchRowBinding.labelText.setText(text);
                return;
            }
            default: {
                DangerousHRAlarm dangerousHRAlarm = this.alarm;
                String text = (String)object;
                int initialIndex = DangerousHRAlarm.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(dangerousHRAlarm, "this$0");
                // Set at once, so updateHeartAlarm below sends the new value.
                dangerousHRAlarm.getViewModel().getHrValue().setValue(text);
                SwitchRowBinding switchRowBinding = dangerousHRAlarm.binding;
                if (switchRowBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                switchRowBinding.labelText.setText(text);
                // The binding is read a second time rather than reused, and that read must also be
                // non-null.
                SwitchRowBinding currentBinding = dangerousHRAlarm.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The switch state decides the update, not the new text. For example, a new value
                // with the switch off still sends 0.
                if (currentBinding.toggleSwitch.isChecked()) {
                    dangerousHRAlarm.getViewModel().isHrValue().setValue(true);
                    dangerousHRAlarm.getViewModel().updateHeartAlarm(1);
                } else {
                    dangerousHRAlarm.getViewModel().isHrValue().setValue(false);
                    dangerousHRAlarm.getViewModel().updateHeartAlarm(0);
                }
                return;
            }
        }
    }
}
