/*
 * Confirm action for disconnecting: it clears the stored address through the fragment's view
 * model, drops the BLE link and any scan via YCBTClient, then closes the sheet.
 */
package com.zalvaria.ui.fragment

import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yucheng.ycbtsdk.YCBTClient

class DisconnectConfirmListener (private val fragment: MyDeviceFragment, private val dialog: BottomSheetDialog) : () -> Unit {
  override fun invoke() {
    fragment.viewModel.removeMcAddress()
    YCBTClient.disconnectBle()
    YCBTClient.stopScanBle()
    dialog.cancel()
    // Popped twice, so two destinations leave the back stack, not only the current one.
    fragment.findNavController().popBackStack()
    fragment.findNavController().popBackStack()
  }
}
