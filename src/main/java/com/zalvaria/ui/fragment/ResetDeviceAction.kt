/*
 * Runs in the fragment's scope so its view model is reachable, and sends the reset request before
 * the sheet is cancelled.
 */
package com.zalvaria.ui.fragment

import com.google.android.material.bottomsheet.BottomSheetDialog

/** restoreFactory + cancel sheet */
class ResetDeviceAction(
    private val fragment: MyDeviceFragment,
    private val sheet: BottomSheetDialog
) : () -> Unit {
    override fun invoke() = fragment.run {
        viewModel.restoreFactory()
        sheet.cancel()
    }
}
