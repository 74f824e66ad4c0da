package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Base binding for the portrait heart rate chart: a bar chart, date and measure lists, arrows and
 * a no-data group.
 */
public abstract class HeartRateChartBaseBinding extends ViewDataBinding {
  public final BarChart chart;

  public final Group group;

  public final ImageView leftArrowImage;

  public final ImageView rightArrowImage;

  public final RecyclerView dateRecycler;

  public final RecyclerView measureRecycler;

  public final TextView noDataText;

  public final TextView statusValueText;

  public HeartRateChartBaseBinding(Object _bindingComponent, View _root,
      BarChart chart, Group group, ImageView leftArrowImage, ImageView rightArrowImage,
      RecyclerView dateRecycler, RecyclerView measureRecycler, TextView noDataText,
      TextView statusValueText) {
    // Passes 0 as the third argument, since this layout holds no included binding.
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
