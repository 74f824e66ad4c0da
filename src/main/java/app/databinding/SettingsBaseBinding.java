/*
 * Abstract base binding for a settings screen that stores eleven views as public final fields:
 * eight ConstraintLayout rows and three TextViews for the device name and the sleep and sports
 * target values. A subclass locates the views and passes them to the constructor once, and nothing
 * here changes them afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    public final ConstraintLayout aboutLayout;

    public final ConstraintLayout deviceLayout;

    public final ConstraintLayout improvedFeedbackLayout;

    public final ConstraintLayout managePermissionLayout;

    public final ConstraintLayout privacyPolicyLayout;

    public final ConstraintLayout sleepTargetLayout;

    public final ConstraintLayout spotTargetLayout;

    public final TextView deviceNameText;

    public final TextView sleepTargetValueText;

    public final TextView sportsTargetValueText;

    public final ConstraintLayout unitTargetLayout;

    /**
     * Parameters are positional, and unitTargetLayout comes last, after the three TextViews.
     * Neighbouring ConstraintLayout arguments can be swapped at a call site without any compile
     * error, which would assign the wrong view to a field.
     */
    public SettingsBaseBinding( Object component, View root, ConstraintLayout aboutLayout, ConstraintLayout deviceLayout, ConstraintLayout improvedFeedbackLayout, ConstraintLayout managePermissionLayout, ConstraintLayout privacyPolicyLayout, ConstraintLayout sleepTargetLayout, ConstraintLayout spotTargetLayout, TextView deviceNameText, TextView sleepTargetValueText, TextView sportsTargetValueText, ConstraintLayout unitTargetLayout) {
        // The root may be used by sub classes
        super(component, root, 0);

        this.aboutLayout = aboutLayout;
        this.deviceLayout = deviceLayout;
        this.improvedFeedbackLayout = improvedFeedbackLayout;
        this.managePermissionLayout = managePermissionLayout;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.sleepTargetLayout = sleepTargetLayout;
        this.spotTargetLayout = spotTargetLayout;
        this.deviceNameText = deviceNameText;
        this.sleepTargetValueText = sleepTargetValueText;
        this.sportsTargetValueText = sportsTargetValueText;
        this.unitTargetLayout = unitTargetLayout;
    }

}
