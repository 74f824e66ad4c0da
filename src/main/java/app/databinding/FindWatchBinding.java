/*
 * Binds a layout whose root ConstraintLayout holds one button, which is passed to
 * BaseButtonBinding. The constructor maps two slots, tags the root with this binding and requests
 * a rebind. Since nothing is bound to data, the binding pass only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class FindWatchBinding extends BaseButtonBinding {

    /**
     * find_my_watch lands in slot 1, the index the private constructor casts to Button.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pristyn.exact.R.id.find_my_watch, 1);
    }
    public FindWatchBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the button at 1.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FindWatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1]);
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
                // True from construction until executeBindings runs, and true again after each
                // invalidateAll.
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
