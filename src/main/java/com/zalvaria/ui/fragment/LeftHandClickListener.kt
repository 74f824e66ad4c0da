/*
 * Callback that stores wearing position 0, then cancels the fragment's dialog.
 */
package com.zalvaria.ui.fragment

class LeftHandClickListener(private val fragment: MyDeviceFragment) : () -> Unit {
  override fun invoke() {
    fragment.viewModel.updateWearingPosition(0)
    fragment.dialog.cancel()  }
}
