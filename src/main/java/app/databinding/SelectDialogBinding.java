/*
 * Binds a selection dialog layout to RecyclerTextsBaseBinding's list and three text views.
 * mapBindings fills a 6-slot array from sViewsWithIds. The private constructor passes slots 5, 2,
 * 4 and 3, clears the root's tag, registers the binding on the root and calls invalidateAll().
 * Under the instance lock, the dirty flag is set by invalidateAll(), tested by
 * hasPendingBindings() and reset by executeBindings().
 */
package app.databinding;

import android.view.View;

public final class SelectDialogBinding extends app.databinding.RecyclerTextsBaseBinding {
    /**
     * Slots 1 to 5 come from these ids and slot 0 is the root, so the array size is 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pristyn.exact.R.id.cardView, 1);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_cancel, 2);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_please_select, 3);
        sViewsWithIds.put(com.pristyn.exact.R.id.tvConfirm, 4);
        sViewsWithIds.put(com.pristyn.exact.R.id.recyclerView, 5);
    }

    public SelectDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SelectDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: the RecyclerView from slot 5, then
        // tv_cancel (2), tvConfirm (4) and tv_please_select (3). cardView at slot 1 is not kept.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on the root view under the dataBinding key.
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
        // True while any flag bit is set, for example the 0x1 left by invalidateAll().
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
