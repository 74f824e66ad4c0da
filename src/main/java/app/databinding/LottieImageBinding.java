/*
 * Binds a layout with a ConstraintLayout root and views with ids imageView and animation_view. No
 * view is passed to the superclass, so the array from mapViews() is read only for the root in slot
 * 0. Construction sets dirtyFlags and schedules a rebind, and executeBindings() just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pristyn.exact.R;

public final class LottieImageBinding extends LottieBaseBinding {
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageView, 1);
        viewIdMap.put(R.id.animation_view,  2);
    }

    public LottieImageBinding(DataBindingComponent bindingComponent, View root) {
        // Unlike the two-constructor bindings, mapViews() runs after super() here, because the
        // superclass takes no views.
        super(bindingComponent, root);
        // -1L keeps every bit dirty until executeBindings() runs.
        dirtyFlags = -1L;

        (( ConstraintLayout ) mapViews(bindingComponent, root)[0]).setTag(null);
        root.setTag(R.id.dataBinding,  this);

        invalidateAll();
    }

    private static Object[] mapViews( DataBindingComponent  bindingComponent, View view) {
        // 3 is the array size: slot 0 for the root plus slots 1 and 2 from viewIdMap.
        return ViewDataBinding.mapBindings(
                bindingComponent, view, 3, null, viewIdMap);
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
            dirtyFlags = 0x1L;
        }
        // requestRebind() is called after the lock is released; it schedules executeBindings()
        // rather than running it here.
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
