/*
 * Declares the same eight view fields and the same constructor as HeartRateChartBaseBinding, but
 * as a separate type, so HeartRateChartLandscapeBinding can extend it. The constructor assigns
 * each reference once and never reassigns it, so the fields always point at the views the subclass
 * passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

public abstract class HeartRateChartLandscapeBaseBinding extends ViewDataBinding {
  public final BarChart chart;

  public final Group groupNoData;

  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final RecyclerView recyclerDate;

  public final RecyclerView recyclerMeasure;

  public final TextView tvNoDataFound;

  public final TextView tvTitleStatusValue;

  public HeartRateChartLandscapeBaseBinding(Object _bindingComponent, View _root,
      BarChart chart, Group groupNoData, ImageView ivLeft,
      ImageView ivRight, RecyclerView recyclerDate, RecyclerView recyclerMeasure,
      TextView tvNoDataFound, TextView tvTitleStatusValue) {
    // A local-field count of 0 reserves no observer slots, consistent with the subclass's
    // onFieldChange always returning false.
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
