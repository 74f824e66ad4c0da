/*
 * Binds a card layout with two text views and a button, and declares no data variables. The base
 * constructor takes no views, so the public constructor calls super first and only then runs
 * mapBindings into five slots. Each mapped view is cast once and then dropped. invalidateAll sets
 * the dirty flag and executeBindings clears it.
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

public final class PhotoPickerDialogBinding extends HomeCardBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    public PhotoPickerDialogBinding(DataBindingComponent __bindingComponent, View root) {
        super(__bindingComponent, root);
        // Set before mapping so the flag is nonzero from the start; invalidateAll below then sets
        // it to 1.
        this.dirtyFlags = -1L;
        // Five slots: the root at 0 plus four table ids. This call reads the static table, which
        // is filled when the class initializes, before any instance exists.
        Object[] bindings = mapBindings(__bindingComponent, root, 5, null, viewIdIndex);
        // Views without a field in the base binding; only their types are checked.
        Button button = (Button) bindings[4];
        TextView textView = (TextView) bindings[2];
        CardView cardView = (CardView) bindings[1];
        TextView textView2 = (TextView) bindings[3];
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
        viewIdIndex.put(R.id.btn_takePhoto, 2);
        viewIdIndex.put(R.id.tv_select_from_the_album, 3);
        viewIdIndex.put(R.id.btn_cance2, 4);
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
