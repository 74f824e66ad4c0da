package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds three constraint layouts, kept in the order they are passed.
 */
public abstract class ThreeLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout layout1;

    public final ConstraintLayout layout2;

    public final ConstraintLayout layout3;

    public ThreeLayoutBinding(Object _bindingComponent, View _root
        , ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3
    ) {
        // No observable fields, so the local field count is 0.
        super(_bindingComponent, _root, 0);
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
    }
}
