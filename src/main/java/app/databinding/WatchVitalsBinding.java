/*
 * Binds a watch vitals card whose root is a ConstraintLayout. HomeCardBinding's constructor takes
 * only the component and root, so the array from mapViews() is read only for the root in slot 0,
 * whose tag is then cleared. Construction attaches this binding to the root and calls
 * invalidateAll(). The rebind it schedules only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pristyn.exact.R;

public final class WatchVitalsBinding extends HomeCardBinding {
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_smart_watch, 1);
        viewIdMap.put(R.id.tv_time,  2);
        viewIdMap.put(R.id.tv_normal, 3);
        viewIdMap.put(R.id.iv_awesome_heart,  4);
        viewIdMap.put(R.id.tv_bp, 5);
    }

    public WatchVitalsBinding(DataBindingComponent bindingComponent, View root) {
        // mapViews() runs after super() here because no view is passed up; only slot 0 of its
        // array is read.
        super(bindingComponent, root);
        // -1L leaves every bit set until executeBindings() clears them.
        dirtyFlags = -1L;

        (( ConstraintLayout ) mapViews(bindingComponent, root)[0]).setTag(null);
        root.setTag(R.id.dataBinding,  this);

        invalidateAll();
    }

    private static Object[] mapViews( DataBindingComponent  bindingComponent, View view) {
        // Size 6 covers the root in slot 0 and the five ids in slots 1 to 5.
        return ViewDataBinding.mapBindings(
                bindingComponent, view, 6, null, viewIdMap);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so clearing the mask is the whole rebind.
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
