/*
 * Concrete age-item binding: mapBindings fills a three-slot array with the root at slot 0 and the
 * two age TextViews at slots 1 and 2, which the private constructor passes straight to the base. A
 * single dirty bit tracks pending work between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AgeSelectBinding
  extends AgeSelectBaseBinding
{
  /**
   * Only the two TextViews are looked up by id; the root reaches slot 0 without an entry.
   */
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(com.pristyn.exact.R.id.tv_ageText, 1);
    sViewsWithIds.put(com.pristyn.exact.R.id.tv_ageTextSelected, 2);
  }
  
  public AgeSelectBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // The size 3 is the highest slot in sViewsWithIds (2) plus one.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, null, sViewsWithIds));
  }
  
  private AgeSelectBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (ConstraintLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[1], (TextView)paramArrayOfObject[2]);
    // Clears the root's layout tag once the views are mapped; the binding itself is stored under a
    // separate key next.
    this.rootLayout.setTag(null);
    paramView.setTag(com.pristyn.exact.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    // Nothing is bound to views here; a pass only resets the dirty flag to 0.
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
