/*
 * Finds the mobile-number screen's views and its two included layouts, error_layout and
 * zalvaria_progress, and links those included bindings to this one. mapBindings fills a 10-slot
 * array, using sIncludes for slots 1 and 2 and sViewsWithIds for slots 3 to 9. Invalidating,
 * executing and checking for pending work each act on this binding's own dirty flag first, then on
 * the error binding, then on the progress binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pristyn.exact.R;

public final class MobileNumberBinding extends MobileNumberBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 10 to match the slot count given to mapBindings; setIncludes places both includes
    // under slot 0, the root, in slots 1 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"error_layout", "zalvaria_progress"},
        new int[] {1, 2},
        new int[] {R.layout.error_layout, R.layout.zalvaria_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_layout, 3);
    sViewsWithIds.put(R.id.start_number, 4);
    sViewsWithIds.put(R.id.divider3, 5);
    sViewsWithIds.put(R.id.text_input_layout, 6);
    sViewsWithIds.put(R.id.et_mobile_number, 7);
    sViewsWithIds.put(R.id.txt_error, 8);
    sViewsWithIds.put(R.id.btn_sendOtp, 9);
  }

  /**
   * Any nonzero value marks pending work; the constructor's invalidateAll replaces the initial -1
   * with 4.
   */
  public long mDirtyFlags = -1L;

  public MobileNumberBinding(DataBindingComponent bindings, View root) {
    this(bindings, root, mapBindings(bindings, root, 10, sIncludes, sViewsWithIds));
  }

  // Takes the views found by a single mapBindings pass
  private MobileNumberBinding(DataBindingComponent bindings, View root, Object[] views) {
    // views[1] and views[2] hold included bindings, not views, hence the casts to
    // BaseLinearBinding and RootLayoutBinding.
    super(bindings, root,
        (Button) views[9], 
        (BaseLinearBinding) views[1], 
        (EditText) views[7], 
        (RootLayoutBinding) views[2], 
        (TextInputLayout) views[6], 
        (TextView) views[8]);
    // the included layouts report to this binding
    if (super.errorLayout != null) {
        setContainedBinding(super.errorLayout);
    }
    ((ConstraintLayout) views[0]).setTag(null);
    if (super.progressLayout != null) {
        setContainedBinding(super.progressLayout);
    }
    root.setTag(R.id.dataBinding, this);
    // Must run after the include links are set, because invalidateAll() calls invalidateAll() on both includes.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Running each include's pending work here means one pass on this binding also refreshes both
    // includes.
    executeBindingsOn(super.errorLayout);
    executeBindingsOn(super.progressLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true if any of the three is dirty: the own flag is checked first, then the error
    // layout, then the progress layout.
    if (super.errorLayout.hasPendingBindings()) {
        return true;
    }
    if (super.progressLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    // Both includes are marked dirty before requestRebind, so the scheduled pass has children to
    // execute.
    super.errorLayout.invalidateAll();
    super.progressLayout.invalidateAll();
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
