/*
 * Abstract binding that holds two Buttons, a plain View and two TextViews as final fields;
 * subclasses supply them from their mapped views and the base stores them as given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBaseBinding
  extends ViewDataBinding
{
  public final Button leftButton;
  public final Button rightButton;
  public final View centerView;
  public final TextView primaryText;
  public final TextView secondaryText;
  
  public ButtonPairBaseBinding(Object paramObject, View paramView, Button paramButton1, Button paramButton2, View paramView2, TextView paramTextView1, TextView paramTextView2)
  {
    // The 0 means no observable local fields are tracked.
    super(paramObject, paramView, 0);
    this.leftButton = paramButton1;
    this.rightButton = paramButton2;
    this.centerView = paramView2;
    this.primaryText = paramTextView1;
    this.secondaryText = paramTextView2;
  }
}
