/*
 * Binds the settings layout. viewIdMap gives 43 view ids the slots 1 to 43, and mapViews()
 * collects the matching views under the root into a 44-entry array. The private constructor passes
 * eleven of them, the row layouts and the three value texts, to SettingsBaseBinding. It then
 * clears the root's tag, stores the binding on the root under R.id.dataBinding, and lets
 * invalidateAll() schedule a rebind. The layout has no variables or observed fields, so
 * executeBindings() only resets dirtyFlags, under the same monitor that hasPendingBindings() holds
 * while reading it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pristyn.exact.R;

public final class SettingsBinding extends SettingsBaseBinding {
    /**
     * Starts at -1, is set to 0x1 by invalidateAll() at the end of construction and to 0 by
     * executeBindings(). Any nonzero value counts as pending.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        // Slots must stay unique and below 44. Adding a view means adding an entry here and
        // raising the size passed in mapViews().
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardView1, 1);
        viewIdMap.put(R.id.device_layout,  2);
        viewIdMap.put(R.id.mg_device_status, 3);
        viewIdMap.put(R.id.tv_device_status,  4);
        viewIdMap.put(R.id.mg_arrow1, 5);
        viewIdMap.put(R.id.tv_device_name,  6);
        viewIdMap.put(R.id.view5, 7);
        viewIdMap.put(R.id.spot_target_layout,  8);
        viewIdMap.put(R.id.mg_spot_target_status, 9);
        viewIdMap.put(R.id.tv_spot_target_status,  10);
        viewIdMap.put(R.id.mg_arrow2, 11);
        viewIdMap.put(R.id.tv_sports_target_value,  12);
        viewIdMap.put(R.id.view2, 13);
        viewIdMap.put(R.id.sleep_target_layout,  14);
        viewIdMap.put(R.id.mg_sleep_target_status, 15);
        viewIdMap.put(R.id.tv_sleep_target_status,  16);
        viewIdMap.put(R.id.mg_arrow3, 17);
        viewIdMap.put(R.id.tv_sleep_target_value,  18);
        viewIdMap.put(R.id.view3, 19);
        viewIdMap.put(R.id.unit_target_layout,  20);
        viewIdMap.put(R.id.mg_unit_target_status, 21);
        viewIdMap.put(R.id.tv_unit_target_status,  22);
        viewIdMap.put(R.id.mg_arrow4, 23);
        viewIdMap.put(R.id.view4,  24);
        viewIdMap.put(R.id.about_layout, 25);
        viewIdMap.put(R.id.mg_about_status,  26);
        viewIdMap.put(R.id.tv_about_status, 27);
        viewIdMap.put(R.id.mg_arrow5,  28);
        viewIdMap.put(R.id.improved_feedback_layout, 29);
        viewIdMap.put(R.id.mg_improved_feedback_status,  30);
        viewIdMap.put(R.id.tv_improved_feedback_status, 31);
        viewIdMap.put(R.id.mg_arrow6,  32);
        viewIdMap.put(R.id.view7, 33);
        viewIdMap.put(R.id.privacy_policy_layout,  34);
        viewIdMap.put(R.id.mg_privacy_policy_status, 35);
        viewIdMap.put(R.id.tv_privacy_policy_status,  36);
        viewIdMap.put(R.id.mg_arrow7, 37);
        viewIdMap.put(R.id.view8,  38);
        viewIdMap.put(R.id.manage_permission_layout, 39);
        viewIdMap.put(R.id.mg_manage_permission,  40);
        viewIdMap.put(R.id.mg_arrow8, 41);
        viewIdMap.put(R.id.tv_manage_permission,  42);
        viewIdMap.put(R.id.btn_cancel, 43);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapViews() runs in the this(...) call so its array exists before super(), which needs
        // the views as arguments.
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SettingsBaseBinding's parameter order, not slot order. For example,
        // slot 25 (about_layout) becomes aboutLayout, slot 12 (tv_sports_target_value) becomes
        // sportsTargetValueText, and slot 20 (unit_target_layout) is passed last as
        // unitTargetLayout.
        super(bindingComponent, root, ( ConstraintLayout ) bindings[25],
                ( ConstraintLayout ) bindings[2], ( ConstraintLayout ) bindings[29],
                ( ConstraintLayout ) bindings[39], ( ConstraintLayout ) bindings[34],
                ( ConstraintLayout ) bindings[14], ( ConstraintLayout ) bindings[8],
                ( TextView ) bindings[6], ( TextView ) bindings[18], ( TextView ) bindings[12],
                ( ConstraintLayout ) bindings[20]);
        // -1L marks every bit dirty until executeBindings() clears them.
        dirtyFlags = -1L;

        (( ConstraintLayout ) bindings[0]).setTag(null);
        // DataBindingUtil.getBinding(root) reads this tag to return this instance.
        root.setTag(R.id.dataBinding,  this);

        invalidateAll();
    }

    private static Object[] mapViews( DataBindingComponent  bindingComponent, View view) {
        // A mapped id that is absent from the inflated layout leaves its slot null, and a null
        // passed on to the superclass is stored in that field.
        return ViewDataBinding.mapBindings(
                bindingComponent, view, 44, null, viewIdMap);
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
