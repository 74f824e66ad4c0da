package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding the chart, its date and measure lists, arrows, and no-data views; nothing
 * observable is tracked.
 */
public abstract class BarChartBinding extends ViewDataBinding {

    public final com.github.mikephil.charting.charts.BarChart barChart;

    public final androidx.constraintlayout.widget.Group noDataGroup;

    public final android.widget.ImageView leftArrow;

    public final android.widget.ImageView rightArrow;

    public final androidx.recyclerview.widget.RecyclerView dateRecycler;

    public final androidx.recyclerview.widget.RecyclerView measureRecycler;

    public final android.widget.TextView noDataText;

    public final android.widget.TextView statusValueText;

    public BarChartBinding(Object _bindingComponent, View _root
        , com.github.mikephil.charting.charts.BarChart barChart, androidx.constraintlayout.widget.Group noDataGroup
        , android.widget.ImageView leftArrow, android.widget.ImageView rightArrow
        , androidx.recyclerview.widget.RecyclerView dateRecycler
        , androidx.recyclerview.widget.RecyclerView measureRecycler
        , android.widget.TextView noDataText, android.widget.TextView statusValueText
    ) {
        // The 0 means no observable fields are tracked, so changes to these views never trigger
        // rebinding.
        super(_bindingComponent, _root, 0);
        this.barChart = barChart;
        this.noDataGroup = noDataGroup;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.dateRecycler = dateRecycler;
        this.measureRecycler = measureRecycler;
        this.noDataText = noDataText;
        this.statusValueText = statusValueText;
    }

}
