/*
 * Binding for a reminder settings screen whose root is a NestedScrollView. A 24-entry id table
 * lets mapBindings fill a 25-slot array, and the private constructor passes three
 * ConstraintLayouts, the interval, reminder-period and repeat layouts, to ThreeLayoutBinding.
 * Binding work is only a flag: invalidateAll sets it and requests a rebind, executeBindings resets
 * it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ReminderSettingsBinding
  extends ThreeLayoutBinding
{
  /**
   * Slot numbers run from tv_sendatory_remind at 1 to mg_arrow7 at 24; slot 0 is the
   * NestedScrollView root.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1, and 0 after each binding pass.
   */
  private long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(com.pristyn.exact.R.id.tv_sendatory_remind, 1);
    sViewsWithIds.put(com.pristyn.exact.R.id.cardView, 2);
    sViewsWithIds.put(com.pristyn.exact.R.id.interval_layout, 3);
    sViewsWithIds.put(com.pristyn.exact.R.id.tv_interval, 4);
    sViewsWithIds.put(com.pristyn.exact.R.id.tv_health_monitoring_faces, 5);
    sViewsWithIds.put(com.pristyn.exact.R.id.mg_arrow4, 6);
    sViewsWithIds.put(com.pristyn.exact.R.id.repeat_layout, 7);
    sViewsWithIds.put(com.pristyn.exact.R.id.tv_repeat, 8);
    sViewsWithIds.put(com.pristyn.exact.R.id.tv_working, 9);
    sViewsWithIds.put(com.pristyn.exact.R.id.mg_arrow5, 10);
    sViewsWithIds.put(com.pristyn.exact.R.id.remind_period, 11);
    sViewsWithIds.put(com.pristyn.exact.R.id.cardViewOne, 12);
    sViewsWithIds.put(com.pristyn.exact.R.id.remind_period_layout, 13);
    sViewsWithIds.put(com.pristyn.exact.R.id.start_time, 14);
    sViewsWithIds.put(com.pristyn.exact.R.id.tv_time, 15);
    sViewsWithIds.put(com.pristyn.exact.R.id.tv_end, 16);
    sViewsWithIds.put(com.pristyn.exact.R.id.tv_end_time, 17);
    sViewsWithIds.put(com.pristyn.exact.R.id.mg_arrow6, 18);
    sViewsWithIds.put(com.pristyn.exact.R.id.start_time_layout, 19);
    sViewsWithIds.put(com.pristyn.exact.R.id.tv_start_time_two, 20);
    sViewsWithIds.put(com.pristyn.exact.R.id.tv_time_two, 21);
    sViewsWithIds.put(com.pristyn.exact.R.id.tv_end_time_two, 22);
    sViewsWithIds.put(com.pristyn.exact.R.id.tv_end_time_two2, 23);
    sViewsWithIds.put(com.pristyn.exact.R.id.mg_arrow7, 24);
  }
  
  public ReminderSettingsBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 25 is one more than the highest slot (24); an id entry above that needs a larger size here.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 25, null, sViewsWithIds));
  }
  
  private ReminderSettingsBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 3 is interval_layout, slot 13 is remind_period_layout and slot 7 is repeat_layout,
    // passed in that order; the base's parameter order, not slot order, decides which field gets
    // which view.
    super(paramDataBindingComponent, paramView, (ConstraintLayout)paramArrayOfObject[3], (ConstraintLayout)paramArrayOfObject[13], (ConstraintLayout)paramArrayOfObject[7]);
    ((NestedScrollView)paramArrayOfObject[0]).setTag(null);
    // Storing the binding on the root lets the library return it for this view later.
    paramView.setTag(com.pristyn.exact.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // No view values are set; the pass just clears the flag.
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
