/*
 * Holds typed references for a profile form made of rows for name, age, gender, height, weight,
 * steps and sleep. Each row has a ConstraintLayout and a value TextView. The form also has a name
 * EditText, a name arrow image, a continue button, and nested bindings for the included error and
 * progress layouts. All nineteen fields are final and are set by the constructor in parameter
 * order, so a subclass must pass its arguments in exactly that order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class UserProfileBaseBinding extends ViewDataBinding {
  public final ConstraintLayout ageLayout;

  public final Button continueButton;

  public final BaseLinearBinding errorLayout;

  public final EditText nameEdit;

  public final ConstraintLayout genderLayout;

  public final ConstraintLayout heightLayout;

  public final ConstraintLayout nameLayout;

  public final ImageView nameArrow;

  public final RootLayoutBinding progressLayout;

  public final ConstraintLayout stepsLayout;

  public final ConstraintLayout sleepLayout;

  public final TextView genderText;

  public final TextView heightText;

  public final TextView nameText;

  public final TextView ageText;

  public final TextView sleepText;

  public final TextView weightText;

  public final TextView stepsText;

  public final ConstraintLayout weightLayout;

  /**
   * Seven ConstraintLayout and seven TextView parameters share types, so swapping two of them
   * still compiles but wires the wrong row; UserProfileBinding2 relies on this exact order.
   */
  public UserProfileBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout ageLayout, Button continueButton, BaseLinearBinding errorLayout,
      EditText nameEdit, ConstraintLayout genderLayout, ConstraintLayout heightLayout,
      ConstraintLayout nameLayout, ImageView nameArrow, RootLayoutBinding progressLayout,
      ConstraintLayout stepsLayout, ConstraintLayout sleepLayout, TextView genderText,
      TextView heightText, TextView nameText, TextView ageText, TextView sleepText,
      TextView weightText, TextView stepsText, ConstraintLayout weightLayout) {
    // Passes a local-field count of 2 to ViewDataBinding.
    super(_bindingComponent, _root, 2);
    this.ageLayout = ageLayout;
    this.continueButton = continueButton;
    this.errorLayout = errorLayout;
    this.nameEdit = nameEdit;
    this.genderLayout = genderLayout;
    this.heightLayout = heightLayout;
    this.nameLayout = nameLayout;
    this.nameArrow = nameArrow;
    this.progressLayout = progressLayout;
    this.stepsLayout = stepsLayout;
    this.sleepLayout = sleepLayout;
    this.genderText = genderText;
    this.heightText = heightText;
    this.nameText = nameText;
    this.ageText = ageText;
    this.sleepText = sleepText;
    this.weightText = weightText;
    this.stepsText = stepsText;
    this.weightLayout = weightLayout;
  }
}
