/*
 * Abstract binding base storing one Toolbar supplied by a mapping subclass, with zero observable
 * fields registered with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.Toolbar toolbar;

    public BaseToolbarBinding(Object obj, View view, androidx.appcompat.widget.Toolbar toolbar) {
        super(obj, view, 0);
        this.toolbar = toolbar;
    }
}
