/*
 * Base binding for a mobile-number login screen. It keeps the send button, privacy check box,
 * number field and its input layout, the two texts and two nested bindings as public final fields.
 * A subclass maps the views and passes them in, and the constructor only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractLoginMobileBinding extends ViewDataBinding {

	public final BaseLinearBinding errorLayout;
	public final RootLayoutBinding progressLayout;
	public final Button sendOtpButton;
	public final TextView descriptionText;
	public final EditText mobileNumberField;
	public final CheckBox privacyCheckBox;
	public final TextInputLayout textInputLayout;
	public final TextView errorText;

	public AbstractLoginMobileBinding(
			Object bindingComponent, View root, Button sendOtpButton, CheckBox privacyCheckBox, BaseLinearBinding errorLayout, EditText mobileNumberField, RootLayoutBinding progressLayout, TextView descriptionText, TextInputLayout textInputLayout, TextView errorText
	) {
		// Reserves two local field slots, matching the two nested bindings this class holds.
		super(bindingComponent, root, 2);

		this.sendOtpButton = sendOtpButton;
		this.privacyCheckBox = privacyCheckBox;
		this.errorLayout = errorLayout;
		this.mobileNumberField = mobileNumberField;
		this.progressLayout = progressLayout;
		this.descriptionText = descriptionText;
		this.textInputLayout = textInputLayout;
		this.errorText = errorText;
	}

}
