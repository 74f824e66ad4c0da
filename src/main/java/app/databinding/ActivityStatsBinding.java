/*
 * Binds the stats screen layout. A static table gives each view id an array slot, and the
 * constructor finds those views under the root and passes eleven of them to HeartRateChartBinding.
 * Construction marks the binding dirty and schedules a rebind. executeBindings() then only clears
 * dirtyFlags, because the layout binds no expressions or variables. dirtyFlags is the one piece of
 * mutable state, and every read and write of it holds the instance monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.pristyn.exact.R;

public final class ActivityStatsBinding extends HeartRateChartBinding {
    /**
     * Mask of pending work. The constructor leaves it at 0x1, because invalidateAll() overwrites
     * the initial -1, and executeBindings() resets it to 0.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        // Slot 0 is reserved for the root, so the ids take slots 1 to 15 and the array from
        // mapViews() has 16 entries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title_status, 1);
        viewIdMap.put(R.id.layout_recycler,  2);
        viewIdMap.put(R.id.recycler_date, 3);
        viewIdMap.put(R.id.iv_left,  4);
        viewIdMap.put(R.id.iv_right, 5);
        viewIdMap.put(R.id.layout_chart,  6);
        viewIdMap.put(R.id.chart, 7);
        viewIdMap.put(R.id.linear_detail,  8);
        viewIdMap.put(R.id.tv_no_of_steps, 9);
        viewIdMap.put(R.id.tv_distance,  10);
        viewIdMap.put(R.id.tv_no_of_calorie, 11);
        viewIdMap.put(R.id.con_recycler,  12);
        viewIdMap.put(R.id.recycler_measure, 13);
        viewIdMap.put(R.id.groupNoData,  14);
        viewIdMap.put(R.id.tvNoDataFound, 15);
    }

    public ActivityStatsBinding(DataBindingComponent bindingComponent, View root) {
        // The array is built here, before super() runs, so the private constructor can hand the
        // same views to the superclass and then tag the root.
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private ActivityStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 7
        // (chart) must be a BarChart and slot 14 (groupNoData) a Group, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, ( BarChart ) bindings[7], ( Group ) bindings[14],
                ( ImageView ) bindings[4], ( ImageView ) bindings[5],
                ( RecyclerView ) bindings[3], ( RecyclerView ) bindings[13],
                ( TextView ) bindings[10], ( TextView ) bindings[15], ( TextView ) bindings[11],
                ( TextView ) bindings[9], ( TextView ) bindings[1]);
        // -1L sets every bit, so hasPendingBindings() reports pending work until executeBindings() clears it.
        dirtyFlags = -1L;

        (( ConstraintLayout ) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding,  this);

        // invalidateAll() runs last, after every field is assigned, because it triggers requestRebind().
        invalidateAll();
    }

    private static Object[] mapViews( DataBindingComponent  bindingComponent, View view) {
        return ViewDataBinding.mapBindings(
                bindingComponent, view, 16, null, viewIdMap);
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
