/*
 * Binding for a plain list layout: mapBindings returns a two-slot array with the root
 * ConstraintLayout at slot 0 and the RecyclerView (mRecycler) at slot 1, which the private
 * constructor passes to ListLayoutBaseBinding. A single dirty flag records pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding
  extends ListLayoutBaseBinding
{
  private static final SparseIntArray sViewsWithIds;
  /**
   * Holds -1 so the binding is pending from construction; the constructor's invalidateAll then
   * sets it to 1.
   */
  private long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(com.pristyn.exact.R.id.mRecycler, 1);
  }
  
  public ListBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, null, sViewsWithIds));
  }
  
  private ListBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (ConstraintLayout)paramArrayOfObject[0], (RecyclerView)paramArrayOfObject[1]);
    // rootLayout is slot 0 as stored by the base, so this clears the root's layout tag after
    // mapping.
    this.rootLayout.setTag(null);
    // Lets the library look up this binding from its root view.
    paramView.setTag(com.pristyn.exact.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // No views are updated here; the pass only clears the flag.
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
      // Dirty bit 1 is the only flag; requestRebind() requests the rebind.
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
