/*
 * Holds one SwitchCompat reference, set once by the constructor; the 0 passed to ViewDataBinding
 * means it tracks no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBaseBinding extends ViewDataBinding {
  public final SwitchCompat toggleSwitch;

  public SwitchBaseBinding(Object _bindingComponent, View _root,
      SwitchCompat toggleSwitch) {
    super(_bindingComponent, _root, 0);
    this.toggleSwitch = toggleSwitch;
  }
}
