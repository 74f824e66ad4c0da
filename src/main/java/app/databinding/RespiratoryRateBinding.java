/*
 * Concrete binding for a respiratory-rate chart layout that declares no variables. mapBindings
 * fills a 15-slot array from the view tree using sViewsWithIds. The private constructor passes
 * eight of those slots to ChartSummaryBinding. The flag methods only record whether a rebind pass
 * is still due.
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

public final class RespiratoryRateBinding extends ChartSummaryBinding {
  /**
   * Ids map to slots 1 through 14. Slots 1, 3, 7, 9, 10 and 11 get a view but no field.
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
    sViewsWithIds.put(R.id.tv_title_respiratory_rate, 10);
    sViewsWithIds.put(R.id.con_recycler, 11);
    sViewsWithIds.put(R.id.recycler_measure, 12);
    sViewsWithIds.put(R.id.groupNoData, 13);
    sViewsWithIds.put(R.id.tvNoDataFound, 14);
  }

  // holds the calculated dirty bits
  public long mDirtyFlags = -1L;

  public RespiratoryRateBinding(DataBindingComponent bindingComponent, View root) {
    // The count of 15 is the largest index, 14, plus one for the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private RespiratoryRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ChartSummaryBinding's parameter order. For example, R.id.recycler_measure
    // maps to 12, so bindings[12] is passed as recyclerMeasure.
    super(bindingComponent, root
        , (BarChart) bindings[8]
        , (Group) bindings[13]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[14]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view so it can be found from that view later.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and asks for a rebind, so the first executeBindings pass clears the
    // initial -1 flags.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No expressions exist, so clearing the flags is the whole binding pass.
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single bit marks this layout as dirty; it is set under the same lock that
        // executeBindings uses to clear it.
        mDirtyFlags = 1L;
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
