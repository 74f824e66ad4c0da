/*
 * Abstract binding base keeping a layout's LinearLayoutCompat, which subclasses such as
 * ActionButtonsBinding pass in as mapped slot 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLinearBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;

    public BaseLinearBinding(Object obj, View view, androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat) {
        super(obj, view, 0);
        this.linearLayout = linearLayoutCompat;
    }
}
