/*
 * Callback that cancels the given bottom sheet dialog when invoked; it holds no other state.
 */
package com.zalvaria.ui.fragment

import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissDialogListener(private val dialog: BottomSheetDialog) : () -> Unit {
  override fun invoke() {
    dialog.cancel()
  }
}
