/*
 * Binds a layout whose ConstraintLayout root holds six value text views and one plain View. The
 * six text views are handed to FragmentActivityMapDataBinding, and the View is only cast. The
 * constructor registers the binding on the root and requests a rebind. With nothing bound to data,
 * a binding pass only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SpeedBinding extends FragmentActivityMapDataBinding {

    /**
     * Seven ids fill slots 1 to 7, which are the indexes the private constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. It stays non-zero until executeBindings sets it to 0L.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pristyn.exact.R.id.kiloMeterVal, 1);
        sViewsWithIds.put(com.pristyn.exact.R.id.heartRateVal, 2);
        sViewsWithIds.put(com.pristyn.exact.R.id.timingVal, 3);
        sViewsWithIds.put(com.pristyn.exact.R.id.heartRateView, 4);
        sViewsWithIds.put(com.pristyn.exact.R.id.speedVal, 5);
        sViewsWithIds.put(com.pristyn.exact.R.id.paceVal, 6);
        sViewsWithIds.put(com.pristyn.exact.R.id.calorieVal, 7);
    }

    public SpeedBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven ids above.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order: slots 7, 2, 1, 6, 5 and 3 map to calorieVal,
        // heartRateVal, kiloMeterVal, paceVal, speedVal and timingVal. Keep this order in step
        // with the base constructor's parameters.
        super(bindingComponent, root, (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[1],
            (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3]);
        // Views without a binding field are still type-checked.
        View heartRateView = (View) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance.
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
                // True from construction until executeBindings clears the flags.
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
