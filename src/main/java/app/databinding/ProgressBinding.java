/*
 * Binds a progress layout whose root ConstraintLayout becomes RootLayoutBinding's rootLayout.
 * mapBindings fills a 2-slot array, with the progress bar at slot 1. Only slot 0 is passed on. The
 * constructor then clears the root's tag, registers the binding and calls invalidateAll(), which
 * sets the dirty flag that hasPendingBindings() reads and executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ProgressBinding extends RootLayoutBinding {

  /**
   * The progressBar id maps to slot 1, so mapBindings needs a size of 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.pristyn.exact.R.id.progressBar, 1);
  }

  public ProgressBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 1, the progress bar, is located but no field receives it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]
    );
    // rootLayout is bindings[0], so clearing its tag here clears the root view's tag.
    this.rootLayout.setTag(null);
    root.setTag(com.pristyn.exact.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The flag value here is 0x2. Any non-zero value makes hasPendingBindings() return true
      // until executeBindings() resets it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Returning false tells the caller the variable id was not taken.
   */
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
