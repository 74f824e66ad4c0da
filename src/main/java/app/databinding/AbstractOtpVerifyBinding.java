/*
 * Base binding for a one-time-code screen. It holds the code entry view, the verify button, the
 * logo, the title, timer, resend and info texts, and two nested bindings as public final fields.
 * Each field is filled once from the constructor arguments a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

public abstract class AbstractOtpVerifyBinding extends ViewDataBinding {

	public final BaseLinearBinding errorLayout;
	public final ImageView logoImage;
	public final RootLayoutBinding progressLayout;
	public final TextView infoText;
	public final TextView resendText;
	public final TextView timerText;
	public final TextView titleText;
	public final Button verifyButton;
	public final OtpView otpView;

	public AbstractOtpVerifyBinding(
			Object bindingComponent, View root, Button verifyButton, TextView titleText, BaseLinearBinding errorLayout, ImageView logoImage, OtpView otpView, RootLayoutBinding progressLayout, TextView timerText, TextView resendText, TextView infoText
	) {
		// Two local field slots, matching the two nested bindings errorLayout and progressLayout.
		super(bindingComponent, root, 2);

		this.verifyButton = verifyButton;
		this.titleText = titleText;
		this.errorLayout = errorLayout;
		this.logoImage = logoImage;
		this.otpView = otpView;
		this.progressLayout = progressLayout;
		this.timerText = timerText;
		this.resendText = resendText;
		this.infoText = infoText;
	}

}
