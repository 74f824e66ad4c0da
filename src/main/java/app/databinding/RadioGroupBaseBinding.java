package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with exactly eight radio options, in fixed order 1 to 8.
 */
public abstract class RadioGroupBaseBinding extends ViewDataBinding {
  public final RadioButton radioOption1;

  public final RadioButton radioOption2;

  public final RadioButton radioOption3;

  public final RadioButton radioOption4;

  public final RadioButton radioOption5;

  public final RadioButton radioOption6;

  public final RadioButton radioOption7;

  public final RadioButton radioOption8;

  public RadioGroupBaseBinding(Object _bindingComponent, View _root,
      RadioButton radioOption1, RadioButton radioOption2, RadioButton radioOption3,
      RadioButton radioOption4, RadioButton radioOption5, RadioButton radioOption6,
      RadioButton radioOption7, RadioButton radioOption8) {
    // Passes 0 as the third argument, since there are no included bindings.
    super(_bindingComponent, _root, 0);
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioOption3 = radioOption3;
    this.radioOption4 = radioOption4;
    this.radioOption5 = radioOption5;
    this.radioOption6 = radioOption6;
    this.radioOption7 = radioOption7;
    this.radioOption8 = radioOption8;
  }
}
