/*
 * Binds a small item layout that has one mapped text view, sportsTypeName, under a
 * ConstraintLayout root. mapBindings fills a 2-slot array, with slot 0 for the root and slot 1 for
 * the text view, which is handed to the base class constructor. The dirty-flag cycle is the same
 * as in the other bindings: invalidateAll sets the flag and schedules a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pristyn.exact.R;

public final class SportsTypeItemBinding extends TextBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sportsTypeName, 1);
  }

  public long mDirtyFlags = -1L;

  public SportsTypeItemBinding(DataBindingComponent bindings, View root) {
    this(bindings, root, mapBindings(bindings, root, 2, null, sViewsWithIds));
  }

  // Takes the views found by a single mapBindings pass
  private SportsTypeItemBinding(DataBindingComponent bindings, View root, Object[] views) {
    // R.id.sportsTypeName was mapped to 1, so views[1] is the text view.
    super(bindings, root, (TextView) views[1]);
    ((ConstraintLayout) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
