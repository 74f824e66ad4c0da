/*
 * Abstract binding that exposes one screen's views as public final fields: a BatteryProgress
 * slider, seven TextViews, thirteen ConstraintLayouts and one SwitchCompat. A concrete subclass
 * finds the views and passes them to the constructor. The constructor only stores each reference
 * and does not read or change any view. Because each field is final and set once, the references
 * stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvaria.util.BatteryProgress;

public abstract class BatteryStatusBinding extends ViewDataBinding {
  public final BatteryProgress slider;

  /**
   * Seven TextView fields run from here to wearingPositionText. They share one type, so only the
   * order of constructor arguments decides which view each field holds.
   */
  public final TextView percentText;

  public final TextView tvValue;

  public final TextView heartRateAlarmText;

  public final TextView tvIntensity;

  public final TextView tvTempAlarm;

  public final TextView themeText;

  public final TextView wearingPositionText;

  /**
   * Thirteen ConstraintLayout fields start here. As with the TextViews, a subclass that swaps two
   * of its arguments still compiles but binds the wrong container.
   */
  public final ConstraintLayout alarmClockLayout;

  public final ConstraintLayout takePhotoLayout;

  public final ConstraintLayout tempAlarmLayout;

  public final ConstraintLayout watchFacesLayout;

  public final ConstraintLayout wearingPositionLayout;

  public final ConstraintLayout disconnectLayout;

  public final ConstraintLayout dontDistrubLayout;

  public final ConstraintLayout findDeviceLayout;

  public final ConstraintLayout healthMonitoringLayout;

  public final ConstraintLayout heartRateAlarmLayout;

  public final ConstraintLayout resetLayout;

  public final ConstraintLayout screenIntencityLayout;

  public final ConstraintLayout sedentaryLayout;

  /**
   * This is the only switch in the binding; callers reach it directly through this reference.
   */
  public final SwitchCompat raiseSwitch;

  /**
   * Subclasses must pass views in this parameter order, which differs from field order: resetLayout
   * to tempAlarmLayout come after slider, and watchFacesLayout and wearingPositionLayout last.
   */
  public BatteryStatusBinding(Object _bindingComponent, View _root,
      ConstraintLayout alarmClockLayout, ConstraintLayout disconnectLayout, ConstraintLayout dontDistrubLayout,
      ConstraintLayout findDeviceLayout, ConstraintLayout healthMonitoringLayout, ConstraintLayout heartRateAlarmLayout,
      BatteryProgress slider, ConstraintLayout resetLayout, ConstraintLayout screenIntencityLayout,
      ConstraintLayout sedentaryLayout, ConstraintLayout takePhotoLayout, ConstraintLayout tempAlarmLayout,
      TextView percentText, TextView tvValue, TextView heartRateAlarmText, SwitchCompat raiseSwitch,
      TextView tvIntensity, TextView tvTempAlarm, TextView themeText, TextView wearingPositionText,
      ConstraintLayout watchFacesLayout, ConstraintLayout wearingPositionLayout) {
    // A local field count of zero tells ViewDataBinding that this binding observes no data fields,
    // so it keeps no listener slots for them.
    super(_bindingComponent, _root, 0);
    // Each assignment is made by name, so the order of these lines does not matter. What matters
    // is that the arguments arrive in the parameter order given above.
    this.slider = slider;
    this.percentText = percentText;
    this.tvValue = tvValue;
    this.heartRateAlarmText = heartRateAlarmText;
    this.tvIntensity = tvIntensity;
    this.tvTempAlarm = tvTempAlarm;
    this.themeText = themeText;
    this.wearingPositionText = wearingPositionText;
    this.alarmClockLayout = alarmClockLayout;
    this.takePhotoLayout = takePhotoLayout;
    this.tempAlarmLayout = tempAlarmLayout;
    this.watchFacesLayout = watchFacesLayout;
    this.wearingPositionLayout = wearingPositionLayout;
    this.disconnectLayout = disconnectLayout;
    this.dontDistrubLayout = dontDistrubLayout;
    this.findDeviceLayout = findDeviceLayout;
    this.healthMonitoringLayout = healthMonitoringLayout;
    this.heartRateAlarmLayout = heartRateAlarmLayout;
    this.resetLayout = resetLayout;
    this.screenIntencityLayout = screenIntencityLayout;
    this.sedentaryLayout = sedentaryLayout;
    this.raiseSwitch = raiseSwitch;
  }
}
