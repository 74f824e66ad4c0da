/*
 * Binds a cancel dialog layout whose root ConstraintLayout holds a card, two text views and a
 * cancel button. The constructor sorts the inflated views into a five-slot array and hands the
 * typed views to BaseCancelDialogBinding. It then registers this binding on the root and marks
 * itself dirty. Because nothing is bound to data, a binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class CancelDialogBinding extends BaseCancelDialogBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root view, so these ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. It stays non-zero until executeBindings clears it, and
     * hasPendingBindings reports true while it does.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pristyn.exact.R.id.cardView, 1);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_right_hand, 2);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_left_hand, 3);
        sViewsWithIds.put(com.pristyn.exact.R.id.btn_cancel, 4);
    }

    public CancelDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 covers the root at slot 0 plus the four ids above. Null is passed for
        // includes because this layout has none.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CancelDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[4], (CardView) bindings[1], (TextView) bindings[3],
            (TextView) bindings[2]);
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
