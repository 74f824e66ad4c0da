/*
 * A dialog whose title, message, icon, text field and cancel button are set through public fields.
 * updateViews copies those fields into the views found in onCreate. Button clicks reach an
 * InputDialogListener through the two click listeners, and neither listener dismisses the dialog.
 */
package app.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pristyn.exact.R;

public final class InputDialog extends Dialog {
    public InputDialogListener listener;
    public Button cancelButton;
    public Button confirmButton;
    public EditText inputEdit;
    public TextView titleView;
    public TextView messageView;
    public ImageView iconView;
    public View divider;
    /**
     * When true, hides both the cancel button and the divider next to it.
     */
    public boolean cancelHidden = false;
    /**
     * -1 means no icon; any other value is used as a drawable resource id.
     */
    public int iconResource = -1;
    public String titleText;
    public String messageText;
    /**
     * -1 hides the text field; any other value shows it and makes confirm pass along the typed
     * text.
     */
    public int inputType = -1;
    /**
     * Any value other than -1 hides the message view.
     */
    public int messageHidden = -1;

    public InputDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * onCreate must run first, because this method uses the views it looks up, and they are null
     * before then.
     */
    public final void updateViews() {
        // A null or empty title hides the title view instead of showing blank text.
        if (!TextUtils.isEmpty(this.titleText)) {
            this.titleView.setText(this.titleText);
            this.titleView.setVisibility(View.VISIBLE);
        } else {
            this.titleView.setVisibility(View.GONE);
        }
        // An empty message keeps whatever text the view already has.
        if (!TextUtils.isEmpty(this.messageText)) {
            this.messageView.setText(this.messageText);
        }
        // no custom button text or colour is ever set, so the defaults apply
        if (!TextUtils.isEmpty(null)) {
            this.confirmButton.setText(null);
        } else {
            this.confirmButton.setText("Confirm");
        }
        if (!TextUtils.isEmpty(null)) {
            this.cancelButton.setText(null);
        } else {
            this.cancelButton.setText("Cancel");
        }
        if (!TextUtils.isEmpty(null)) {
            this.confirmButton.setTextColor(Color.parseColor(null));
        }
        if (!TextUtils.isEmpty(null)) {
            this.cancelButton.setTextColor(Color.parseColor(null));
        }
        int resID = this.iconResource;
        if (resID != -1) {
            this.iconView.setImageResource(resID);
            this.iconView.setVisibility(View.VISIBLE);
        } else {
            this.iconView.setVisibility(View.GONE);
        }
        if (this.inputType != -1) {
            this.inputEdit.setVisibility(View.VISIBLE);
        } else {
            this.inputEdit.setVisibility(View.GONE);
        }
        if (this.messageHidden != -1) {
            this.messageView.setVisibility(View.GONE);
        } else {
            this.messageView.setVisibility(View.VISIBLE);
        }
        if (this.cancelHidden) {
            this.divider.setVisibility(View.GONE);
            this.cancelButton.setVisibility(View.GONE);
        } else {
            this.cancelButton.setVisibility(View.VISIBLE);
            this.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.common_dialog_layout);
        // Touching outside the dialog does not cancel it.
        setCanceledOnTouchOutside(false);
        this.cancelButton = (Button) findViewById(R.id.cancel);
        this.confirmButton = (Button) findViewById(R.id.confirm);
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.messageView = (TextView) findViewById(R.id.tv_message);
        this.iconView = (ImageView) findViewById(R.id.iv_image);
        this.inputEdit = (EditText) findViewById(R.id.ed_text);
        this.divider = findViewById(R.id.column_line);
        // Applies the current field values before the click listeners are attached.
        updateViews();
        this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
        this.cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    @Override
    public final void show() {
        // Dialog.show runs onCreate the first time it is called. Calling updateViews afterwards
        // also applies field changes made before any later show.
        super.show();
        updateViews();
    }

    public interface InputDialogListener {
        void onCancel();

        void onConfirm();

        void onConfirmWithText(String str);
    }
}
