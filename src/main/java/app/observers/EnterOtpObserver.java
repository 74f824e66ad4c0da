/*
 * One observer class serves two streams of the OTP entry screen, and the `type` given at
 * construction picks which one. Type 0 receives the send-OTP response and starts the fragment's
 * countdown timer once a non-null response arrives. Every other type receives a one-shot event
 * whose Boolean content shows or hides the progress overlay. Both branches read state held by the
 * fragment, its countDownTimer and its binding, and these must be assigned before the first
 * emission or the check throws.
 */
package app.observers;

import android.os.CountDownTimer;
import android.view.View;

import app.databinding.AbstractOtpVerifyBinding;
import app.databinding.RootLayoutBinding;
import app.events.OnceEvent;
import kotlin.jvm.internal.Intrinsics;

import com.zalvaria.data.api.model.SendOtpResponse;
import com.zalvaria.ui.fragment.EnterOTPFragment;

public final class EnterOtpObserver implements androidx.lifecycle.Observer {
    /**
     * Branch selector for onChanged: 0 handles send-OTP responses, and any other value is treated
     * as the progress event.
     */
    public final int type;
    public final EnterOTPFragment fragment;

    public EnterOtpObserver(EnterOTPFragment enterOTPFragment, int i) {
        this.type = i;
        this.fragment = enterOTPFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.type;
        View view = null;
        switch (kind) {
            case 0:
                EnterOTPFragment enterOTPFragment = this.fragment;
                SendOtpResponse sendOtpResponse = (SendOtpResponse) obj;
                int sentInit = EnterOTPFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(enterOTPFragment, "this$0");
                // A null emission does nothing, so the timer starts only when a response object is
                // actually delivered.
                if (sendOtpResponse != null) {
                    CountDownTimer countDownTimer = enterOTPFragment.countDownTimer;
                    // The timer is a late-initialised property, so an emission arriving before the
                    // fragment assigns it throws UninitializedPropertyAccessException instead of
                    // being skipped.
                    if (countDownTimer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
                        throw null;
                    }
                    countDownTimer.start();
                    return;
                }
                return;
            default:
                EnterOTPFragment enterOTPFragment2 = this.fragment;
                // The cast assumes this branch is only registered on a stream of OnceEvent whose
                // content is a Boolean.
                OnceEvent onceEvent = (OnceEvent) obj;
                int progressInit = EnterOTPFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(enterOTPFragment2, "this$0");
                AbstractOtpVerifyBinding abstractOtpVerifyBinding = enterOTPFragment2.binding;
                if (abstractOtpVerifyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RootLayoutBinding rootLayoutBinding = abstractOtpVerifyBinding.progressLayout;
                // A missing progress layout leaves view null, so the emission is ignored rather
                // than failing.
                if (rootLayoutBinding != null) {
                    view = rootLayoutBinding.rootLayout;
                }
                if (view != null) {
                    // true maps to VISIBLE (0) and false to GONE (8), so the hidden overlay takes
                    // no layout space.
                    view.setVisibility(((Boolean) onceEvent.getContent()).booleanValue() ? 0 : 8);
                    return;
                }
                return;
        }
    }
}
