/*
 * Binding for a yes/no confirm dialog: mapBindings places the root and six looked-up views into a
 * seven-slot array, and the private constructor passes three of them, two Buttons and a TextView,
 * to ButtonRowBinding. Pending state is one dirty flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConfirmDialogBinding
  extends ButtonRowBinding
{
  /**
   * Slots 1 to 6: cardView, tv_please_select, tvConfirm, remove_text, yesButton, noButton.
   */
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(com.pristyn.exact.R.id.cardView, 1);
    sViewsWithIds.put(com.pristyn.exact.R.id.tv_please_select, 2);
    sViewsWithIds.put(com.pristyn.exact.R.id.tvConfirm, 3);
    sViewsWithIds.put(com.pristyn.exact.R.id.remove_text, 4);
    sViewsWithIds.put(com.pristyn.exact.R.id.yesButton, 5);
    sViewsWithIds.put(com.pristyn.exact.R.id.noButton, 6);
  }
  
  public ConfirmDialogBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, null, sViewsWithIds));
  }
  
  private ConfirmDialogBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Arguments go in the base's order: slot 6 (noButton), then slot 3 (tvConfirm), then slot 5
    // (yesButton); swapping the two Button slots would swap which base field holds which button.
    super(paramDataBindingComponent, paramView, (Button)paramArrayOfObject[6], (TextView)paramArrayOfObject[3], (Button)paramArrayOfObject[5]);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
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
