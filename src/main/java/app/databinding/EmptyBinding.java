/*
 * Binds a layout that holds only a root ConstraintLayout, with no other views or variables. The
 * single slot holds that root. The constructor clears the root's tag, registers this binding on
 * the root and marks the binding dirty. Binding passes only reset the flags.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class EmptyBinding extends LottieBaseBinding {

    public long mDirtyFlags = -1L;

    public EmptyBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, because slot 0 (the root) is the only view this binding touches.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // LottieBaseBinding receives only the component and the root, since no child views are
        // mapped.
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.pristyn.exact.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
