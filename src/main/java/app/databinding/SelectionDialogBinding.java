/*
 * Concrete binding for a selection dialog layout with two RecyclerViews and cancel and confirm
 * TextViews. mapBindings fills a 7-slot array: the root plus six ids. Four of those slots go to
 * RecyclerPairBinding; the card and the prompt text are found but not kept. The flag methods only
 * record whether a rebind is due, since there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pristyn.exact.R;

public final class SelectionDialogBinding extends RecyclerPairBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
    sViewsWithIds.put(R.id.tv_please_select, 3);
    sViewsWithIds.put(R.id.tvConfirm, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.recyclerViewTwo, 6);
  }

  // holds the calculated dirty bits
  public long mDirtyFlags = -1L;

  public SelectionDialogBinding(DataBindingComponent bindingComponent, View root) {
    // The count of 7 is one more than the largest index, 6, leaving slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private SelectionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5 and 6 hold the two RecyclerViews and go first, then tv_cancel at slot 2 and
    // tvConfirm at slot 4. This order must match RecyclerPairBinding's constructor.
    super(bindingComponent, root
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding pending and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flags is all a pass does here.
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true until executeBindings has run at least once since the last invalidation.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, and the lock keeps it consistent with executeBindings.
        mDirtyFlags = 1L;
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
