/*
 * Binds a temperature alarm row. Six view ids map to slots 1 to 6, the views under a
 * ConstraintLayout root fill a 7-entry array, and the switch, the row layout and one text view go
 * to AlarmBaseBinding. The constructor then untags the root, stores this binding on it and calls
 * invalidateAll(). The rebind it schedules only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pristyn.exact.R;

public final class TempAlarmBinding extends AlarmBaseBinding {
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_temp_alarm, 1);
        viewIdMap.put(R.id.btn_switch7,  2);
        viewIdMap.put(R.id.high_temp_alarm, 3);
        viewIdMap.put(R.id.tv_qr_name,  4);
        viewIdMap.put(R.id.tv_name1, 5);
        viewIdMap.put(R.id.mg_arrow,  6);
    }

    public TempAlarmBinding(DataBindingComponent bindingComponent, View root) {
        // mapViews() runs inside this(...) so its array exists before super(), which takes three
        // of its views.
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private TempAlarmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is btn_switch7 as the switch, [3] is high_temp_alarm as the layout, and [5]
        // is tv_name1 as tvName1, not tv_qr_name in slot 4.
        super(bindingComponent, root, ( SwitchCompat ) bindings[2],
                ( ConstraintLayout ) bindings[3], ( TextView ) bindings[5]);
        // -1L marks every bit dirty until executeBindings() runs.
        dirtyFlags = -1L;

        (( ConstraintLayout ) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding,  this);

        invalidateAll();
    }

    private static Object[] mapViews( DataBindingComponent  bindingComponent, View view) {
        // The size 7 must exceed the highest slot in viewIdMap, which is 6, since slot 0 holds the
        // root.
        return ViewDataBinding.mapBindings(
                bindingComponent, view, 7, null, viewIdMap);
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
            // dirtyFlags is read under the monitor that executeBindings() and invalidateAll() also
            // take when writing it, so the value seen is the latest write.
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
