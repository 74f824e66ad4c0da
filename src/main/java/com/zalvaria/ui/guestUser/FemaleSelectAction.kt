/*
 * When invoked, sets the fragment view model's sex to "Female", asks it to update the profile,
 * then dismisses the sheet.
 */
package com.zalvaria.ui.guestUser

import com.google.android.material.bottomsheet.BottomSheetDialog

class FemaleSelectAction(private val fragment: GuestUserFragment, private val sheet: BottomSheetDialog) : Function0<Unit> {

    override fun invoke() {
        fragment.userViewModel.sex.value = "Female"
        fragment.userViewModel.updateProfile()
        sheet.dismiss()
    }


}
