/*
 * Abstract binding base that stores three text views and a divider view passed in by a mapping
 * subclass, with zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseHeartBinding extends ViewDataBinding {
    public final TextView bpText;
    public final TextView normalText;
    public final TextView timeText;
    public final View divider;

    public BaseHeartBinding(Object obj, View view, TextView bpText, TextView normalText, TextView timeText, View div) {
        super(obj, view, 0);
        this.bpText = bpText;
        this.normalText = normalText;
        this.timeText = timeText;
        this.divider = div;
    }

    static {
        // defaultId is final and set only here, so it is always 0.
        defaultId = 0;
    }

    public static final int defaultId;
}
