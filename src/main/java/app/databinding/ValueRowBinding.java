/*
 * Abstract binding for a row with title, subtitle and value TextViews, a divider View and a root
 * ConstraintLayout. The constructor stores all five once and observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ValueRowBinding extends ViewDataBinding {
  public final View dividerView;

  public final TextView subtitleText;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView valueText;

  public ValueRowBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView subtitleText, TextView titleText,
      View dividerView, TextView valueText) {
    super(_bindingComponent, _root, 0);
    // The TextView parameters arrive as subtitle, title, then value, with the divider between
    // title and value. Callers must follow that order, because same-typed swaps still compile.
    this.dividerView = dividerView;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
