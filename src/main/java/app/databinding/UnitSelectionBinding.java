/*
 * Binds a unit settings layout to eight RadioButton fields declared by RadioGroupBaseBinding, for
 * distance, temperature, height and weight choices. The public constructor has mapBindings fill a
 * 29-slot array using sViewsWithIds. The private constructor picks out eight slots and casts each
 * to RadioButton. It then clears the root's tag, registers the binding on the root and calls
 * invalidateAll(). The only shared state is the dirty flag under the instance lock:
 * invalidateAll() sets it, hasPendingBindings() tests it and executeBindings() clears it.
 */
package app.databinding;

import android.view.View;

public final class UnitSelectionBinding extends app.databinding.RadioGroupBaseBinding {
    /**
     * Ids fill slots 1 to 28 and slot 0 is the root, so mapBindings is given 29.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pristyn.exact.R.id.mg_distance, 1);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_distance, 2);
        sViewsWithIds.put(com.pristyn.exact.R.id.cardView, 3);
        sViewsWithIds.put(com.pristyn.exact.R.id.btn_male, 4);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_female, 5);
        sViewsWithIds.put(com.pristyn.exact.R.id.btn_km, 6);
        sViewsWithIds.put(com.pristyn.exact.R.id.btn_mile, 7);
        sViewsWithIds.put(com.pristyn.exact.R.id.mg_weight, 8);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_weight, 9);
        sViewsWithIds.put(com.pristyn.exact.R.id.weight_cardView, 10);
        sViewsWithIds.put(com.pristyn.exact.R.id.btn_kg, 11);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_lb, 12);
        sViewsWithIds.put(com.pristyn.exact.R.id.radio_btn_kg, 13);
        sViewsWithIds.put(com.pristyn.exact.R.id.radio_btn_lb, 14);
        sViewsWithIds.put(com.pristyn.exact.R.id.mg_temperature, 15);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_temperature, 16);
        sViewsWithIds.put(com.pristyn.exact.R.id.temperature_cardView, 17);
        sViewsWithIds.put(com.pristyn.exact.R.id.btn_c, 18);
        sViewsWithIds.put(com.pristyn.exact.R.id.btn_f, 19);
        sViewsWithIds.put(com.pristyn.exact.R.id.radio_btn_c, 20);
        sViewsWithIds.put(com.pristyn.exact.R.id.radio_btn_f, 21);
        sViewsWithIds.put(com.pristyn.exact.R.id.mg_height, 22);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_height, 23);
        sViewsWithIds.put(com.pristyn.exact.R.id.height_cardView, 24);
        sViewsWithIds.put(com.pristyn.exact.R.id.btn_cm, 25);
        sViewsWithIds.put(com.pristyn.exact.R.id.btn_in, 26);
        sViewsWithIds.put(com.pristyn.exact.R.id.radio_btn_cm, 27);
        sViewsWithIds.put(com.pristyn.exact.R.id.radio_btn_ft, 28);
    }

    public UnitSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No includes are declared, so null is passed and no nested bindings exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private UnitSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must match the base constructor. Slots 6, 7, 20, 27, 21,
        // 28, 13 and 14 are, by sViewsWithIds, btn_km, btn_mile, radio_btn_c, radio_btn_cm,
        // radio_btn_f, radio_btn_ft, radio_btn_kg and radio_btn_lb. Other mapped views such as
        // btn_male, btn_kg, btn_c, btn_cm and btn_in are not kept. A cast fails if any chosen view
        // is not a RadioButton.
        super(bindingComponent, root
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the dataBinding key so it can be found from that
        // view.
        root.setTag(com.pristyn.exact.R.id.dataBinding, this);
        // Called after every field is set, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 marks the first bind as pending before requestRebind() schedules it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing to evaluate, so the pass only resets the flags and hasPendingBindings() turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returning false signals that no variable id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Returning false means a change notification never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }
}
