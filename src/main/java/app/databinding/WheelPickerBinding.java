/*
 * Concrete binding for a picker layout that includes a child layout bound by WheelBinding.
 * sIncludes tells mapBindings to bind the included layout inside the root and put its binding at
 * slot 1. sViewsWithIds places four plain views at slots 2 to 5. The child is registered as
 * contained, and each flag method also acts on the child, so executing, checking or invalidating
 * this binding covers both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pristyn.exact.R;

public final class WheelPickerBinding extends HolderBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 6 to match the binding array. setIncludes(0, ...) says the include tagged wheel sits
    // in the view at slot 0, and its binding goes to slot 1 using R.layout.wheel.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[]{"wheel"}, new int[]{1}, new int[]{R.layout.wheel});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCancel, 2);
    sViewsWithIds.put(R.id.textView, 3);
    sViewsWithIds.put(R.id.tvConfirm, 4);
    sViewsWithIds.put(R.id.line, 5);
  }

  // holds the calculated dirty bits
  public long mDirtyFlags = -1L;


  public WheelPickerBinding(DataBindingComponent bindingComponent, View root) {
    // The count of 6 covers the root, the include at slot 1 and the four views at slots 2 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private WheelPickerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (WheelBinding) bindings[1]
        );
    // Makes this binding the child's container, so rebind requests from the child are routed
    // through this binding.
    setContainedBinding(this.bindingItem);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending work after clearing this binding's own flags.
    executeBindingsOn(bindingItem);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending child counts as pending for this binding, even when this binding's own flags are
    // zero.
    if (bindingItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This layout's own flag is bit 1, value 2. The child is invalidated as well, so both are
        // dirty before the rebind is scheduled.
        mDirtyFlags = 2L;
    }
    bindingItem.invalidateAll();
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
