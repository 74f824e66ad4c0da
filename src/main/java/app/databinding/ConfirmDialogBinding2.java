/*
 * Binds a confirmation layout whose ConstraintLayout root holds a card and three text views.
 * Construction maps the views by id, hands the four children to HomeCardBinding and queues one
 * rebind. The layout declares no expressions, so each rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pristyn.exact.R;

public final class ConfirmDialogBinding2 extends HomeCardBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        // Maps each view id to its slot in the mapped array; slot 0 is the root, so these four ids
        // fill slots 1 to 4 and mapBindings is sized 5.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardView, 1);
        viewIds.put(R.id.tv_cancel, 2);
        viewIds.put(R.id.tv_please_select, 3);
        viewIds.put(R.id.tvConfirm, 4);
    }

    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes in before slot 3, so it is the argument order, not the slot order, that
        // decides which base field gets each text view.
        super(bindingComponent, root, 0, (CardView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be found again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }
}
