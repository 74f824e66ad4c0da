/*
 * Binds a layout that has only a root ConstraintLayout and no other referenced views. mapBindings
 * fills a single slot, the constructor clears that view's tag, registers the binding on the root
 * and calls invalidateAll(), which sets the dirty flag that executeBindings() later clears.
 */
package app.databinding;

import android.view.View;

public final class PlainLayoutBinding extends app.databinding.LottieBaseBinding {

    public PlainLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Both maps are null and the size is 1, so the array holds only slot 0, the layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private PlainLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed on, because the base class takes none beyond the component and root.
        super(bindingComponent, root
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.pristyn.exact.R.id.dataBinding, this);
        // Sets dirty flag 0x1 and schedules the first bind through requestRebind().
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
     * Returning false means the variable id is rejected.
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
