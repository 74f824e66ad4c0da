/*
 * Abstract base binding that holds a header binding, a RecyclerView and a progress binding, all
 * supplied by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderListBinding extends ViewDataBinding {

    public final BaseLinearBinding header;

    public final RecyclerView recyclerView;

    public HeaderListBinding(Object _bindingComponent, View _root,
                                BaseLinearBinding header, RecyclerView recyclerView,
                                RootLayoutBinding progressBinding) {
        // Unlike the other bases here, this one asks ViewDataBinding for two observable local
        // field slots.
        super(_bindingComponent, _root, 2);
        this.header = header;
        this.recyclerView = recyclerView;
        this.progressBinding = progressBinding;
    }

    public final RootLayoutBinding progressBinding;
}
