package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that keep a single Button.
 */
public abstract class BaseButtonBinding extends ViewDataBinding {
    public final android.widget.Button button;

    public BaseButtonBinding(Object obj, View view, android.widget.Button button) {
        super(obj, view, 0);
        this.button = button;
    }
}
