/*
 * Binds the gender dialog. mapBindings fills five slots, and the constructor calls the
 * two-argument GenderDialogBaseBinding constructor and reads the card, the two choice views and
 * the cancel button into locals. It then tags the root and requests a first rebind. The dirty flag
 * follows the same set-on-invalidate, clear-on-execute cycle as the other dialog bindings.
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

public final class GenderDialogBinding extends GenderDialogBaseBinding {

    /**
     * Slot 0 is reserved for the root ConstraintLayout; btn_cancel at 4 is the highest slot, which
     * gives the count of 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.btn_male, 2);
        sViewsWithIds.put(R.id.tv_female, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }

    public GenderDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GenderDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        Button btnCancel = (Button) bindings[4];
        // The btn_male view is read as a TextView, so the layout needs that view to be a TextView
        // or a subclass of it.
        TextView btnMale = (TextView) bindings[2];
        CardView cardView = (CardView) bindings[1];
        TextView tvFemale = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so the binding is fully set up when the rebind is scheduled.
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
