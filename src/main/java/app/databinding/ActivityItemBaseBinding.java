/*
 * Abstract binding for an activity list row that holds five TextViews as final fields. Subclasses
 * fill them from their mapped view array, and it keeps no dirty state of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityItemBaseBinding
  extends ViewDataBinding
{
  public final TextView activityTimeText;
  public final TextView activityTypeText;
  public final TextView dateText;
  public final TextView kiloMeterText;
  public final TextView timeText;
  
  public ActivityItemBaseBinding(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5)
  {
    // Passing 0 tells ViewDataBinding that this binding observes no local fields.
    super(paramObject, paramView, 0);
    this.activityTimeText = paramTextView1;
    this.activityTypeText = paramTextView2;
    this.dateText = paramTextView3;
    this.kiloMeterText = paramTextView4;
    this.timeText = paramTextView5;
  }
}
