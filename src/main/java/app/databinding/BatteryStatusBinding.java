package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvaria.util.BatteryProgress;

/**
 * Base exposing the battery screen's rows, labels, progress view and switch.
 */
public abstract class BatteryStatusBinding extends ViewDataBinding {
  public final BatteryProgress batteryProgress;

  public final TextView labelText1;

  public final TextView labelText2;

  public final TextView labelText3;

  public final TextView labelText4;

  public final TextView labelText5;

  public final TextView labelText6;

  public final TextView labelText7;

  public final ConstraintLayout rowLayout1;

  public final ConstraintLayout rowLayout10;

  public final ConstraintLayout rowLayout11;

  public final ConstraintLayout rowLayout12;

  public final ConstraintLayout rowLayout13;

  public final ConstraintLayout rowLayout2;

  public final ConstraintLayout rowLayout3;

  public final ConstraintLayout rowLayout4;

  public final ConstraintLayout rowLayout5;

  public final ConstraintLayout rowLayout6;

  public final ConstraintLayout rowLayout7;

  public final ConstraintLayout rowLayout8;

  public final ConstraintLayout rowLayout9;

  public final SwitchCompat toggleSwitch;

  /**
   * Subclasses must pass views in this parameter order, which differs from field order: rowLayout7
   * to 11 come after batteryProgress and 12 and 13 come last.
   */
  public BatteryStatusBinding(Object _bindingComponent, View _root,
      ConstraintLayout rowLayout1, ConstraintLayout rowLayout2, ConstraintLayout rowLayout3,
      ConstraintLayout rowLayout4, ConstraintLayout rowLayout5, ConstraintLayout rowLayout6,
      BatteryProgress batteryProgress, ConstraintLayout rowLayout7, ConstraintLayout rowLayout8,
      ConstraintLayout rowLayout9, ConstraintLayout rowLayout10, ConstraintLayout rowLayout11,
      TextView labelText1, TextView labelText2, TextView labelText3, SwitchCompat toggleSwitch,
      TextView labelText4, TextView labelText5, TextView labelText6, TextView labelText7,
      ConstraintLayout rowLayout12, ConstraintLayout rowLayout13) {
    // Zero observed fields, so data changes do not trigger rebinds by themselves.
    super(_bindingComponent, _root, 0);
    this.batteryProgress = batteryProgress;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.rowLayout1 = rowLayout1;
    this.rowLayout10 = rowLayout10;
    this.rowLayout11 = rowLayout11;
    this.rowLayout12 = rowLayout12;
    this.rowLayout13 = rowLayout13;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.rowLayout5 = rowLayout5;
    this.rowLayout6 = rowLayout6;
    this.rowLayout7 = rowLayout7;
    this.rowLayout8 = rowLayout8;
    this.rowLayout9 = rowLayout9;
    this.toggleSwitch = toggleSwitch;
  }
}
