/*
 * Binds an inflated toggle-row layout to typed view references and declares no data variables. The
 * public constructor has mapBindings walk the view tree into a seven-slot array using the static
 * id-to-slot table. The private constructor then passes slots 2, 3 and 5 to the base binding as
 * its switch, layout and text view. After that the dirty flag follows a fixed cycle: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pristyn.exact.R;

public final class AlarmToggleItemBinding extends SwitchRowBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed here and is read
     * as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    public AlarmToggleItemBinding(DataBindingComponent __bindingComponent, View root) {
        // The size 7 is the root slot plus the six ids in the table, whose highest slot is 6.
        this(__bindingComponent, root, mapBindings(__bindingComponent, root, 7, null, viewIdIndex));
    }

    private AlarmToggleItemBinding(DataBindingComponent __bindingComponent, View root, Object[] bindings) {
        super(__bindingComponent, root, (SwitchCompat) bindings[2], (ConstraintLayout) bindings[3], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        // Views without a field in the base binding; only their types are checked.
        ImageView imageView = (ImageView) bindings[6];
        TextView textView2 = (TextView) bindings[4];
        TextView textView3 = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIdIndex.put(R.id.tv_temp_alarm, 1);
        viewIdIndex.put(R.id.btn_switch7, 2);
        viewIdIndex.put(R.id.heart_rate_alarm, 3);
        viewIdIndex.put(R.id.tv_qr_name, 4);
        viewIdIndex.put(R.id.tv_heart_rate_name, 5);
        viewIdIndex.put(R.id.mg_arrow, 6);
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
