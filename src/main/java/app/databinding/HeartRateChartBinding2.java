/*
 * Finds the heart-rate chart views and exposes them through the base class; this layout has no
 * variables or expressions to evaluate. The public constructor runs mapBindings once into a
 * 15-slot array indexed by sViewsWithIds, and the private one casts slots into fields. A dirty
 * flag, read and written only under the lock on this, tracks pending work: invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it.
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

public final class HeartRateChartBinding2 extends HeartRateChartBaseBinding {
  /**
   * Some ids, such as tv_title_status at 1 or layout_chart at 7, are mapped but never read by the
   * constructor, yet they still take a slot.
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
   * Starts as -1, but the constructor's invalidateAll sets it to 1; any nonzero value means a
   * rebind is pending.
   */
  public long mDirtyFlags = -1L;

  public HeartRateChartBinding2(DataBindingComponent bindings, View root) {
    this(bindings, root, mapBindings(bindings, root, 15, null, sViewsWithIds));
  }

  // Takes the views found by a single mapBindings pass
  private HeartRateChartBinding2(DataBindingComponent bindings, View root, Object[] views) {
    // Slots follow sViewsWithIds: R.id.chart was put at 8, so views[8] becomes chart.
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
    // Lets the binding be looked up later from its root view alone.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        // With nothing to evaluate, a pass only clears the flag.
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
