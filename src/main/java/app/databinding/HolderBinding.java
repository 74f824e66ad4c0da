/*
 * Abstract binding that keeps one nested WheelBinding as bindingItem and passes a local field
 * count of 1 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HolderBinding extends ViewDataBinding {
    public static final int INITIAL_FLAG = 0;

    public HolderBinding(Object _bindingComponent, View _root, WheelBinding bindingItem) {
        super(_bindingComponent, _root, 1);
        this.bindingItem = bindingItem;
    }

    public final WheelBinding bindingItem;
}
