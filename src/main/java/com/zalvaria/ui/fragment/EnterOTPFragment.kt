/*
 * Shows the number passed under "mobile" with a highlighted +91 prefix, starts a 90-second
 * countdown, and lets the user resend or verify the code. Each OTP edit is pushed to the
 * ViewModel. When its length equals getOtpLength, verify is enabled and resend is hidden. A verify
 * click calls verifyOtp and then enterOtpNumber, but only when validateAndVerifyOtp passes.
 * Results, errors and progress come back through ViewModel streams observed against the view
 * lifecycle.
 */
package com.zalvaria.ui.fragment

import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.dashboard.BaseFragment
import app.databinding.AbstractOtpVerifyBinding
import app.display.disableButton
import app.display.enableButton
import app.display.setDebouncedClick
import app.observers.EnterOtpObserver
import app.observers.EnterOtpResultObserver
import app.observers.OtpCountDownTimer
import com.zalvaria.viewmodels.SendOtpViewModel
import com.pristyn.exact.R

class EnterOTPFragment : BaseFragment() {
    lateinit var binding: AbstractOtpVerifyBinding
    val sendOtpViewModel by lazy { getViewModel(SendOtpViewModel::class.java, this) } // ViewModel
    /**
     * Created and started in setupViews; resend cancels it.
     */
    lateinit var countDownTimer: OtpCountDownTimer

    override fun getLayoutId(): Int {
        return R.layout.fragment_enter_otp
    }

    override fun setupViews() {
        binding = inflateBinding() as AbstractOtpVerifyBinding
        val mobileNumber: String? = arguments?.getString("mobile")
        binding.verifyButton.disableButton()
        // A string template always yields a non-null String, so the check below always applies the
        // span.
        val mobileText: String? = "+91$mobileNumber"
        val fullText = "Enter the 4-digit code sent to your mobile number $mobileText to proceed"
        val spannable = SpannableStringBuilder(fullText)
        if (mobileText != null) {
            // indexOf returns the first match, and the number appears once in fullText, so the
            // span covers exactly [start, start + length).
            val mobileStart = fullText.indexOf(mobileText)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorAccent)),
                mobileStart,
                fullText.indexOf(mobileText) + mobileText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE above keeps text inserted at either edge from taking the accent
        // color.
        binding.titleText.setText(spannable)

        // 1.5 * 60 * 1000 is the Double 90000.0, truncated to 90000 ms, which is 90 seconds.
        countDownTimer = OtpCountDownTimer(this, (1.5 * 60 * 1000).toLong())
        countDownTimer.start()
        binding.resendText.setDebouncedClick {
            // The running timer is stopped before a new code is requested; sendOtp gets the
            // argument number rather than a ViewModel field.
            countDownTimer.cancel()
            sendOtpViewModel.sendOtp(mobileNumber)
        }
        sendOtpViewModel.sendOtpLiveData.observe(viewLifecycleOwner, EnterOtpObserver(this,0))
        binding.verifyButton.setDebouncedClick {
            if (sendOtpViewModel.validateAndVerifyOtp()) {
                // Call ViewModel's verifyOtp method.
                sendOtpViewModel.verifyOtp(mobileNumber)
                sendOtpViewModel.enterOtpNumber()
            }
        }
        sendOtpViewModel.verifyOtpLiveData.observe(viewLifecycleOwner, EnterOtpResultObserver(this,0))
        // The safe call skips observing if customProgressBar is null.
        sendOtpViewModel.customProgressBar?.observe(viewLifecycleOwner, EnterOtpObserver(this,1))
        sendOtpViewModel.errorLiveData.observe(viewLifecycleOwner, EnterOtpResultObserver(this,1))

        // Setup OTP input view
        binding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                sendOtpViewModel.otpTextChanged(s.toString())
                // With a length of 4, "123" keeps verify disabled and resend visible, and "1234"
                // enables verify and hides resend.
                if (s.toString().length == sendOtpViewModel.getOtpLength()) {
                    binding.verifyButton.enableButton()
                    binding.resendText.visibility = View.GONE
                } else {
                    binding.verifyButton.disableButton()
                    binding.resendText.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /** Read by the screen's observers when they start. */
        const val CLASS_INIT = 0
    }
}
