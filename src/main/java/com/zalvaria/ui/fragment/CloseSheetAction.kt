/*
 * Invoked as a click action, it cancels the bottom sheet it holds.
 */
package com.zalvaria.ui.fragment

import com.google.android.material.bottomsheet.BottomSheetDialog

class CloseSheetAction(private val sheet: BottomSheetDialog) : () -> Unit {
    override fun invoke() { sheet.cancel() }
}
