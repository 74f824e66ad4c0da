/*
 * Concrete binding for the activity row: a static id-to-index table lets mapBindings collect the
 * row's views into a seven-slot array, and the private constructor hands five of them to the base
 * class. Binding work is only a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActivityItemBinding
  extends ActivityItemBaseBinding
{
  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root, so
   * numbering starts at 1.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1 (all bits set), so the binding counts as pending until the constructor's
   * invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(com.pristyn.exact.R.id.activityTypeText, 1);
    sViewsWithIds.put(com.pristyn.exact.R.id.timeText, 2);
    sViewsWithIds.put(com.pristyn.exact.R.id.dateText, 3);
    sViewsWithIds.put(com.pristyn.exact.R.id.rightArrow, 4);
    sViewsWithIds.put(com.pristyn.exact.R.id.kiloMeterText, 5);
    sViewsWithIds.put(com.pristyn.exact.R.id.activityTime, 6);
  }
  
  public ActivityItemBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, null, sViewsWithIds));
  }
  
  private ActivityItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slots go to the base in its parameter order, not slot order: slot 6 (activityTime) becomes
    // activityTimeText and slot 2 (timeText) becomes timeText.
    super(paramDataBindingComponent, paramView, (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[1], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[2]);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    // Storing this under the dataBinding key lets the library find the binding from its root view
    // again.
    paramView.setTag(com.pristyn.exact.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    // Clearing to 0 makes hasPendingBindings() return false until invalidateAll() runs again.
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are registered.
    return false;
  }
}
