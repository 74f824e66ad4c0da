/*
 * Abstract data-binding base that stores one button from its layout, handed in by the subclass
 * constructor after view mapping.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonBinding extends ViewDataBinding {
    public final android.widget.Button findMyWatch;

    public BaseButtonBinding(Object obj, View view, android.widget.Button findMyWatch) {
        super(obj, view, 0);
        this.findMyWatch = findMyWatch;
    }
}
