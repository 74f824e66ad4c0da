/*
 * Abstract base binding that stores two buttons and a message TextView supplied by a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {

    public final Button firstButton;

    public final TextView messageText;

    public final Button secondButton;

    public ButtonRowBinding(Object _bindingComponent, View _root,
            Button firstButton, TextView messageText, Button secondButton) {
        // The 0 tells ViewDataBinding to reserve no observable local fields, so this base tracks
        // nothing itself.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.messageText = messageText;
        this.secondButton = secondButton;
    }
}
