/*
 * Shows a confirm-or-cancel alert built from title, message and isCancelable, which must be set
 * before show(). OK runs listener, Cancel only closes it, and dismiss() closes the dialog most
 * recently shown.
 */
package dialogs

import android.app.Activity
import android.app.AlertDialog

/**
 * Asks before a running ECG measurement is stopped; listener runs when the user confirms.
 */
class ConfirmStopDialog(private val activity: Activity) {
    var title = ""
    var message = ""
    var isCancelable = true
    var listener: (() -> Unit)? = null
    private var dialog: AlertDialog? = null

    fun show() {
        dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(isCancelable)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
