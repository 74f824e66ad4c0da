package actions

import com.yucheng.ycbtsdk.YCBTClient
import com.zalvaria.ui.ecg.EcgMeasureActivity
import dialogs.ConfirmStopDialog

/**
 * Confirmed stop of a running ECG measurement: closes the dialog and ends the watch's test.
 */
class SetWearingPositionOneAction(
    val activity: EcgMeasureActivity,
    val dialog: ConfirmStopDialog
) : () -> Unit {
    override fun invoke() {
        // The dialog closes first. The watch's reply to the test end then goes to
        // DisconnectDeviceAction.
        dialog.dismiss()
        YCBTClient.appEcgTestEnd(DisconnectDeviceAction(activity))
    }
}
