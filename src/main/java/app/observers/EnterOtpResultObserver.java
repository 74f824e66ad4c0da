/*
 * Handles the outcome of OTP verification for the OTP entry screen, with `type` choosing the
 * branch. Type 0 shows the verify response's description as a message and, when the status is
 * "Success", navigates onward. Every other type shows a String error message. On success the flow
 * first goes to the prominent disclosure screen unless the persisted flag "is_prominent_visited"
 * is true. Only when that flag is true does it go to the device search screen, passing an
 * isNewUser argument. All state lives in the shared fragment and the persistence store, and this
 * observer keeps none of its own.
 */
package app.observers;

import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.data.api.model.VerifyOtpResponse;
import com.zalvaria.data.api.model.VerifyOtpResult;
import com.zalvaria.ui.fragment.EnterOTPFragment;

public final class EnterOtpResultObserver implements androidx.lifecycle.Observer {
    /**
     * 0 selects the verify-response branch, and any other value selects the plain error-message
     * branch.
     */
    public final int type;
    public final EnterOTPFragment fragment;

    public EnterOtpResultObserver(EnterOTPFragment enterOTPFragment, int i) {
        this.type = i;
        this.fragment = enterOTPFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.type;
        EnterOTPFragment enterOTPFragment = this.fragment;
        switch (kind) {
            case 0:
                VerifyOtpResponse verifyOtpResponse = (VerifyOtpResponse) obj;
                int verifyInit = EnterOTPFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(enterOTPFragment, "this$0");
                // The description is shown whatever the status, so a non-success response that
                // carries a description still reaches the user.
                if (verifyOtpResponse != null) {
                    String description = verifyOtpResponse.getDescription();
                    if (description != null) {
                        enterOTPFragment.showMessage(description);
                    }
                }
                // The false argument makes the match case-sensitive, so only the exact text
                // "Success" navigates; a null status fails the comparison without throwing.
                if (verifyOtpResponse != null && kotlin.text.StringsKt.equals(verifyOtpResponse.getStatus(), "Success", false)) {
                    // The permission disclosure comes once, before the watch search asks for permissions.
                    if (!Boolean.TRUE.equals(persistence.PersistenceDataSource.getInstance(enterOTPFragment.requireContext()).getBoolean("is_prominent_visited"))) {
                        // Returning right after this navigation means the device search navigation
                        // below is not issued for the same emission.
                        androidx.navigation.fragment.NavHostFragment.findNavController(enterOTPFragment).navigate(com.pristyn.exact.R.id.action_nav_otp_to_nav_prominent_disclosure);
                        return;
                    }
                    OtpToSearchDeviceDirections actionNavOtpToSearchDeviceFragment = new OtpToSearchDeviceDirections();
                    VerifyOtpResult result = verifyOtpResponse.getResult();
                    // isNewUser defaults to true when the result or its newUser flag is absent.
                    // For example, a result whose newUser is null still navigates with
                    // isNewUser=true.
                    boolean booleanValue = true;
                    if (result != null) {
                        Boolean bool = result.getNewUser();
                        if (bool != null) {
                            booleanValue = bool.booleanValue();
                        }
                    }
                    // Only isNewUser is put, so isFromDashboard stays absent, and getArguments
                    // writes it as false.
                    actionNavOtpToSearchDeviceFragment.args.put("isNewUser", Boolean.valueOf(booleanValue));
                    androidx.navigation.fragment.NavHostFragment.findNavController(enterOTPFragment).navigate(actionNavOtpToSearchDeviceFragment);
                    return;
                }
                return;
            default:
                // This branch expects a stream of String, and a null value shows nothing.
                String str = (String) obj;
                int errorInit = EnterOTPFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(enterOTPFragment, "this$0");
                if (str != null) {
                    enterOTPFragment.showMessage(str);
                    return;
                }
                return;
        }
    }
}
