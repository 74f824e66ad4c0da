/*
 * Binds a layout whose root is a CardView holding one WheelView with id wheelStartTime. mapViews()
 * fills a 2-entry array, slot 1 goes to WheelBinding's constructor, and the root's tag is then
 * cleared. Construction ends with invalidateAll(), and the rebind it schedules only clears
 * dirtyFlags, since no expressions or variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvaria.WheelView;
import com.pristyn.exact.R;

public final class WheelTimeBinding extends WheelBinding {
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.wheelStartTime, 1);
    }

    public WheelTimeBinding(DataBindingComponent bindingComponent, View root) {
        // The array is built in this(...) so the WheelView in slot 1 can be passed to super().
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private WheelTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ( WheelView ) bindings[1]);
        // -1L marks every bit dirty until executeBindings() runs.
        dirtyFlags = -1L;

        (( CardView ) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so DataBindingUtil.getBinding(root) can return this
        // binding from the view.
        root.setTag(R.id.dataBinding,  this);

        invalidateAll();
    }

    private static Object[] mapViews( DataBindingComponent  bindingComponent, View view) {
        return ViewDataBinding.mapBindings(
                bindingComponent, view, 2, null, viewIdMap);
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
            // After construction this leaves 0x1, replacing the -1 set in the constructor.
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
