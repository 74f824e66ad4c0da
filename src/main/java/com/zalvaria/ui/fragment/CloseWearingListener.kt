/*
 * Zero-argument callback that cancels the dialog held by the given MyDeviceFragment.
 */
package com.zalvaria.ui.fragment

class CloseWearingListener (private val fragment: MyDeviceFragment) : () -> Unit {
  override fun invoke() {
    fragment.dialog.cancel()
  }
}
