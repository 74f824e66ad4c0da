/*
 * Binding for a cancel/confirm dialog layout: mapBindings collects the root, a CardView and three
 * TextViews into a five-slot array, and the private constructor passes the card and texts to
 * GenderDialogBaseBinding. Its only state is a dirty flag that invalidateAll sets, executeBindings
 * clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CancelConfirmBinding
  extends GenderDialogBaseBinding
{
  /**
   * Slots 1 to 4 in put order: cardView, tv_cancel, tv_please_select, tvConfirm.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Holds -1 before the constructor's invalidateAll runs, 0 after a binding pass and 1 when
   * invalidated.
   */
  private long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(com.pristyn.exact.R.id.cardView, 1);
    sViewsWithIds.put(com.pristyn.exact.R.id.tv_cancel, 2);
    sViewsWithIds.put(com.pristyn.exact.R.id.tv_please_select, 3);
    sViewsWithIds.put(com.pristyn.exact.R.id.tvConfirm, 4);
  }
  
  public CancelConfirmBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, sViewsWithIds));
  }
  
  private CancelConfirmBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The base takes the texts as slot 2, then 4, then 3, so tvConfirm is passed before
    // tv_please_select; the literal 0 is forwarded as given.
    super(paramDataBindingComponent, paramView, 0, (CardView)paramArrayOfObject[1], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[3]);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    paramView.setTag(com.pristyn.exact.R.id.dataBinding, this);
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
    // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() clears it.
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
