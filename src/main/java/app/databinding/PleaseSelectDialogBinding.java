/*
 * Binds a selection dialog that contains a list. mapBindings fills six slots, and the constructor
 * hands the RecyclerView and three text views to RecyclerListBinding and keeps the card in a
 * local. It then untags the root layout, stores itself on the root and requests a rebind. The
 * dirty flag starts at -1, is set to 1 by invalidateAll and is cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pristyn.exact.R;

public final class PleaseSelectDialogBinding extends RecyclerListBinding {

    /**
     * recyclerView at slot 5 is the highest entry, so mapBindings is asked for six slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_please_select, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public PleaseSelectDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PleaseSelectDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order maps slots to base fields: the RecyclerView from slot 5 comes first, then
        // tv_cancel from slot 2, tvConfirm from slot 4 and tv_please_select from slot 3.
        super(bindingComponent, root
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        CardView cardView = (CardView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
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
