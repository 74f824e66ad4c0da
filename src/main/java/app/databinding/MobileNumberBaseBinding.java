/*
 * Holds references for a mobile-number entry screen: a send button, the number edit field inside
 * its TextInputLayout, an error text, and two nested bindings for the included error and progress
 * layouts. Everything is assigned once in the constructor and stays fixed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class MobileNumberBaseBinding extends ViewDataBinding {
  public final Button sendOtpButton;

  public final BaseLinearBinding errorLayout;

  public final EditText mobileNumberEdit;

  public final RootLayoutBinding progressLayout;

  public final TextInputLayout textInputLayout;

  public final TextView errorText;

  public MobileNumberBaseBinding(Object _bindingComponent, View _root,
      Button sendOtpButton, BaseLinearBinding errorLayout, EditText mobileNumberEdit,
      RootLayoutBinding progressLayout, TextInputLayout textInputLayout, TextView errorText) {
    // The 2 is the local-field count passed to ViewDataBinding; the shown base bindings that have
    // no nested bindings pass 0 here.
    super(_bindingComponent, _root, 2);
    this.sendOtpButton = sendOtpButton;
    this.errorLayout = errorLayout;
    this.mobileNumberEdit = mobileNumberEdit;
    this.progressLayout = progressLayout;
    this.textInputLayout = textInputLayout;
    this.errorText = errorText;
  }
}
