/*
 * Abstract binding base holding five views of one layout: a concrete subclass maps the layout,
 * casts each view and passes it in, and this constructor stores them after handing the root to
 * ViewDataBinding with zero observable fields to track.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the sport screen's binding: start button, heart rate, distance, map button and timing.
 */
public abstract class BaseDialogBinding extends ViewDataBinding {
    public final android.widget.Button btnStartRunning;
    public final TextView hrVal;
    public final TextView kiloMetersVal;
    public final ImageView mapButton;
    public final TextView motionTimingVal;

    public BaseDialogBinding(Object obj, View view, android.widget.Button btn, TextView hrVal, TextView kiloMetersVal, ImageView mapButton, TextView motionTimingVal) {
        super(obj, view, 0);
        this.btnStartRunning = btn;
        this.hrVal = hrVal;
        this.kiloMetersVal = kiloMetersVal;
        this.mapButton = mapButton;
        this.motionTimingVal = motionTimingVal;
    }
}
