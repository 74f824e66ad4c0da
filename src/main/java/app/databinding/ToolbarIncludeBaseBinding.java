/*
 * Holds a nested BatteryStatusBinding for the included toolbar layout and a ConstraintLayout for
 * content, both assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarIncludeBaseBinding extends ViewDataBinding {
  public final BatteryStatusBinding toolbarLayout;

  public final ConstraintLayout contentLayout;

  public ToolbarIncludeBaseBinding(Object _bindingComponent, View _root,
      BatteryStatusBinding toolbarLayout, ConstraintLayout contentLayout) {
    // Passes a local-field count of 1 to ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
  }
}
