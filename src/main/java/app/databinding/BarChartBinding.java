/*
 * Holds final references to the views of a bar chart screen: the BarChart, the date and measure
 * RecyclerViews, left and right arrow ImageViews, the no-data Group with its message TextView, and
 * a status value TextView. A subclass such as ChartListBinding finds these views and passes them
 * in through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BarChartBinding extends ViewDataBinding {

    public final com.github.mikephil.charting.charts.BarChart chart;

    public final androidx.constraintlayout.widget.Group groupNoData;

    public final android.widget.ImageView ivLeft;

    public final android.widget.ImageView ivRight;

    public final androidx.recyclerview.widget.RecyclerView recyclerDate;

    public final androidx.recyclerview.widget.RecyclerView recyclerMeasure;

    public final android.widget.TextView tvNoDataFound;

    public final android.widget.TextView tvTitleStatusValue;

    public BarChartBinding(Object _bindingComponent, View _root
        , com.github.mikephil.charting.charts.BarChart chart, androidx.constraintlayout.widget.Group groupNoData
        , android.widget.ImageView ivLeft, android.widget.ImageView ivRight
        , androidx.recyclerview.widget.RecyclerView recyclerDate
        , androidx.recyclerview.widget.RecyclerView recyclerMeasure
        , android.widget.TextView tvNoDataFound, android.widget.TextView tvTitleStatusValue
    ) {
        // A local field count of zero means this binding tracks no observable objects, so
        // subclasses get no field change callbacks.
        super(_bindingComponent, _root, 0);
        this.chart = chart;
        this.groupNoData = groupNoData;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.recyclerDate = recyclerDate;
        this.recyclerMeasure = recyclerMeasure;
        this.tvNoDataFound = tvNoDataFound;
        this.tvTitleStatusValue = tvTitleStatusValue;
    }

}
