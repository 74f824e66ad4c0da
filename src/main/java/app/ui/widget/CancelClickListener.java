/*
 * Passes a cancel-button click on to the dialog's listener and does nothing when no listener is
 * set; the dialog is not dismissed.
 */
package app.ui.widget;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final InputDialog dialog;

    public CancelClickListener(InputDialog inputDialog) {
        this.dialog = inputDialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onCancel();
        }
    }
}
