/*
 * Binds the chart list layout to the eight views declared by BarChartBinding. The public
 * constructor has mapBindings fill a 15-slot array from the root view, using sViewsWithIds to
 * decide where each id lands. The private constructor casts eight of those slots to the base class
 * fields, clears the root view's tag, registers the binding on the root and calls invalidateAll().
 * The layout has no variables, so a single dirty flag is the only state: invalidateAll() sets it,
 * hasPendingBindings() checks it and executeBindings() resets it, all under the instance lock.
 */
package app.databinding;

import android.view.View;

public final class ChartListBinding extends app.databinding.BarChartBinding {
    /**
     * Id-to-slot map. Indices 1 to 14 are used and slot 0 is the layout root, which is why
     * mapBindings is given a size of 15.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_title_status, 1);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_title_status_value, 2);
        sViewsWithIds.put(com.pristyn.exact.R.id.layout_recycler, 3);
        sViewsWithIds.put(com.pristyn.exact.R.id.recycler_date, 4);
        sViewsWithIds.put(com.pristyn.exact.R.id.iv_left, 5);
        sViewsWithIds.put(com.pristyn.exact.R.id.iv_right, 6);
        sViewsWithIds.put(com.pristyn.exact.R.id.layout_chart, 7);
        sViewsWithIds.put(com.pristyn.exact.R.id.chart, 8);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_title_measuring_time, 9);
        sViewsWithIds.put(com.pristyn.exact.R.id.tv_title_blood_oxygen, 10);
        sViewsWithIds.put(com.pristyn.exact.R.id.con_recycler, 11);
        sViewsWithIds.put(com.pristyn.exact.R.id.recycler_measure, 12);
        sViewsWithIds.put(com.pristyn.exact.R.id.groupNoData, 13);
        sViewsWithIds.put(com.pristyn.exact.R.id.tvNoDataFound, 14);
    }

    public ChartListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing null for the includes argument means the layout has no included child bindings
        // to create.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ChartListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must be in the base constructor's order. For example, the chart comes from
        // slot 8 (the chart id) and tvTitleStatusValue comes from slot 2. Title texts and wrapper
        // layouts at slots 1, 3, 7, 9, 10 and 11 are mapped but not kept.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the dataBinding key so it can be found
        // from that view.
        root.setTag(com.pristyn.exact.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 marks the first bind as pending before requestRebind() schedules it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind() runs outside the lock, so no lock is held while the pass is scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any non-zero flag, including the initial 0x1, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions to evaluate, so resetting the flags completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returning false signals that the variable id was not handled.
     */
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
