/*
 * Abstract binding for an age item that holds the root ConstraintLayout and two TextViews, one for
 * the plain and one for the selected age text, as final fields set once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AgeSelectBaseBinding
  extends ViewDataBinding
{
  /**
   * Assigned in the static block rather than at declaration, so it is not a compile-time constant.
   */
  public static final int defaultFlag;
  public final TextView ageText;
  public final TextView ageTextSelected;
  public final ConstraintLayout rootLayout;
  
  static
  {
    defaultFlag = 0;
  }
  
  public AgeSelectBaseBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramObject, paramView, 0);
    this.rootLayout = paramConstraintLayout;
    this.ageText = paramTextView1;
    this.ageTextSelected = paramTextView2;
  }
}
