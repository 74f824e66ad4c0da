/*
 * Binds a sleep chart layout to a list of Sleep records and writes one day's totals into text
 * views. setSleepChartModel() stores the list and sets bit 1, invalidateAll() sets bit 2, and each
 * queues a rebind; executeBindings() runs once either bit is set. With data it fills durations and
 * clock times and shows the data group; with a null or empty list it shows the no-data text
 * instead.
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

public final class SleepChartBinding extends BaseSleepChartBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        // Slot 0 is the root; the 25 ids fill slots 1 to 25, so mapBindings is sized 26.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title_status, 1);
        viewIds.put(R.id.tv_title_status_value, 2);
        viewIds.put(R.id.layout_recycler, 3);
        viewIds.put(R.id.recycler_date, 4);
        viewIds.put(R.id.iv_left, 5);
        viewIds.put(R.id.iv_right, 6);
        viewIds.put(R.id.layout_chart, 7);
        viewIds.put(R.id.chart, 8);
        viewIds.put(R.id.sleepInfo, 9);
        viewIds.put(R.id.tv_title_sleep_duration, 10);
        viewIds.put(R.id.tv_sleep_duration, 11);
        viewIds.put(R.id.tv_title_wake_time, 12);
        viewIds.put(R.id.tv_wake_time, 13);
        viewIds.put(R.id.view_1, 14);
        viewIds.put(R.id.tv_title_fall_asleep_time, 15);
        viewIds.put(R.id.tv_fall_asleep_time, 16);
        viewIds.put(R.id.tv_title_awake_time, 17);
        viewIds.put(R.id.tv_awake_time, 18);
        viewIds.put(R.id.view_2, 19);
        viewIds.put(R.id.tv_deep_sleep, 20);
        viewIds.put(R.id.tv_deep_sleep_time, 21);
        viewIds.put(R.id.tv_light_sleep, 22);
        viewIds.put(R.id.tv_light_sleep_time, 23);
        viewIds.put(R.id.groupNoData, 24);
        viewIds.put(R.id.tvNoDataFound, 25);
    }

    public SleepChartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIds));
    }

    private SleepChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The thirteen views kept by the base are the nine that executeBindings() writes plus the
        // chart, both arrow images and the date list.
        super(bindingComponent, root, (BarChart) bindings[8], (Group) bindings[24], (ImageView) bindings[5], (ImageView) bindings[6], (RecyclerView) bindings[4], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[16], (TextView) bindings[23], (TextView) bindings[25], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[13]);
        // Mapped views that this binding does not keep
        ConstraintLayout chartLayout = (ConstraintLayout) bindings[7];
        ConstraintLayout recyclerLayout = (ConstraintLayout) bindings[3];
        ConstraintLayout sleepInfoLayout = (ConstraintLayout) bindings[9];
        TextView deepSleepLabel = (TextView) bindings[20];
        TextView lightSleepLabel = (TextView) bindings[22];
        TextView awakeTimeLabel = (TextView) bindings[17];
        TextView fallAsleepLabel = (TextView) bindings[15];
        TextView sleepDurationLabel = (TextView) bindings[10];
        TextView statusTitle = (TextView) bindings[1];
        TextView wakeTimeLabel = (TextView) bindings[12];
        View firstDivider = (View) bindings[14];
        View secondDivider = (View) bindings[19];
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The constructor leaves flag 2 (all views) pending.
        invalidateAll();
    }

    /**
     * Writes sleepChartModel to the views: the night's sleep (deep plus light minutes, summed over
     * the day's records) as the status and duration, deep and light sleep, falling asleep at the
     * first record's start, waking at the last record's end, and the minutes awake in between.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 (new model) or bit 2 (invalidateAll) must be set; a pass with neither leaves every
        // view as it is.
        if ((dirtyFlags & 0x3L) == 0) return;
        // Read once into a local, so the null check and the loop below see the same list.
        java.util.List<com.zalvaria.model.Sleep> model = mSleepChartModel;
        if (model == null || model.isEmpty()) {
            tvTitleStatusValue.setText(getRoot().getContext().getString(R.string.na));
            // INVISIBLE hides the data group but keeps its space; the duration and time texts are
            // not cleared, so they keep values from an earlier pass.
            groupNoData.setVisibility(View.INVISIBLE);
            tvNoDataFound.setVisibility(View.VISIBLE);
            return;
        }
        int deep = 0;
        int light = 0;
        for (com.zalvaria.model.Sleep sleep : model) {
            // A null field counts as 0; any other text must be a decimal integer, or
            // Integer.parseInt throws NumberFormatException out of the pass.
            deep += Integer.parseInt(sleep.getDeepSleep() == null ? "0" : sleep.getDeepSleep());
            light += Integer.parseInt(sleep.getLightSleep() == null ? "0" : sleep.getLightSleep());
        }
        // Falling asleep comes from the first record and waking from the last, so the list is
        // taken to be in time order.
        Long start = model.get(0).getStartTime();
        Long end = model.get(model.size() - 1).getEndTime();
        // Durations are passed as minute counts in text; deep 120 and light 300 give "420" for
        // both the status and the total.
        app.display.VitalsFormatKt.setDurationText(tvTitleStatusValue, String.valueOf(deep + light));
        app.display.VitalsFormatKt.setDurationText(tvSleepDuration, String.valueOf(deep + light));
        app.display.VitalsFormatKt.setDurationText(tvDeepSleepTime, String.valueOf(deep));
        app.display.VitalsFormatKt.setDurationText(tvLightSleepTime, String.valueOf(light));
        // If either time is null, the fall-asleep, wake and awake views keep their earlier text.
        if (start != null && end != null) {
            app.display.VitalsFormatKt.setTimeText(tvFallAsleepTime, start);
            app.display.VitalsFormatKt.setTimeText(tvWakeTime, end);
            // Awake minutes are the span in minutes less the sleep: start 0 and end 28,800,000 ms
            // give 480, and with deep 120 and light 300 that leaves 60; integer division drops
            // partial minutes.
            app.display.VitalsFormatKt.setDurationText(tvAwakeTime, String.valueOf((end - start) / 60000 - deep - light));
        }
        // With data the group is shown and the no-data text removed with GONE, the reverse of the
        // empty case.
        groupNoData.setVisibility(View.VISIBLE);
        tvNoDataFound.setVisibility(View.GONE);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while a rebind requested by invalidateAll() has not yet been run by executeBindings().
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1, which does no harm since executeBindings()
            // handles both bits alike.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setSleepChartModel(java.util.List<com.zalvaria.model.Sleep> sleepChartModel) {
        this.mSleepChartModel = sleepChartModel;
        synchronized (this) {
            // OR keeps a pending bit 2 from invalidateAll(); the field is written first, so the
            // rebind reads the new list.
            this.mDirtyFlags |= 0x1L;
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
