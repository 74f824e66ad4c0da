/*
 * Abstract base binding that holds two TextViews and a separator View, plus an integer constant.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StepsBaseBinding extends ViewDataBinding {

    /**
     * Assigned in a static block, so it is not a compile-time constant, and other classes read it
     * at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;

    public final TextView stepsText;

    public final TextView timeText;

    public final View separatorView;

    static {
        DEFAULT_VALUE = 0;
    }

    public StepsBaseBinding( Object component, View root, TextView stepsText, TextView timeText, View separatorView) {
        // The root may be used by sub classes
        super(component, root, 0);

        this.stepsText = stepsText;
        this.timeText = timeText;
        this.separatorView = separatorView;
    }

}
