/*
 * Abstract base binding that stores three ConstraintLayout sections passed in by a subclass and
 * registers no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout intervalLayout;

    public final ConstraintLayout remindPeriodLayout;

    public final ConstraintLayout repeatLayout;

    /**
     * Each argument is stored in the field of the same name, so a subclass must pass them in this
     * order.
     */
    public ThreeLayoutBinding(Object _bindingComponent, View _root
        , ConstraintLayout intervalLayout, ConstraintLayout remindPeriodLayout, ConstraintLayout repeatLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.intervalLayout = intervalLayout;
        this.remindPeriodLayout = remindPeriodLayout;
        this.repeatLayout = repeatLayout;
    }
}
