/*
 * Abstract binding for a row with a label TextView, a ConstraintLayout container and a
 * SwitchCompat. The constructor stores the three passed views once and observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding extends ViewDataBinding {
  public final TextView labelText;

  public final ConstraintLayout heartRateAlarm;

  public final SwitchCompat toggleSwitch;

  public SwitchRowBinding(Object _bindingComponent, View _root,
      SwitchCompat toggleSwitch, ConstraintLayout heartRateAlarm, TextView labelText) {
    super(_bindingComponent, _root, 0);
    // Parameter order is switch, layout, label. All three types differ, so a misordered call fails
    // to compile.
    this.toggleSwitch = toggleSwitch;
    this.heartRateAlarm = heartRateAlarm;
    this.labelText = labelText;
  }
}
