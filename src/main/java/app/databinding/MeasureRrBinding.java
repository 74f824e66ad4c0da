/*
 * Binds a row layout holding two icons, three text views and a plain View. The two text views and
 * the View go to MeasureItemBinding as fields, while the icons are only cast. The constructor
 * clears the root's tag, registers this binding on the root and requests a rebind, which only
 * resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class MeasureRrBinding extends MeasureItemBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Six ids in slots 1 to 6. The id named view is the plain View that becomes the divider
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pristyn.exact.R.id.iv_smart_watch, 1);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_time, 2);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_normal, 3);
        sViewsWithIds.put(com.pristyn.exact.R.id.iv_awesome_heart, 4);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_bp, 5);
        sViewsWithIds.put(com.pristyn.exact.R.id.view, 6);
    }

    public MeasureRrBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six ids above.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MeasureRrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 5 (tv_bp) becomes bloodPressureText, 3
        // (tv_normal) becomes normalText, 2 (tv_time) becomes timeText, and 6 becomes divider.
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2],
            (View) bindings[6]);
        // Views without a binding field are still type-checked.
        ImageView heartIcon = (ImageView) bindings[4];
        ImageView smartWatchIcon = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) find
        // it.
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
                // True until executeBindings sets the flags to 0L.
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
