/*
 * Binds the device search screen. mapBindings fills a 16-slot array from the id table, and the
 * private constructor passes seven slots to ScanDevicesBinding in a fixed order and keeps the rest
 * in locals. It then tags the root and schedules a rebind. With no variables, includes or
 * observable fields, the dirty flag only records whether a rebind has been requested since the
 * last execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.zalvaria.util.PulsatorLayout;
import com.pristyn.exact.R;

/**
 * Binding for the device search screen; the root layout in slot 0 is passed to super as container and is
 * also what the constructor untags.
 */
public final class DeviceSearchBinding extends ScanDevicesBinding {

    /**
     * Slot indices start at 1 because slot 0 is the root layout itself; groupNoDevice at 15 is the
     * highest, which matches the count of 16 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so the binding reports pending work until executeBindings first runs.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.textView1, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.pulsator, 3);
        sViewsWithIds.put(R.id.imgClock, 4);
        sViewsWithIds.put(R.id.imgRetry, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.helpTextTitle, 8);
        sViewsWithIds.put(R.id.helpTextNo1, 9);
        sViewsWithIds.put(R.id.helpText1, 10);
        sViewsWithIds.put(R.id.helpTextNo2, 11);
        sViewsWithIds.put(R.id.helpText2, 12);
        sViewsWithIds.put(R.id.helpTextNo3, 13);
        sViewsWithIds.put(R.id.helpText3, 14);
        sViewsWithIds.put(R.id.groupNoDevice, 15);
    }

    public DeviceSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Passing null for includes tells mapBindings that this layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private DeviceSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order decides each base field. For example, the view with id groupNoDevice sits in slot
        // 15 and is the first argument, and slot 6, read here as a ListView, fills the seventh.
        super(bindingComponent, root
            , (Group) bindings[15]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[7]
            , (PulsatorLayout) bindings[3]
            , (ListView) bindings[6]
        );
        TextView helpText1 = (TextView) bindings[10];
        TextView helpText2 = (TextView) bindings[12];
        TextView helpText3 = (TextView) bindings[14];
        TextView helpTextNo1 = (TextView) bindings[9];
        TextView helpTextNo2 = (TextView) bindings[11];
        TextView helpTextNo3 = (TextView) bindings[13];
        TextView helpTextTitle = (TextView) bindings[8];
        TextView textView1 = (TextView) bindings[1];
        TextView textView2 = (TextView) bindings[2];
        // container is the same view as bindings[0], so clearing its tag removes the marker that
        // mapBindings reads.
        this.container.setTag(null);
        // Lets data binding retrieve this binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings resets
                // it.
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
        // Only the flag is reset, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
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
