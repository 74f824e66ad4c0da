/*
 * Binding for a layout whose root is itself a TextView: with no id table and no includes,
 * mapBindings returns a one-slot array holding just that root, which the constructor casts and
 * passes to TitleTextBinding. A single dirty flag tracks pending work.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextOnlyBinding
  extends TitleTextBinding
{
  private long mDirtyFlags = -1L;
  
  public TextOnlyBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Slot 0 is the root, so this cast works only when the layout's root view is a TextView.
    super(paramDataBindingComponent, paramView, (TextView)ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 1, null, null)[0]);
    this.tvDate.setTag(null);
    paramView.setTag(com.pristyn.exact.R.id.dataBinding, this);
    // Moves the flag from -1 to 1 and requests the first pass.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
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
