/*
 * Binds a start and stop time layout to SwitchBaseBinding's single SwitchCompat. mapBindings fills
 * a 6-slot array from sViewsWithIds, and only slot 5 is passed on. The constructor then clears the
 * root's tag, registers the binding on the root and calls invalidateAll(). A dirty flag guarded by
 * the instance lock is set there, read by hasPendingBindings() and cleared by executeBindings().
 */
package app.databinding;

import android.view.View;

public final class StartStopBinding extends app.databinding.SwitchBaseBinding {
    /**
     * Slots 1 to 5 hold these views and slot 0 the root, which gives a size of 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_start, 1);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_start_time, 2);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_stop, 3);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_stop_time, 4);
        sViewsWithIds.put(com.pristyn.exact.R.id.btn_switch7, 5);
    }

    public StartStopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private StartStopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only btn_switch7 at slot 5 is kept. The start and stop texts at slots 1 to 4 are mapped
        // but not stored. The cast fails if that view is not a SwitchCompat.
        super(bindingComponent, root
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be recovered from the root view through the dataBinding key tag.
        root.setTag(com.pristyn.exact.R.id.dataBinding, this);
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
        // Clearing the flags completes the pass because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returning false reports the variable id as unhandled.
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
