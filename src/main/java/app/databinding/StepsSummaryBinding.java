/*
 * Binds a steps summary row. Five view ids map to slots 1 to 5, the views found under a
 * ConstraintLayout root fill a 6-entry array, and the steps text, time text and separator go to
 * StepsBaseBinding. Construction ends with invalidateAll(), and the rebind it schedules only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pristyn.exact.R;

public final class StepsSummaryBinding extends StepsBaseBinding {
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_footsteps, 1);
        viewIdMap.put(R.id.tv_steps,  2);
        viewIdMap.put(R.id.iv_smart_watch, 3);
        viewIdMap.put(R.id.tv_time,  4);
        viewIdMap.put(R.id.view, 5);
    }

    public StepsSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private StepsSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tv_steps) becomes stepsText, slot 4 (tv_time) becomes timeText and slot 5 (view)
        // becomes separatorView. The last cast is to View, so any view type with that id is
        // accepted.
        super(bindingComponent, root, ( TextView ) bindings[2],
                ( TextView ) bindings[4], ( View ) bindings[5]);
        // -1L keeps every bit dirty until executeBindings() runs.
        dirtyFlags = -1L;

        (( ConstraintLayout ) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding,  this);

        invalidateAll();
    }

    private static Object[] mapViews( DataBindingComponent  bindingComponent, View view) {
        // 6 is the array size: the root in slot 0 plus the five ids in viewIdMap.
        return ViewDataBinding.mapBindings(
                bindingComponent, view, 6, null, viewIdMap);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets a single bit rather than -1. hasPendingBindings() only tests for nonzero, so
            // either value reads as pending.
            dirtyFlags = 0x1L;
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
