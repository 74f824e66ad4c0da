package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Base binding for the landscape heart rate chart. Its fields are the same as the portrait base,
 * so both layouts must keep these views.
 */
public abstract class HeartRateChartLandscapeBaseBinding extends ViewDataBinding {
  public final BarChart chart;

  public final Group group;

  public final ImageView leftArrowImage;

  public final ImageView rightArrowImage;

  public final RecyclerView dateRecycler;

  public final RecyclerView measureRecycler;

  public final TextView noDataText;

  public final TextView statusValueText;

  public HeartRateChartLandscapeBaseBinding(Object _bindingComponent, View _root,
      BarChart chart, Group group, ImageView leftArrowImage,
      ImageView rightArrowImage, RecyclerView dateRecycler, RecyclerView measureRecycler,
      TextView noDataText, TextView statusValueText) {
    // Passes 0 as the third argument, since no included binding is held.
    super(_bindingComponent, _root, 0);
    this.chart = chart;
    this.group = group;
    this.leftArrowImage = leftArrowImage;
    this.rightArrowImage = rightArrowImage;
    this.dateRecycler = dateRecycler;
    this.measureRecycler = measureRecycler;
    this.noDataText = noDataText;
    this.statusValueText = statusValueText;
  }
}
