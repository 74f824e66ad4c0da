/*
 * Abstract binding that holds a single TextView for the feedback email text, assigned once by a
 * subclass; passing 0 to the base tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShareFeedbackBaseBinding
  extends ViewDataBinding
{
  public final TextView shareFeedbackEmailText;
  
  public ShareFeedbackBaseBinding(Object paramObject, View paramView, TextView paramTextView)
  {
    super(paramObject, paramView, 0);
    this.shareFeedbackEmailText = paramTextView;
  }
}
