/*
 * Binds a layout with two lists, each inside its own card, to TwoRecyclersBaseBinding's two
 * RecyclerView fields. The public constructor has mapBindings fill a 12-slot array from
 * sViewsWithIds. The private constructor passes on slots 2 and 3, clears the root's tag, registers
 * the binding on the root and calls invalidateAll(). The dirty flag is shared under the instance
 * lock: it is set by invalidateAll(), read by hasPendingBindings() and cleared by
 * executeBindings().
 */
package app.databinding;

import android.view.View;

public final class RepeatGenderBinding extends app.databinding.TwoRecyclersBaseBinding {
    /**
     * Eleven ids fill slots 1 to 11, and slot 0 is the root, which gives the array size of 12.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pristyn.exact.R.id.cardView, 1);
        sViewsWithIds.put(com.pristyn.exact.R.id.recyclerView, 2);
        sViewsWithIds.put(com.pristyn.exact.R.id.recyclerViewTwo, 3);
        sViewsWithIds.put(com.pristyn.exact.R.id.cardViewTwo, 4);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_repeat, 5);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_gender1, 6);
        sViewsWithIds.put(com.pristyn.exact.R.id.mg_arrow2, 7);
        sViewsWithIds.put(com.pristyn.exact.R.id.view2, 8);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_Label, 9);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_gender2, 10);
        sViewsWithIds.put(com.pristyn.exact.R.id.mg_arrow3, 11);
    }

    public RepeatGenderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No includes, so no nested bindings are created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private RepeatGenderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recyclerView (slot 2) goes first and recyclerViewTwo (slot 3) second. The cards, labels,
        // arrows and divider at the other slots are mapped but not stored.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the dataBinding key so it can be looked up from the
        // view.
        root.setTag(com.pristyn.exact.R.id.dataBinding, this);
        // Starts with dirty flag 0x1 and schedules a pass through requestRebind().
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returning false means the variable id is not handled.
     */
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
