/*
 * Passes a confirm-button click on to the dialog's listener, if one is set, without dismissing the
 * dialog.
 */
package app.ui.widget;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final InputDialog dialog;

    public ConfirmClickListener(InputDialog inputDialog) {
        this.dialog = inputDialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.listener != null) {
            int inputType = this.dialog.inputType;
            InputDialog.InputDialogListener inputDialogListener = this.dialog.listener;
            // An input type other than -1 means the text field is shown, so its current text is
            // passed on; otherwise the plain confirm callback runs.
            if (inputType != -1) {
                inputDialogListener.onConfirmWithText(this.dialog.inputEdit.getText().toString());
            } else {
                inputDialogListener.onConfirm();
            }
        }
    }
}
