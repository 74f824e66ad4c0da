/*
 * Binding for a friend list screen that also owns two included-layout bindings: mapBindings uses
 * sIncludes to create the child bindings at slots 1 and 2, and sViewsWithIds to find the
 * RecyclerView at slot 3. The constructor registers both children as contained bindings.
 * invalidateAll, executeBindings and hasPendingBindings each handle this binding's own flag first
 * and then the two children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FriendListBinding
  extends HeaderListBinding
{
  /**
   * Describes which layouts are included under root slot 0 and which slots their bindings take.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  
  static
  {
    // The size 4 matches the array size passed to mapBindings below.
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(4);
    sIncludes = localIncludedLayouts;
    // The includes on root 0 fill indices 1 (error_layout) and 2 (zalvaria_progress); friendList
    // then takes index 3.
    localIncludedLayouts.setIncludes(0, new String[] { "error_layout", "zalvaria_progress" }, new int[] { 1, 2 }, new int[] { com.pristyn.exact.R.layout.error_layout, com.pristyn.exact.R.layout.zalvaria_progress });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(com.pristyn.exact.R.id.friendList, 3);
  }
  
  public FriendListBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }
  
  private FriendListBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slots 1 (error_layout) and 2 (zalvaria_progress) hold the child bindings created from
    // sIncludes, not views, which is why they are cast to binding types.
    super(paramDataBindingComponent, paramView, (BaseLinearBinding)paramArrayOfObject[1], (RecyclerView)paramArrayOfObject[3], (RootLayoutBinding)paramArrayOfObject[2]);
    ViewDataBinding localViewDataBinding = this.header;
    if (localViewDataBinding != null) {
      // Making this the containing binding of each child ties it to its parent, so the children's changes
      // reach this binding.
      setContainedBinding(localViewDataBinding);
    }
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    localViewDataBinding = this.progressBinding;
    if (localViewDataBinding != null) {
      setContainedBinding(localViewDataBinding);
    }
    paramView.setTag(com.pristyn.exact.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Only this binding's flag is cleared under the lock; the children then run their own passes
      // through executeBindingsOn.
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(this.header);
    executeBindingsOn(this.progressBinding);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Reports pending if this binding or either child has pending work, checked in that order and
    // stopping at the first true.
    if (this.header.hasPendingBindings()) {
      return true;
    }
    if (this.progressBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // This binding uses the value 4 as its flag; any nonzero value counts as pending.
      this.mDirtyFlags = 4L;
    }
    // The children are invalidated too, so a full rebind reaches the included layouts.
    this.header.invalidateAll();
    this.progressBinding.invalidateAll();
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
