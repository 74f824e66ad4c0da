/*
 * Abstract binding that holds a RadioGroup and three RadioButtons as final fields. The constructor
 * stores them once and observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
  public final RadioGroup radioGroup;

  public final RadioButton radioOne;

  public final RadioButton radioThree;

  public final RadioButton radioTwo;

  public RadioGroupBinding(Object _bindingComponent, View _root,
      RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RadioGroup radioGroup) {
    // Parameters list the buttons one, two, three, then the group. The buttons share a type, so
    // the caller's order decides which field holds which button.
    super(_bindingComponent, _root, 0);
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioGroup = radioGroup;
  }
}
