/*
 * Binds a layout whose ConstraintLayout root holds four text views, an ImageView and a start
 * button. Five of these go to BaseDialogBinding, while kiloMeterText is only cast. The constructor
 * registers the binding on its root and marks it dirty. The binding pass only resets the flags,
 * since the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class RunningMapBinding extends BaseDialogBinding {

    /**
     * Six ids fill slots 1 to 6. The private constructor indexes the array by these numbers.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pristyn.exact.R.id.kiloMetersVal, 1);
        sViewsWithIds.put(com.pristyn.exact.R.id.kiloMeterText, 2);
        sViewsWithIds.put(com.pristyn.exact.R.id.motionTimingVal, 3);
        sViewsWithIds.put(com.pristyn.exact.R.id.hrVal, 4);
        sViewsWithIds.put(com.pristyn.exact.R.id.mapButton, 5);
        sViewsWithIds.put(com.pristyn.exact.R.id.btnStartRunning, 6);
    }

    public RunningMapBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six ids above.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RunningMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping follows BaseDialogBinding's parameter order. Slot 6 is cast to Button, slots 4,
        // 1 and 3 to TextView, and slot 5 to ImageView. A view of another type at any of these
        // slots throws ClassCastException.
        super(bindingComponent, root, (Button) bindings[6], (TextView) bindings[4], (TextView) bindings[1],
            (ImageView) bindings[5], (TextView) bindings[3]);
        // Views without a binding field are still type-checked.
        TextView kiloMeterText = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance.
        root.setTag(com.pristyn.exact.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing every flag means the next hasPendingBindings() reports nothing pending.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                // Reads under the same lock as the writers, so the 64-bit flags are never seen
                // half-written.
                return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x1, marking the binding dirty before requestRebind() is called.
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
