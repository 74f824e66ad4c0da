/*
 * Abstract binding for a bar-chart detail screen. It holds the chart, two ImageViews, two
 * RecyclerViews, a Group with its no-data TextView, a title value TextView, and four TextViews
 * named for lower and higher values and their times. The constructor only stores the references a
 * subclass passes in and observes no local fields. Showing or hiding the no-data group is left to
 * callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartDetailBinding extends ViewDataBinding {
  public final BarChart chart;

  public final Group groupNoData;

  public final TextView higherBp;

  public final TextView higherBpTime;

  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final TextView lowerBp;

  public final TextView lowerBpTime;

  public final RecyclerView recyclerDate;

  public final RecyclerView recyclerMeasure;

  public final TextView tvNoDataFound;

  public final TextView tvTitleStatusValue;

  public ChartDetailBinding(Object _bindingComponent, View _root,
      BarChart chart, Group groupNoData, TextView higherBp, TextView higherBpTime,
      ImageView ivLeft, ImageView ivRight, TextView lowerBp, TextView lowerBpTime,
      RecyclerView recyclerDate, RecyclerView recyclerMeasure, TextView tvNoDataFound,
      TextView tvTitleStatusValue) {
    // Parameter order matches field order here. The two RecyclerViews and six TextViews share
    // types, so a subclass that swaps two of them still compiles and binds the wrong views.
    super(_bindingComponent, _root, 0);
    this.chart = chart;
    this.groupNoData = groupNoData;
    this.higherBp = higherBp;
    this.higherBpTime = higherBpTime;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.lowerBp = lowerBp;
    this.lowerBpTime = lowerBpTime;
    this.recyclerDate = recyclerDate;
    this.recyclerMeasure = recyclerMeasure;
    this.tvNoDataFound = tvNoDataFound;
    this.tvTitleStatusValue = tvTitleStatusValue;
  }
}
