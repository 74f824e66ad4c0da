/*
 * Handles LiveData values for the phone number entry screen, with the handler chosen by variant.
 * Branch 0 takes an OTP send response: it shows the response's description when there is one,
 * clears the view model's LiveData, and navigates onward with the mobile number in a Bundle. The
 * default branch shows any non-null message string. Both branches ignore null values.
 */
package app.observers;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.dashboard.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.data.api.model.SendOtpResponse;
import com.zalvaria.ui.fragment.EnterNumberFragment;
import com.pristyn.exact.R;

import androidx.navigation.fragment.NavHostFragment;

public final class EnterNumberObserver implements Observer {
    // Selects which OTP request handler runs.
    public final int variant;
    public final EnterNumberFragment fragment;

    public EnterNumberObserver(EnterNumberFragment enterNumberFragment, int variant) {
        this.variant = variant;
        this.fragment = enterNumberFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.variant) {
            case 0: {
                EnterNumberFragment enterNumberFragment = this.fragment;
                SendOtpResponse sendOtpResponse = (SendOtpResponse)object;
                int placeholderIndex = EnterNumberFragment.placeholderIndex;
                Intrinsics.checkNotNullParameter(enterNumberFragment, "this$0");
                if (sendOtpResponse != null) {
                    String description = sendOtpResponse.getDescription();
                    if (description != null) {
                        enterNumberFragment.showMessage(description);
                    }
                }
                if (sendOtpResponse != null) {
                    // Navigation happens for any non-null response, whether or not it had a
                    // description. The LiveData is cleared before the number is read and the
                    // navigation starts.
                    enterNumberFragment.getSendOtpViewModel().clearLiveData();
                    Bundle bundle = new Bundle();
                    // The number is passed under the "mobile" key, which is the name the
                    // destination has to read it by.
                    bundle.putString("mobile", enterNumberFragment.getSendOtpViewModel().getMobileNumber());
                    NavHostFragment.findNavController(enterNumberFragment).navigate(R.id.action_nav_login_to_nav_otp, bundle, null);
                }
                return;
            }
            default: {
                BaseFragment baseFragment = this.fragment;
                // Cast without a type check, so this variant must only observe String values.
                String message = (String)object;
                int placeholderIndex = EnterNumberFragment.placeholderIndex;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                if (message != null) {
                    baseFragment.showMessage(message);
                }
                return;
            }
        }
    }
}
