/*
 * Wraps a bottom sheet so that invoking this callable cancels that dialog.
 */
package com.zalvaria.ui.guestUser

import com.google.android.material.bottomsheet.BottomSheetDialog

class CancelSheetAction(private val sheet: BottomSheetDialog) : Function0<Unit> {

    override fun invoke()=sheet.cancel()

}
