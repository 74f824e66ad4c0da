/*
 * Callback that stores wearing position 1, then cancels the fragment's dialog.
 */
package com.zalvaria.ui.fragment

class RightHandClickListener(private val fragment: MyDeviceFragment) : () -> Unit {
  override fun invoke() {
    fragment.viewModel.updateWearingPosition(1)
    fragment.dialog.cancel()  }
}
