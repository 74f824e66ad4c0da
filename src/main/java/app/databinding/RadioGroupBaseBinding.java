/*
 * Exposes eight RadioButton references that the constructor assigns once; since the fields are
 * final, a binding always points at the buttons it was built with.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with the eight unit radio buttons.
 */
public abstract class RadioGroupBaseBinding extends ViewDataBinding {
  public final RadioButton btnKm;

  public final RadioButton btnMile;

  public final RadioButton radioBtnC;

  public final RadioButton radioBtnCm;

  public final RadioButton radioBtnF;

  public final RadioButton radioBtnFt;

  public final RadioButton radioBtnKg;

  public final RadioButton radioBtnLb;

  public RadioGroupBaseBinding(Object _bindingComponent, View _root,
      RadioButton btnKm, RadioButton btnMile, RadioButton radioBtnC,
      RadioButton radioBtnCm, RadioButton radioBtnF, RadioButton radioBtnFt,
      RadioButton radioBtnKg, RadioButton radioBtnLb) {
    // A local-field count of 0 means ViewDataBinding reserves no observer slots for this binding.
    super(_bindingComponent, _root, 0);
    this.btnKm = btnKm;
    this.btnMile = btnMile;
    this.radioBtnC = radioBtnC;
    this.radioBtnCm = radioBtnCm;
    this.radioBtnF = radioBtnF;
    this.radioBtnFt = radioBtnFt;
    this.radioBtnKg = radioBtnKg;
    this.radioBtnLb = radioBtnLb;
  }
}
