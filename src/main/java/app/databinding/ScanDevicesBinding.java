/*
 * Holds final references to the views of a layout with a list, a progress bar, a PulsatorLayout,
 * two icons, a Group and a container. Subclasses supply them once through the constructor, and no
 * observable fields are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.zalvaria.util.PulsatorLayout;

public abstract class ScanDevicesBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final Group contentGroup;
    public final ListView deviceList;
    public final ProgressBar loadingBar;
    public final ImageView leftIcon;
    public final PulsatorLayout pulsator;
    public final ImageView rightIcon;

    /**
     * Arguments are positional and differ from the field order: the Group comes first, then the
     * left and right ImageViews, the container, the progress bar, the pulsator and the list.
     */
    public ScanDevicesBinding(Object _bindingComponent, View _root, Group group, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, ProgressBar progressBar, PulsatorLayout pulsatorLayout, ListView listView) {
        super(_bindingComponent, _root, 0);
        this.contentGroup = group;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.container = constraintLayout;
        this.loadingBar = progressBar;
        this.pulsator = pulsatorLayout;
        this.deviceList = listView;
    }
}
