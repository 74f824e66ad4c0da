package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for dialog bindings exposing a button, a title, a subtitle, an icon and a message.
 */
public abstract class BaseDialogBinding extends ViewDataBinding {
    public final android.widget.Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView messageText;

    /**
     * Fields are stored exactly as passed; the subclass picks which mapped view fills each.
     */
    public BaseDialogBinding(Object obj, View view, android.widget.Button btn, TextView titleText, TextView subtitleText, ImageView iconImage, TextView messageText) {
        super(obj, view, 0);
        this.actionButton = btn;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.messageText = messageText;
    }
}
