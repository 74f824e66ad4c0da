package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout that has a single label; the subclass supplies the resolved TextView.
 */
public abstract class TextBaseBinding extends ViewDataBinding {

    public final TextView labelText;

    public TextBaseBinding( Object component, View root, TextView labelText) {
        // The root may be used by sub classes
        super(component, root, 0);

        this.labelText = labelText;
    }

}
