/*
 * Prepares a bottom sheet dialog when it appears, with the branch chosen by variant; variant and
 * the owning dialog fragment are both set once in the constructor. Every branch makes the fragment
 * non-cancelable and looks up the design_bottom_sheet frame inside the shown dialog. Branch 1 and
 * the default branch then set the peek height to the full display height and force the sheet
 * expanded. onShow casts its DialogInterface to BottomSheetDialog, so this listener must only be
 * attached to dialogs of that type.
 */
package app.observers;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.ui.fragment.MyDeviceBottomSheetDialog;
import com.zalvaria.ui.guestUser.AgeBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pristyn.exact.R;

/**
 * One show listener serves the bottom sheet dialogs; variant picks the handler.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    // Selects which dialog's show handler runs.
    public final int variant;
    /**
     * The fragment whose dialog is being shown. Each branch turns off its cancelable flag.
     */
    public final BottomSheetDialogFragment dialogFragment;

    public BottomSheetShowListener(BottomSheetDialogFragment dialogFragment, int variant) {
        this.variant = variant;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.variant) {
            case 0: {
                BottomSheetDialogFragment alarmClock = this.dialogFragment;
                // Kotlin null checks: a null fragment or dialog throws here rather than failing
                // later in the branch.
                Intrinsics.checkNotNullParameter(alarmClock, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                // With cancelable off, a back press or a touch outside the sheet no longer
                // dismisses the dialog.
                alarmClock.setCancelable(false);
                // findViewById returns null when the dialog has no such frame, so the steps that
                // follow are guarded.
                FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet);
                }
                return;
            }
            case 1: {
                BottomSheetDialogFragment myDeviceBottomSheetDialog = this.dialogFragment;
                int initialValue = MyDeviceBottomSheetDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(myDeviceBottomSheetDialog, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                myDeviceBottomSheetDialog.setCancelable(false);
                FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    Intrinsics.checkNotNullExpressionValue(behavior, "from(bottomSheet)");
                    // Uses the whole screen height from the system resources. For example, a
                    // display 2400 pixels high gives a 2400-pixel peek height.
                    behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
                    // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully
                    // instead of stopping at the peek height.
                    behavior.setState(3);
                }
                return;
            }
            // Any variant other than 0 or 1 lands here: the age and height picker sheets.
            default: {
                BottomSheetDialogFragment ageBottomSheetDialog = this.dialogFragment;
                int unsetValue = AgeBottomSheetDialog.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(ageBottomSheetDialog, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                // Follows the same steps as branch 1 exactly, acting on the same shared fragment
                // field.
                ageBottomSheetDialog.setCancelable(false);
                FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    Intrinsics.checkNotNullExpressionValue(behavior, "from(bottomSheet)");
                    behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
                    behavior.setState(3);
                }
                return;
            }
        }
    }
}
