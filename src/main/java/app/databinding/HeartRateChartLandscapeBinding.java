/*
 * Does for HeartRateChartLandscapeBaseBinding what HeartRateChartBinding2 does for its own base,
 * using an identical 15-slot id map. mapBindings walks the view tree once, and the private
 * constructor picks eight slots out of the result and casts each one to its field type. Pending
 * work is tracked by one dirty flag under the lock on this: it is set and a rebind is requested by
 * invalidateAll, cleared by executeBindings, and checked by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.pristyn.exact.R;

public final class HeartRateChartLandscapeBinding extends HeartRateChartLandscapeBaseBinding {
  /**
   * Slot 0 is left for the root ConstraintLayout, so ids start at 1.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title_status, 1);
    sViewsWithIds.put(R.id.tv_title_status_value, 2);
    sViewsWithIds.put(R.id.layout_recycler, 3);
    sViewsWithIds.put(R.id.recycler_date, 4);
    sViewsWithIds.put(R.id.iv_left, 5);
    sViewsWithIds.put(R.id.iv_right, 6);
    sViewsWithIds.put(R.id.layout_chart, 7);
    sViewsWithIds.put(R.id.chart, 8);
    sViewsWithIds.put(R.id.tv_title_measuring_time, 9);
    sViewsWithIds.put(R.id.tv_title_heart_rate, 10);
    sViewsWithIds.put(R.id.con_recycler, 11);
    sViewsWithIds.put(R.id.recycler_measure, 12);
    sViewsWithIds.put(R.id.groupNoData, 13);
    sViewsWithIds.put(R.id.tvNoDataFound, 14);
  }

  /**
   * Replaced with 1 by the constructor's invalidateAll; back to 0 only after executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public HeartRateChartLandscapeBinding(DataBindingComponent bindings, View root) {
    this(bindings, root, mapBindings(bindings, root, 15, null, sViewsWithIds));
  }

  // Takes the views found by a single mapBindings pass
  private HeartRateChartLandscapeBinding(DataBindingComponent bindings, View root, Object[] views) {
    // For example, recycler_measure was mapped to 12, so views[12] becomes recyclerMeasure.
    super(bindings, root,
        (BarChart) views[8], 
        (Group) views[13], 
        (ImageView) views[5], 
        (ImageView) views[6], 
        (RecyclerView) views[4], 
        (RecyclerView) views[12], 
        (TextView) views[14], 
        (TextView) views[2]);
    ((ConstraintLayout) views[0]).setTag(null);
    // Storing the binding on the root under R.id.dataBinding makes it retrievable from that view
    // later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // The flag is set before requestRebind so that the scheduled pass finds work pending.
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered.
    return false;
  }
}
