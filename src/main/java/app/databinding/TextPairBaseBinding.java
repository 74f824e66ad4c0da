/*
 * Abstract binding that holds a title TextView and a subtitle TextView as final fields, assigned
 * once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding
  extends ViewDataBinding
{
  /**
   * Set in the static block rather than at declaration, so it is not a compile-time constant.
   */
  public static final int defaultFlag;
  public final TextView subtitleText;
  public final TextView titleText;
  
  static
  {
    defaultFlag = 0;
  }
  
  public TextPairBaseBinding(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramObject, paramView, 0);
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
  }
}
