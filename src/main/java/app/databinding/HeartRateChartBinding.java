/*
 * Declares the views of a chart layout as final public fields: an MPAndroidChart BarChart with a
 * constraint Group, two image views, two RecyclerViews and five text views. Subclasses find these
 * views and pass them in. The zero given to ViewDataBinding registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

public abstract class HeartRateChartBinding extends ViewDataBinding {

        public final BarChart chart;
    /**
     * Setting a ConstraintLayout Group's visibility applies that visibility to every view it
     * references, so callers can show or hide them as one unit.
     */
    public final Group chartGroup;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final RecyclerView recyclerDate;
    public final RecyclerView paramRecycler;
    public final TextView heartRateText;
    public final TextView resultText;
    public final TextView detailedText;
    public final TextView descText;
    public final TextView numberText;

  public HeartRateChartBinding(Object _bindingComponent, View _root, BarChart chart, Group chartGroup, ImageView ivLeft, ImageView ivRight, RecyclerView recyclerDate, RecyclerView paramRecycler, TextView heartRateText, TextView resultText, TextView detailedText, TextView descText, TextView numberText
    ) {
        super(_bindingComponent, _root, 0 );
                this.chart = chart;
  this.chartGroup = chartGroup;
  this.ivLeft = ivLeft;
  this.ivRight = ivRight;
  this.recyclerDate = recyclerDate;
  this.paramRecycler = paramRecycler;
  this.heartRateText = heartRateText;
  this.resultText = resultText;
  this.detailedText = detailedText;
  this.descText = descText;
  this.numberText = numberText;
      }
  }
