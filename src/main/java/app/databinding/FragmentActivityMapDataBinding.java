package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the workout map binding: the six value labels of the metrics panel.
 */
public abstract class FragmentActivityMapDataBinding extends ViewDataBinding {
    public final TextView calorieVal;
    public final TextView heartRateVal;
    public final TextView kiloMeterVal;
    public final TextView paceVal;
    public final TextView speedVal;
    public final TextView timingVal;

    public FragmentActivityMapDataBinding(Object _bindingComponent, View _root
        , TextView calorieVal, TextView heartRateVal, TextView kiloMeterVal, TextView paceVal
        , TextView speedVal, TextView timingVal
    ) {
        // No observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.calorieVal = calorieVal;
        this.heartRateVal = heartRateVal;
        this.kiloMeterVal = kiloMeterVal;
        this.paceVal = paceVal;
        this.speedVal = speedVal;
        this.timingVal = timingVal;
    }
}
