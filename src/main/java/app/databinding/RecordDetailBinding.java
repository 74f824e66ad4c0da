/*
 * Concrete binding for a chart detail layout that declares no variables. The public constructor
 * has mapBindings walk the view tree into a 22-slot array: the root goes to slot 0, and each view
 * whose id is in sViewsWithIds goes to its listed index. The private constructor then casts the
 * needed slots into the ChartDetailBinding fields. The dirty-flag methods only track whether a
 * rebind is pending, because there are no expressions to evaluate.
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

public final class RecordDetailBinding extends ChartDetailBinding {
  /**
   * Maps layout view ids to array slots 1 through 21; slot 0 is left for the root view.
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
    sViewsWithIds.put(R.id.layout_detail, 9);
    sViewsWithIds.put(R.id.iv_feather_heart, 10);
    sViewsWithIds.put(R.id.title_lower_bp, 11);
    sViewsWithIds.put(R.id.lower_bp, 12);
    sViewsWithIds.put(R.id.lower_bp_time, 13);
    sViewsWithIds.put(R.id.iv_awesome_heart, 14);
    sViewsWithIds.put(R.id.title_higher_bp, 15);
    sViewsWithIds.put(R.id.higher_bp, 16);
    sViewsWithIds.put(R.id.higher_bp_time, 17);
    sViewsWithIds.put(R.id.con_recycler, 18);
    sViewsWithIds.put(R.id.recycler_measure, 19);
    sViewsWithIds.put(R.id.groupNoData, 20);
    sViewsWithIds.put(R.id.tvNoDataFound, 21);
  }

  // holds the calculated dirty bits
  public long mDirtyFlags = -1L;

  public RecordDetailBinding(DataBindingComponent bindingComponent, View root) {
    // The count of 22 must be at least one more than the largest index in sViewsWithIds, which is
    // 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private RecordDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match sViewsWithIds. For example, R.id.lower_bp maps to 12, so
    // bindings[12] becomes lowerBp. Slots 1, 3, 7, 9, 10, 11, 14, 15 and 18 are mapped but not
    // passed on.
    super(bindingComponent, root
        , (BarChart) bindings[8]
        , (Group) bindings[20]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[19]
        , (TextView) bindings[21]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding so a later lookup by view can find
    // it; the root's layout tag was cleared just before.
    root.setTag(R.id.dataBinding, this);
    // Sets the pending flag and schedules a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // With nothing to bind, executing only clears the flags, so hasPendingBindings stays false
        // until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // mDirtyFlags starts at -1, with all bits set, so this returns true before the first
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. Setting it under the lock before requestRebind keeps
        // hasPendingBindings true until the scheduled pass clears it.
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
