/*
 * Finds the profile form's views and its two included layouts, and links the included bindings to
 * this one. mapBindings walks the tree once into a 39-slot array: slot 0 is the root, slots 1 and
 * 2 hold the included bindings from sIncludes, and slots 3 to 38 follow sViewsWithIds. The private
 * constructor casts nineteen of those slots into base-class fields, then wires the includes, tags
 * the root and invalidates. After that, invalidateAll, executeBindings and hasPendingBindings each
 * act on this binding's own dirty flag and then on the error binding and the progress binding, in
 * that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pristyn.exact.R;

public final class UserProfileBinding2 extends UserProfileBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 39 must equal the slot count passed to mapBindings in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(39);
    // error_layout goes in slot 1 and zalvaria_progress in slot 2, both under the root at index 0.
    sIncludes.setIncludes(0, 
        new String[] {"error_layout", "zalvaria_progress"},
        new int[] {1, 2},
        new int[] {R.layout.error_layout, R.layout.zalvaria_progress});
    // Many mapped ids, such as tv_qr_name at 4 and view through view5, are found but passed to no
    // field; they still take a slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutName, 3);
    sViewsWithIds.put(R.id.tv_qr_name, 4);
    sViewsWithIds.put(R.id.tv_name1, 5);
    sViewsWithIds.put(R.id.mg_arrow, 6);
    sViewsWithIds.put(R.id.etName, 7);
    sViewsWithIds.put(R.id.view, 8);
    sViewsWithIds.put(R.id.age_layout, 9);
    sViewsWithIds.put(R.id.tv_age, 10);
    sViewsWithIds.put(R.id.tv_select_age, 11);
    sViewsWithIds.put(R.id.mg_arrow1, 12);
    sViewsWithIds.put(R.id.view1, 13);
    sViewsWithIds.put(R.id.gender_layout, 14);
    sViewsWithIds.put(R.id.tvGender, 15);
    sViewsWithIds.put(R.id.tv_gender1, 16);
    sViewsWithIds.put(R.id.mg_arrow2, 17);
    sViewsWithIds.put(R.id.view2, 18);
    sViewsWithIds.put(R.id.height_layout, 19);
    sViewsWithIds.put(R.id.tv_qr_height, 20);
    sViewsWithIds.put(R.id.tv_height2, 21);
    sViewsWithIds.put(R.id.mg_arrow3, 22);
    sViewsWithIds.put(R.id.view3, 23);
    sViewsWithIds.put(R.id.weight_layout, 24);
    sViewsWithIds.put(R.id.tv_weight, 25);
    sViewsWithIds.put(R.id.tv_weight1, 26);
    sViewsWithIds.put(R.id.mg_arrow4, 27);
    sViewsWithIds.put(R.id.view4, 28);
    sViewsWithIds.put(R.id.select_target_steps_layout, 29);
    sViewsWithIds.put(R.id.steps, 30);
    sViewsWithIds.put(R.id.tvsteps, 31);
    sViewsWithIds.put(R.id.mg_arrow5, 32);
    sViewsWithIds.put(R.id.view5, 33);
    sViewsWithIds.put(R.id.target_sleep_layout, 34);
    sViewsWithIds.put(R.id.tv_sleep, 35);
    sViewsWithIds.put(R.id.tvSleepValue, 36);
    sViewsWithIds.put(R.id.mg_arrow6, 37);
    sViewsWithIds.put(R.id.btnContinue, 38);
  }

  /**
   * Set to 4 by the constructor's invalidateAll; it is zero only after executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public UserProfileBinding2(DataBindingComponent bindings, View root) {
    this(bindings, root, mapBindings(bindings, root, 39, sIncludes, sViewsWithIds));
  }

  // Takes the views found by a single mapBindings pass
  private UserProfileBinding2(DataBindingComponent bindings, View root, Object[] views) {
    // Casts follow sViewsWithIds and must line up with the base constructor's order. For example,
    // R.id.age_layout was put at 9, making views[9] the ageLayout argument, and tvSleepValue at 36
    // becomes sleepText.
    super(bindings, root,
        (ConstraintLayout) views[9], 
        (Button) views[38], 
        (BaseLinearBinding) views[1], 
        (EditText) views[7], 
        (ConstraintLayout) views[14], 
        (ConstraintLayout) views[19], 
        (ConstraintLayout) views[3], 
        (ImageView) views[6], 
        (RootLayoutBinding) views[2], 
        (ConstraintLayout) views[29], 
        (ConstraintLayout) views[34], 
        (TextView) views[16], 
        (TextView) views[21], 
        (TextView) views[5], 
        (TextView) views[11], 
        (TextView) views[36], 
        (TextView) views[26], 
        (TextView) views[31], 
        (ConstraintLayout) views[24]);
    // the included layouts report to this binding
    if (super.errorLayout != null) {
        setContainedBinding(super.errorLayout);
    }
    ((ConstraintLayout) views[0]).setTag(null);
    if (super.progressLayout != null) {
        setContainedBinding(super.progressLayout);
    }
    root.setTag(R.id.dataBinding, this);
    // Must follow the include links, since invalidateAll() also invalidates both includes.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs each include's pending work after clearing the own flag, so one pass here also
    // refreshes both includes.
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
    // Returns true as soon as the own flag or either include reports pending work; the error
    // layout is asked before the progress layout.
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
    // Both includes are invalidated before requestRebind, so the scheduled pass has dirty children
    // to execute.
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
