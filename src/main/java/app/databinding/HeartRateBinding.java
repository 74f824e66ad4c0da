/*
 * Binds a heart-rate layout with a ConstraintLayout root, mapping seven slots by view id. It
 * passes three text views and a divider view to BaseHeartBinding, drops the two image views, and
 * queues one rebind; with no variables or expressions, executeBindings() only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pristyn.exact.R;

public final class HeartRateBinding extends BaseHeartBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        // Slot 0 is the root; the six ids here fill slots 1 to 6, hence the count 7 in
        // mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_smart_watch, 1);
        viewIds.put(R.id.tv_time, 2);
        viewIds.put(R.id.tv_normal, 3);
        viewIds.put(R.id.iv_awesome_heart, 4);
        viewIds.put(R.id.tv_bp, 5);
        viewIds.put(R.id.view, 6);
    }

    public HeartRateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private HeartRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3, 2 and 6 become bpText, normalText, timeText and divider, in the order of
        // BaseHeartBinding's constructor.
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[6]);
        // Mapped views that this binding does not keep
        ImageView heartIcon = (ImageView) bindings[4];
        ImageView watchIcon = (ImageView) bindings[1];
        // -1 marks every bit dirty while the fields are set; invalidateAll() below replaces it
        // with 1 and requests the first rebind.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
