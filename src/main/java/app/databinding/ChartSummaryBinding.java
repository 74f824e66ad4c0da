/*
 * Abstract binding for a bar-chart summary screen. It holds the same chart, image, RecyclerView,
 * no-data and title value fields as the detail binding, but none of the lower or higher value
 * texts. The constructor stores each passed reference once and observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartSummaryBinding extends ViewDataBinding {
  public final BarChart chart;

  public final Group groupNoData;

  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final RecyclerView recyclerDate;

  public final RecyclerView recyclerMeasure;

  public final TextView tvNoDataFound;

  public final TextView tvTitleStatusValue;

  public ChartSummaryBinding(Object _bindingComponent, View _root,
      BarChart chart, Group groupNoData, ImageView ivLeft, ImageView ivRight,
      RecyclerView recyclerDate, RecyclerView recyclerMeasure, TextView tvNoDataFound,
      TextView tvTitleStatusValue) {
    // Arguments must follow the parameters: recyclerDate before recyclerMeasure, and tvNoDataFound
    // before tvTitleStatusValue. Same-typed swaps compile without notice.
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
