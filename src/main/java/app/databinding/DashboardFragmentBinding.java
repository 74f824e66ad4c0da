/*
 * Builds the dashboard binding from an inflated root. mapBindings fills a 33-slot array using the
 * include table and the id-to-slot table, and the private constructor casts or wraps each slot and
 * passes it up to HomeScreenBinding. It then registers the included child bindings and schedules a
 * first rebind. Invalidation, pending checks and execution each handle this binding's own dirty
 * flag first and then each child in the same fixed order, so one pending child keeps the whole
 * screen pending. There are no variables or observable fields, so execution only flushes the
 * children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvaria.util.OnlyVerticalSwipeRefreshLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pristyn.exact.R;

/**
 * Dashboard screen binding; it owns four child bindings, includeCalories, secondItem, includeDuration and progressBar, and
 * forwards invalidation, pending checks and execution to each of them.
 */
public final class DashboardFragmentBinding extends HomeScreenBinding {

    /**
     * Slots 0 and 2 are the parent views whose include tags get resolved; the size 33 matches the
     * slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(33);

    /**
     * Maps each plain view id to its slot in the bindings array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before the first
     * execution.
     */
    public long mDirtyFlags = -1;

    static {
        // The progress layout included under slot 0 becomes the RootLayoutBinding in slot 12,
        // which the constructor passes to super.
        sIncludes.setIncludes(0, new String[] {"zalvaria_progress"}, new int[] {12}, new int[] {R.layout.zalvaria_progress});
        // The three item cards included under slot 2 fill slots 9, 10 and 11 in that order, and
        // the constructor casts them to IconTextRowBinding.
        sIncludes.setIncludes(2, new String[] {"dashboard_item_card", "dashboard_item_card", "dashboard_item_card"}, new int[] {9, 10, 11}, new int[] {R.layout.dashboard_item_card, R.layout.dashboard_item_card, R.layout.dashboard_item_card});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 hold plain card views, not bindings, and the constructor wraps each one
        // with DashboardItemCardBinding.bind. For example, the view with id layoutHeartRate lands
        // in slot 3, and bindings[3] is bound and passed as the eleventh argument to super.
        sViewsWithIds.put(R.id.layoutHeartRate, 3);
        sViewsWithIds.put(R.id.layoutTemperature, 4);
        sViewsWithIds.put(R.id.layoutBP, 5);
        sViewsWithIds.put(R.id.layoutBloodOxygen, 6);
        sViewsWithIds.put(R.id.layoutRespiratory, 7);
        sViewsWithIds.put(R.id.layoutSleep, 8);
        sViewsWithIds.put(R.id.swipeRefreshData, 13);
        sViewsWithIds.put(R.id.card, 14);
        sViewsWithIds.put(R.id.stepsLogo, 15);
        sViewsWithIds.put(R.id.tvDay, 16);
        sViewsWithIds.put(R.id.tvDayDate, 17);
        sViewsWithIds.put(R.id.stepsProgressBar, 18);
        sViewsWithIds.put(R.id.layout, 19);
        sViewsWithIds.put(R.id.tvSteps, 20);
        sViewsWithIds.put(R.id.tvTargetSteps, 21);
        sViewsWithIds.put(R.id.layoutECG, 22);
        sViewsWithIds.put(R.id.ecgLayout, 23);
        sViewsWithIds.put(R.id.layout1, 24);
        sViewsWithIds.put(R.id.icon, 25);
        sViewsWithIds.put(R.id.tvEcg, 26);
        sViewsWithIds.put(R.id.desc, 27);
        sViewsWithIds.put(R.id.tvDaysAgo, 28);
        sViewsWithIds.put(R.id.arrowRight, 29);
        sViewsWithIds.put(R.id.layoutData, 30);
        sViewsWithIds.put(R.id.ecgScroller, 31);
        // This is the highest slot, which is why the array holds 33 entries.
        sViewsWithIds.put(R.id.aaaax, 32);
    }

    public DashboardFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private DashboardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match HomeScreenBinding's constructor, and each index comes from the
        // tables above. A null slot yields a null card binding with no call to bind, while bind
        // itself throws if a present card lacks any required child.
        super(bindingComponent, root
            , (RelativeLayout) bindings[32]
            , (TextView) bindings[27]
            , (HorizontalScrollView) bindings[31]
            , (IconTextRowBinding) bindings[9]
            , (IconTextRowBinding) bindings[10]
            , (IconTextRowBinding) bindings[11]
            , bindings[5] != null ? DashboardItemCardBinding.bind((View) bindings[5]) : null
            , bindings[6] != null ? DashboardItemCardBinding.bind((View) bindings[6]) : null
            , (ConstraintLayout) bindings[30]
            , (CardView) bindings[22]
            , bindings[3] != null ? DashboardItemCardBinding.bind((View) bindings[3]) : null
            , bindings[7] != null ? DashboardItemCardBinding.bind((View) bindings[7]) : null
            , bindings[8] != null ? DashboardItemCardBinding.bind((View) bindings[8]) : null
            , bindings[4] != null ? DashboardItemCardBinding.bind((View) bindings[4]) : null
            , (RootLayoutBinding) bindings[12]
            , (TextView) bindings[15]
            , (CircularProgressIndicator) bindings[18]
            , (OnlyVerticalSwipeRefreshLayout) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[28]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
        );
        ImageView arrowRight = (ImageView) bindings[29];
        CardView card = (CardView) bindings[14];
        ConstraintLayout ecgLayout = (ConstraintLayout) bindings[23];
        ImageView icon = (ImageView) bindings[25];
        ConstraintLayout layout = (ConstraintLayout) bindings[19];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[24];
        TextView tvDay = (TextView) bindings[16];
        TextView tvEcg = (TextView) bindings[26];
        // Each child gets this binding as its containing binding; a null check
        // guards layouts where the include is absent.
        if(this.includeCalories != null) {
            setContainedBinding(this.includeCalories);
        }
        if(this.secondItem != null) {
            setContainedBinding(this.secondItem);
        }
        if(this.includeDuration != null) {
            setContainedBinding(this.includeDuration);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        if(this.progressBar != null) {
            setContainedBinding(this.progressBar);
        }
        // Storing this binding under R.id.dataBinding on the root lets data binding find it again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the children are registered, because invalidateAll calls into every
        // child.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds them
        // dirty as well.
        includeCalories.invalidateAll();
        secondItem.invalidateAll();
        includeDuration.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is read under the lock, then the children are asked in the same order
            // as in invalidateAll, stopping at the first one that is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCalories.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (includeDuration.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Because the flag is cleared before the children run, an invalidateAll that arrives
            // during the child passes sets it again and is not lost.
            mDirtyFlags = 0x0L;
        }
        // executeBindingsOn makes each child run its own pending bindings, in the same order used
        // throughout this class.
        executeBindingsOn(includeCalories);
        executeBindingsOn(secondItem);
        executeBindingsOn(includeDuration);
        executeBindingsOn(progressBar);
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
