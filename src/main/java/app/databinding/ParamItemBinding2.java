/*
 * Binds one parameter row whose root is a CardView. mapBindings fills four slots, and the
 * constructor passes the icon and the two text views to IconTextRowBinding. It then untags the
 * card, stores itself on the root and schedules a rebind. There are no variables or observables,
 * so the dirty flag only tracks pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.pristyn.exact.R;

public final class ParamItemBinding2 extends IconTextRowBinding {

    /**
     * Slot 0 is the CardView root, and icon, tvParamValue and tvParam take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.tvParamValue, 2);
        sViewsWithIds.put(R.id.tvParam, 3);
    }

    public ParamItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ParamItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text slots are passed out of index order, with slot 3 second and slot 2 third, so
        // this order alone decides which base parameter each view receives.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
