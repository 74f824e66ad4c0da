/*
 * Holds final references to a RecyclerView and three TextViews for a layout's binding; subclasses
 * supply the views once through the constructor and cannot swap them later.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvPleaseSelect;

    /**
     * Parameters arrive positionally, and subclasses must pass them in this order: list, cancel,
     * confirm, please-select.
     */
    public RecyclerListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3) {
        // Zero local fields: this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView2;
        this.tvCancel = textView;
        this.tvConfirm = textView2;
        this.tvPleaseSelect = textView3;
    }
}
