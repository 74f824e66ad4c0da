/*
 * Abstract base that keeps one final ConstraintLayout, rootLayout, handed in by a subclass such as
 * ProgressBinding, and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
