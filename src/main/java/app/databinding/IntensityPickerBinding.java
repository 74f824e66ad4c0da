/*
 * Binds a layout holding a three-option radio group to its base binding and declares no data
 * variables. The public constructor maps the view tree into ten slots via the id table. The
 * private constructor passes the three RadioButtons and the RadioGroup to the base, while the
 * card, the three text views and the plain View in slots 1 to 5 are only type-checked.
 * invalidateAll sets the dirty flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pristyn.exact.R;

public final class IntensityPickerBinding extends RadioGroupBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    public IntensityPickerBinding(DataBindingComponent __bindingComponent, View root) {
        // Ten slots: the root at 0 plus nine table ids.
        this(__bindingComponent, root, mapBindings(__bindingComponent, root, 10, null, viewIdIndex));
    }

    private IntensityPickerBinding(DataBindingComponent __bindingComponent, View root, Object[] bindings) {
        // The buttons go to the base as slot 9 (radio_btn_high), slot 7 (radio_btn_low), then slot
        // 8 (radio_btn_middle), followed by the group in slot 6. Swapping these casts would swap
        // which base field gets which button.
        super(__bindingComponent, root, (RadioButton) bindings[9], (RadioButton) bindings[7], (RadioButton) bindings[8], (RadioGroup) bindings[6]);
        this.dirtyFlags = -1L;
        // Views without a field in the base binding; only their types are checked.
        CardView cardView = (CardView) bindings[1];
        TextView textView = (TextView) bindings[5];
        TextView textView2 = (TextView) bindings[2];
        TextView textView3 = (TextView) bindings[3];
        View view = (View) bindings[4];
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
        viewIdIndex.put(R.id.cardView, 1);
        viewIdIndex.put(R.id.tv_low, 2);
        viewIdIndex.put(R.id.tv_middle, 3);
        viewIdIndex.put(R.id.view1, 4);
        viewIdIndex.put(R.id.tv_high, 5);
        viewIdIndex.put(R.id.radioGroup, 6);
        viewIdIndex.put(R.id.radio_btn_low, 7);
        viewIdIndex.put(R.id.radio_btn_middle, 8);
        viewIdIndex.put(R.id.radio_btn_high, 9);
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
