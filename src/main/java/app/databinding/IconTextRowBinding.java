/*
 * Holds an icon and two text views for a row layout, set once by the constructor in the order
 * icon, label, value, with no observable fields reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextRowBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;
    public final TextView tvParamValue;

    public IconTextRowBinding(Object _bindingComponent, View _root, ImageView imageView, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, 0);
        this.icon = imageView;
        this.label = textView;
        this.tvParamValue = textView2;
    }
}
