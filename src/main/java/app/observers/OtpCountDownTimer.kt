package app.observers

import android.os.CountDownTimer
import com.zalvaria.ui.fragment.EnterOTPFragment

/**
 * The resend countdown of the OTP screen: shows the time left, and lets the code be sent again
 * once it has run out.
 */
class OtpCountDownTimer(private val fragment: EnterOTPFragment, millis: Long) :
    CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        fragment.binding.timerText.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
        fragment.binding.resendText.isEnabled = false
    }

    override fun onFinish() {
        fragment.binding.timerText.text = "00:00"
        fragment.binding.resendText.isEnabled = true
    }
}
