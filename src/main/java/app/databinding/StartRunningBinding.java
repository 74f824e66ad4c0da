/*
 * Binds a screen that includes a child layout, layout_my_device, whose binding becomes
 * toolbarLayout. The include sits inside the view at slot 1, and mapBindings creates the child
 * binding in slot 2. The constructor links the child to this binding, clears tags, registers the
 * binding and calls invalidateAll(). The parent and child stay in step: invalidateAll()
 * invalidates both, hasPendingBindings() is true if either is dirty, and executeBindings() clears
 * this binding's flags and then runs the child's pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class StartRunningBinding extends app.databinding.ToolbarIncludeBaseBinding {
    /**
     * Four slots: the root at 0, the scroll view at 1, the included binding at 2 and the start
     * button at 3.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
    new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the view at slot 1 contains one include. Its binding goes in slot 2 and is
        // inflated from layout_my_device.
        sIncludes.setIncludes(1,
            new String[] {"layout_my_device"},
            new int[] {2},
            new int[] {com.pristyn.exact.R.layout.layout_my_device});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3, the start running button, is located but no field receives it.
        sViewsWithIds.put(com.pristyn.exact.R.id.btn_start_running, 3);
    }

    public StartRunningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Unlike the other layouts, this call passes sIncludes, so mapBindings also creates the
        // nested binding for slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StartRunningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included binding from slot 2 becomes the base class's toolbarLayout, and the root
        // from slot 0 becomes contentLayout.
        super(bindingComponent, root
            , (app.databinding.BatteryStatusBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // link the included layout back to this binding
        ViewDataBinding included = this.toolbarLayout;
        // setContainedBinding() marks this binding as the child's container, so the child's rebind
        // requests go through this binding.
        if (included != null) {
            setContainedBinding(included);
        }
        // contentLayout is bindings[0], the layout root, so this clears the root's tag. The scroll
        // view at slot 1 is cleared on the next line.
        this.contentLayout.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[1]).setTag(null);
        root.setTag(com.pristyn.exact.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so both parent and child are rebound on the next pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reaches the child only when this binding's own flags are clear, so pending work in
        // either one reports true.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing this binding's flags alone would leave the include dirty, so it is cleared
        // through executeBindingsOn().
        executeBindingsOn(toolbarLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returning false means the variable id is not handled here or passed to the include.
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
