/*
 * Collects a mobile number, keeps the send button off until the ViewModel reports the input valid,
 * and builds a tappable privacy-policy sentence. Each edit goes through the ViewModel first, and
 * the button and error state are then set from its validity checks. A click calls sendOtp and then
 * enterMobileNumber, but only when validateAndSendOtp returns true. The ViewModel's streams are
 * observed against the view lifecycle, and the progress stream shows or hides an overlay.
 */
package com.zalvaria.ui.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.dashboard.BaseFragment
import app.databinding.AbstractLoginMobileBinding
import app.display.disableButton
import app.display.enableButton
import app.display.setDebouncedClick
import app.observers.ActionNavLoginToWebviewArgs
import app.observers.CheckedChangeListener
import app.observers.EnterNumberObserver
import com.zalvaria.viewmodels.SendOtpViewModel
import com.pristyn.exact.R

class EnterNumberFragment : BaseFragment() {
    /**
     * Assigned in setupViews, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractLoginMobileBinding
    /**
     * The lazy delegate fetches the ViewModel on first use in setupViews, not when the fragment is
     * constructed.
     */
    val sendOtpViewModel by lazy { getViewModel(SendOtpViewModel::class.java, this) } // ViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_enter_number
    }

    override fun setupViews() {
        // This must run before any listener below, because each of them reads binding.
        binding = inflateBinding() as AbstractLoginMobileBinding
        // The button starts disabled and is enabled only after the text watcher sees valid input.
        binding.sendOtpButton.disableButton()
        binding.sendOtpButton.isEnabled = false

        binding.sendOtpButton.setDebouncedClick {
            // sendOtp reads mobileNumber from the ViewModel, which the watcher below keeps current
            // through mobileTextChanged.
            if (sendOtpViewModel.validateAndSendOtp()){
                sendOtpViewModel.sendOtp(sendOtpViewModel.mobileNumber)
                sendOtpViewModel.enterMobileNumber()
            }
        }

        // Observe ViewModel responses
        sendOtpViewModel.sendOtpLiveData.observe(viewLifecycleOwner, EnterNumberObserver(this,0))
        // GONE removes the overlay from layout entirely, rather than leaving an invisible block.
        sendOtpViewModel.customProgressBar.observe(viewLifecycleOwner) { event ->
            binding.progressLayout.rootLayout.visibility = if (event.content) View.VISIBLE else View.GONE
        }
        sendOtpViewModel.errorLiveData.observe(viewLifecycleOwner, EnterNumberObserver(this,1))


        // Mobile number EditText change listener
        binding.mobileNumberField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The new text is pushed first so that both validity checks below see it rather
                // than the previous value.
                sendOtpViewModel.mobileTextChanged(s.toString())
                if (sendOtpViewModel.isMobileInputFieldsValid()) {
                    // If the mobile check passes but this one fails, the error is hidden but the
                    // button keeps whatever state it had.
                    if (sendOtpViewModel.isInputFieldsValid()) {
                        binding.sendOtpButton.enableButton()
                        binding.sendOtpButton.isEnabled = true
                    }
                    binding.errorText.visibility = View.GONE
                    val grayColor = resources.getColor(R.color.gray)
                    binding.textInputLayout.hintTextColor = ColorStateList.valueOf(grayColor)
                } else {
                    // Invalid input shows the error text and switches the hint to the high color
                    // until a later edit passes the mobile check.
                    binding.sendOtpButton.disableButton()
                    binding.errorText.visibility = View.VISIBLE
                    val highColor = resources.getColor(R.color.high)
                    binding.textInputLayout.hintTextColor = ColorStateList.valueOf(highColor)
                }
            }
        })

        // Setup privacy policy checkbox and link
        binding.privacyCheckBox.setOnCheckedChangeListener(CheckedChangeListener(this,2))
        val spannableString = SpannableString("By continuing, you agree to our Privacy Policy")
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The span navigates with a newly built ActionNavLoginToWebviewArgs each time it
                // is tapped.
                val action = ActionNavLoginToWebviewArgs()
                findNavController().navigate(action)
            }
        }
        // "Privacy Policy" covers characters 32 to 46 of the text
        spannableString.setSpan(clickableSpan, 32, 46, 0)
        // The end offset is exclusive: 32 + 14 characters gives 46, so any change to the sentence
        // means recomputing all three spans.
        spannableString.setSpan(ForegroundColorSpan(Color.GRAY), 32, 46, 0)
        spannableString.setSpan(UnderlineSpan(), 32, 46, 0)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
        // SPANNABLE keeps the spans attached when the text is set.
        binding.descriptionText.setText(spannableString, TextView.BufferType.SPANNABLE)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /** Read by the screen's observers when they start. */
        const val placeholderIndex = 0
    }
}
