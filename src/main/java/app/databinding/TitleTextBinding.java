/*
 * Abstract base binding that holds one TextView, stored as tvDate from the constructor's textView2
 * argument, plus a static constant set to 0 in a static initializer.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView tvDate;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitleTextBinding(Object _bindingComponent, View _root
        , TextView textView2
    ) {
        super(_bindingComponent, _root, 0);
        this.tvDate = textView2;
    }
}
