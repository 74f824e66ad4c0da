/*
 * Binds a layout whose card contains an included item_layout_guest_user layout with its own
 * binding, plus a save button. The parent keeps that child binding in step with itself.
 * invalidateAll invalidates both, executeBindings clears its own flags and then runs the child's
 * pending work, and hasPendingBindings reports true if either binding is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class GuestDetailsBinding extends GuestDetailsBindingBase {

    /**
     * Tells mapBindings which slot's view contains included layouts, so it builds their bindings
     * into the array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The view in slot 1 (the card) contains one include of item_layout_guest_user, whose
        // binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[] {"item_layout_guest_user"}, new int[] {2}, new int[] {com.pristyn.exact.R.layout.item_layout_guest_user});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pristyn.exact.R.id.btn_save_details, 3);
    }

    public GuestDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, card 1, included binding 2, save button 3.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GuestDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[3], (CardView) bindings[1],
            (AbstractSummaryBinding) bindings[2]);
        // The card is both a public field and the parent of the include, and its tag is cleared
        // like the root's.
        this.cardView.setTag(null);
        ViewDataBinding childView;
        childView = (ViewDataBinding) this.layout;
        if (childView != null) {
            // Links the child to this binding so that the child's rebind requests go through the
            // parent.
            setContainedBinding(childView);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.pristyn.exact.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs after this binding's own flags are cleared, so the child's pending values are
        // applied in the same pass.
        executeBindingsOn(layout);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Consulted only when this binding's own flags are zero, so a dirty parent answers without
        // asking the child.
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2 rather than 0x1. Any non-zero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated first, so both are dirty when requestRebind() runs.
        layout.invalidateAll();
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
