/*
 * Binds a five-view row layout to the fields of its base binding and declares no data variables.
 * The public constructor maps the view tree into six slots through the id table. The private
 * constructor passes every slot from 1 to 5 to the base, so no view is left as a bare cast.
 * invalidateAll sets the dirty flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pristyn.exact.R;

public final class FriendItemBinding extends ValueRowBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    public FriendItemBinding(DataBindingComponent __bindingComponent, View root) {
        // Six slots: the root at 0 plus the five table ids.
        this(__bindingComponent, root, mapBindings(__bindingComponent, root, 6, null, viewIdIndex));
    }

    private FriendItemBinding(DataBindingComponent __bindingComponent, View root, Object[] bindings) {
        // Slot 3, id friendNumber, is passed before slot 2, id friendName, because the base
        // constructor's order, not slot order, decides which field each view lands in.
        super(__bindingComponent, root, (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[5], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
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
        viewIdIndex.put(R.id.friendDetailLayout, 1);
        viewIdIndex.put(R.id.friendName, 2);
        viewIdIndex.put(R.id.friendNumber, 3);
        viewIdIndex.put(R.id.menuIcon, 4);
        viewIdIndex.put(R.id.friendView, 5);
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
