/*
 * Binding for an ECG result screen: a 27-entry id table lets mapBindings fill a 28-slot array,
 * from which the private constructor passes eleven views to DashboardRootBinding, among them a
 * scroller, a button, two Groups, a RecyclerView and value TextViews. The binding sets no view
 * values itself. Its only state is a dirty flag, set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class EcgResultBinding
  extends DashboardRootBinding
{
  /**
   * Each id's number is its index in the mapped array; when ids are added, the size passed to
   * mapBindings (28) must stay one above the highest slot (27).
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(com.pristyn.exact.R.id.scrollView, 1);
    sViewsWithIds.put(com.pristyn.exact.R.id.tvLastEcg, 2);
    sViewsWithIds.put(com.pristyn.exact.R.id.cardView1, 3);
    sViewsWithIds.put(com.pristyn.exact.R.id.tvEcg, 4);
    sViewsWithIds.put(com.pristyn.exact.R.id.tvDaysAgo, 5);
    sViewsWithIds.put(com.pristyn.exact.R.id.imgEcg, 6);
    sViewsWithIds.put(com.pristyn.exact.R.id.card, 7);
    sViewsWithIds.put(com.pristyn.exact.R.id.ecgScroller, 8);
    sViewsWithIds.put(com.pristyn.exact.R.id.aaaax, 9);
    sViewsWithIds.put(com.pristyn.exact.R.id.cardView3, 10);
    sViewsWithIds.put(com.pristyn.exact.R.id.param1, 11);
    sViewsWithIds.put(com.pristyn.exact.R.id.param2, 12);
    sViewsWithIds.put(com.pristyn.exact.R.id.param3, 13);
    sViewsWithIds.put(com.pristyn.exact.R.id.value1, 14);
    sViewsWithIds.put(com.pristyn.exact.R.id.value2, 15);
    sViewsWithIds.put(com.pristyn.exact.R.id.value3, 16);
    sViewsWithIds.put(com.pristyn.exact.R.id.layoutPast, 17);
    sViewsWithIds.put(com.pristyn.exact.R.id.title, 18);
    sViewsWithIds.put(com.pristyn.exact.R.id.line, 19);
    sViewsWithIds.put(com.pristyn.exact.R.id.mRecycler, 20);
    sViewsWithIds.put(com.pristyn.exact.R.id.scrollViewProceed, 21);
    sViewsWithIds.put(com.pristyn.exact.R.id.text1, 22);
    sViewsWithIds.put(com.pristyn.exact.R.id.text2, 23);
    sViewsWithIds.put(com.pristyn.exact.R.id.image, 24);
    sViewsWithIds.put(com.pristyn.exact.R.id.groupFirst, 25);
    sViewsWithIds.put(com.pristyn.exact.R.id.group, 26);
    sViewsWithIds.put(com.pristyn.exact.R.id.btnStartEcg, 27);
  }
  
  public EcgResultBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // A slot whose view is not found in the layout stays null, and the casts in the next
    // constructor pass that null through.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 28, null, sViewsWithIds));
  }
  
  private EcgResultBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Arguments follow the base's parameter order, not slot order: slot 9 comes first, then 27
    // (btnStartEcg), 8 (ecgScroller), 26 (group) before 25 (groupFirst), 20 (mRecycler), 5, 4 and
    // finally the three value slots 14 to 16.
    super(paramDataBindingComponent, paramView, (RelativeLayout)paramArrayOfObject[9], (Button)paramArrayOfObject[27], (HorizontalScrollView)paramArrayOfObject[8], (Group)paramArrayOfObject[26], (Group)paramArrayOfObject[25], (RecyclerView)paramArrayOfObject[20], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[14], (TextView)paramArrayOfObject[15], (TextView)paramArrayOfObject[16]);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    // Tagging the root with this binding lets the library return it for the view later.
    paramView.setTag(com.pristyn.exact.R.id.dataBinding, this);
    // invalidateAll() marks the binding dirty and schedules a first pass before any caller sets values.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    // Resetting to 0 is the whole pass; no views are updated from data here.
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
