/*
 * Binds a duration picker dialog. mapBindings fills nine slots from the id table, and the
 * constructor passes only the component and root to LottieBaseBinding. It reads the option texts,
 * divider views and cancel button into locals, then tags the root and schedules a rebind. The
 * dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pristyn.exact.R;

public final class DurationDialogBinding extends LottieBaseBinding {

    /**
     * Covers slots 1 to 8; slot 0 is the root ConstraintLayout, which the constructor untags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tv_15min, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.tv_30min, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.tv_45min, 6);
        sViewsWithIds.put(R.id.tv_60min, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
    }

    public DurationDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Nine is the highest index in the table plus one, and null means the layout has no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DurationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // LottieBaseBinding receives no view references, so the views below are reachable only as
        // locals in this constructor.
        super(bindingComponent, root);
        Button btnCancel = (Button) bindings[8];
        CardView cardView = (CardView) bindings[1];
        TextView tv15min = (TextView) bindings[2];
        TextView tv30min = (TextView) bindings[4];
        TextView tv45min = (TextView) bindings[6];
        TextView tv60min = (TextView) bindings[7];
        View view = (View) bindings[3];
        View view1 = (View) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets data binding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Non-zero means pending; executeBindings sets it back to zero.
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
