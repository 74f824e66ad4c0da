package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.zalvaria.model.Sleep;

import java.util.List;

/**
 * Base for the sleep screen binding: chart, date strip and arrows, the sleep value texts, the
 * no-data group and the sleepChartModel variable.
 */
public abstract class BaseSleepChartBinding extends ViewDataBinding {
    public final BarChart chart;
    public final Group groupNoData;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final RecyclerView recyclerDate;
    public final TextView tvAwakeTime;
    public final TextView tvDeepSleepTime;
    public final TextView tvFallAsleepTime;
    public final TextView tvLightSleepTime;
    public final TextView tvNoDataFound;
    public final TextView tvSleepDuration;
    public final TextView tvTitleStatusValue;
    public final TextView tvWakeTime;

    protected List<Sleep> mSleepChartModel;

    public BaseSleepChartBinding(Object _bindingComponent, View _root
        , BarChart chart, Group groupNoData, ImageView ivLeft, ImageView ivRight
        , RecyclerView recyclerDate, TextView tvAwakeTime, TextView tvDeepSleepTime
        , TextView tvFallAsleepTime, TextView tvLightSleepTime, TextView tvNoDataFound
        , TextView tvSleepDuration, TextView tvTitleStatusValue, TextView tvWakeTime
    ) {
        // No observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.chart = chart;
        this.groupNoData = groupNoData;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.recyclerDate = recyclerDate;
        this.tvAwakeTime = tvAwakeTime;
        this.tvDeepSleepTime = tvDeepSleepTime;
        this.tvFallAsleepTime = tvFallAsleepTime;
        this.tvLightSleepTime = tvLightSleepTime;
        this.tvNoDataFound = tvNoDataFound;
        this.tvSleepDuration = tvSleepDuration;
        this.tvTitleStatusValue = tvTitleStatusValue;
        this.tvWakeTime = tvWakeTime;
    }

    public abstract void setSleepChartModel(List<Sleep> sleepChartModel);

    public List<Sleep> getSleepChartModel() {
        return mSleepChartModel;
    }
}
