/*
 * Callback that sets the profile's sex to the string "Male" through the fragment's view model,
 * then dismisses the sheet.
 */
package com.zalvaria.ui.fragment

import com.google.android.material.bottomsheet.BottomSheetDialog

class MaleClickListener(private val fragment: CreateProfileFragment, private val dialog: BottomSheetDialog) : () -> Unit {
  override fun invoke() {
    fragment.viewModel.updateSex("Male")
    dialog.dismiss()  }
}
