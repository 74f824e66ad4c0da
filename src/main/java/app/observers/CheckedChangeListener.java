/*
 * Sends a switch or checkbox toggle to one of several fragments' view models. variant picks the
 * branch, and the fragment field is cast to the type that branch expects. Branch 0 and the default
 * branch send an alarm update only when their value text is non-empty; they copy the checked state
 * into a LiveData flag and send 1 or 0. Branches 1 and 3 pass the state straight to their view
 * model. Branch 2 records consent, then enables or disables the send button according to the view
 * model's overall validity. A variant paired with the wrong fragment type fails with
 * ClassCastException.
 */
package app.observers;

import android.widget.Button;
import android.widget.CompoundButton;

import app.dashboard.BaseFragment;
import app.databinding.AbstractLoginMobileBinding;
import app.display.VitalsFormatKt;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.ui.fragment.DangerousHRAlarm;
import com.zalvaria.ui.fragment.DontDistrub;
import com.zalvaria.ui.fragment.EnterNumberFragment;
import com.zalvaria.ui.fragment.MyDeviceFragment;
import com.zalvaria.ui.fragment.TempAlarm;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which fragment's switch handler runs.
    public final int variant;
    /**
     * Held as BaseFragment and downcast in each branch, so the constructor's variant must match
     * the concrete fragment.
     */
    public final BaseFragment fragment;

    public CheckedChangeListener(BaseFragment baseFragment, int variant) {
        this.variant = variant;
        this.fragment = baseFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.variant) {
            case 0: {
                DangerousHRAlarm alarm = (DangerousHRAlarm)this.fragment;
                int initialIndex = DangerousHRAlarm.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(alarm, "this$0");
                // Reads the current value text from the view model. The toggle does nothing while
                // that text is null or empty.
                String value = (String)alarm.getViewModel().getHrValue().getValue();
                boolean hasValue = value != null && value.length() > 0;
                if (hasValue) {
                    if (isChecked) {
                        // The LiveData flag is set first, then updateHeartAlarm receives 1 for
                        // checked or 0 for unchecked.
                        alarm.getViewModel().isHrValue().setValue(true);
                        alarm.getViewModel().updateHeartAlarm(1);
                    } else {
                        alarm.getViewModel().isHrValue().setValue(false);
                        alarm.getViewModel().updateHeartAlarm(0);
                    }
                }
                return;
            }
            case 1: {
                DontDistrub dontDistrub = (DontDistrub)this.fragment;
                int initialIndex = DontDistrub.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(dontDistrub, "this$0");
                if (isChecked) {
                    // The arguments come in pairs: checked sends (0, true) and unchecked sends (1,
                    // false).
                    dontDistrub.getViewModel().updateDoNotDisturb(0, true);
                } else {
                    dontDistrub.getViewModel().updateDoNotDisturb(1, false);
                }
                return;
            }
            case 2: {
                EnterNumberFragment enterNumberFragment = (EnterNumberFragment)this.fragment;
                int placeholderIndex = EnterNumberFragment.placeholderIndex;
                Intrinsics.checkNotNullParameter(enterNumberFragment, "this$0");
                if (isChecked) {
                    // Consent is recorded before the validity check, so the check runs after the
                    // new state is stored.
                    enterNumberFragment.getSendOtpViewModel().updateCheckedPrivacy(true);
                } else {
                    enterNumberFragment.getSendOtpViewModel().updateCheckedPrivacy(false);
                }
                // The button follows overall validity, not just the checkbox. If
                // isInputFieldsValid still returns false after the box is checked, the button is
                // disabled.
                if (enterNumberFragment.getSendOtpViewModel().isInputFieldsValid()) {
                    AbstractLoginMobileBinding binding = enterNumberFragment.binding;
                    // Reaching this before binding is assigned throws
                    // UninitializedPropertyAccessException.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Button sendOtpButton = binding.sendOtpButton;
                    Intrinsics.checkNotNullExpressionValue(sendOtpButton, "binding.btnSendOtp");
                    // enableButton is applied first. The binding is then read and checked again
                    // before setEnabled(true) is called on the same button.
                    VitalsFormatKt.enableButton(sendOtpButton);
                    AbstractLoginMobileBinding currentBinding = enterNumberFragment.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.sendOtpButton.setEnabled(true);
                } else {
                    AbstractLoginMobileBinding binding = enterNumberFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Button sendOtpButton = binding.sendOtpButton;
                    Intrinsics.checkNotNullExpressionValue(sendOtpButton, "binding.btnSendOtp");
                    // Mirrors the valid path: disableButton is applied first, then
                    // setEnabled(false) is called on a freshly re-read binding.
                    VitalsFormatKt.disableButton(sendOtpButton);
                    AbstractLoginMobileBinding currentBinding = enterNumberFragment.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.sendOtpButton.setEnabled(false);
                }
                return;
            }
            case 3: {
                MyDeviceFragment myDeviceFragment = (MyDeviceFragment)this.fragment;
                int defaultIndex = MyDeviceFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(myDeviceFragment, "this$0");
                if (isChecked) {
                    // updateRaiseToAwake receives 1 when checked and 0 otherwise, with no
                    // precondition on other state.
                    myDeviceFragment.getViewModel().updateRaiseToAwake(1);
                } else {
                    myDeviceFragment.getViewModel().updateRaiseToAwake(0);
                }
                return;
            }
            default: {
                TempAlarm tempAlarm = (TempAlarm)this.fragment;
                int defaultIndex = TempAlarm.defaultIndex;
                Intrinsics.checkNotNullParameter(tempAlarm, "this$0");
                // Same rule as branch 0, applied to getTempAlarm's text: nothing is sent while
                // that text is null or empty.
                String value = (String)tempAlarm.getViewModel().getTempAlarm().getValue();
                boolean hasValue = value != null && value.length() > 0;
                if (hasValue) {
                    if (isChecked) {
                        tempAlarm.getViewModel().isTempValue().setValue(true);
                        tempAlarm.getViewModel().updateTempAlarm(1);
                    } else {
                        tempAlarm.getViewModel().isTempValue().setValue(false);
                        tempAlarm.getViewModel().updateTempAlarm(0);
                    }
                }
                return;
            }
        }
    }
}
