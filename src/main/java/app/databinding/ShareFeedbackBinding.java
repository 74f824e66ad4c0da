/*
 * Binding for a share-feedback layout: mapBindings fills a four-slot array from three ids, and
 * only slot 3, the feedback email TextView, goes to ShareFeedbackBaseBinding. Its state is one
 * dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ShareFeedbackBinding
  extends ShareFeedbackBaseBinding
{
  /**
   * tv_share_feedback takes slot 1, tvEmailUs slot 2 and tv_share_feedback_email slot 3.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Holds -1 so hasPendingBindings is true until the constructor's invalidateAll sets the flag to
   * 1.
   */
  private long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(com.pristyn.exact.R.id.tv_share_feedback, 1);
    sViewsWithIds.put(com.pristyn.exact.R.id.tvEmailUs, 2);
    sViewsWithIds.put(com.pristyn.exact.R.id.tv_share_feedback_email, 3);
  }
  
  public ShareFeedbackBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, sViewsWithIds));
  }
  
  private ShareFeedbackBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 3 is tv_share_feedback_email, the one view the base stores.
    super(paramDataBindingComponent, paramView, (TextView)paramArrayOfObject[3]);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    // Attaches the binding to its root so the library can find it from the view.
    paramView.setTag(com.pristyn.exact.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // The pass sets no view values; resetting to 0 ends the pending state.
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
    // The dirty flag is written inside the lock, and requestRebind() is called outside it.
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
