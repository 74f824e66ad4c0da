/*
 * Collects a phone number and sends a friend request for it. The send button starts disabled and
 * is toggled by a text watcher, which passes each edit to the view model and checks validity
 * again. A debounced click sends a JSON body with the trimmed number, but only when
 * validateAndSendOtp returns true. The response observer shows an error dialogue on failure, or
 * else navigates to the friends destination with a digits-only number and shows a success
 * dialogue.
 */
package com.zalvaria.ui.fragment

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.zalvaria.viewmodels.AddFriendViewModel
import com.pristyn.exact.R
import app.dashboard.BaseFragment
import com.google.gson.JsonObject
import app.databinding.MobileNumberBaseBinding
import app.display.disableButton
import app.display.enableButton
import app.display.setDebouncedClick
import app.listeners.CallbackDispatcher2

class AddFriend : BaseFragment() {
    private val viewModel by lazy { getViewModel(AddFriendViewModel::class.java, this) }
    lateinit var binding: MobileNumberBaseBinding

    override fun setupViews() {
        binding = inflateBinding() as MobileNumberBaseBinding
        binding.sendOtpButton.disableButton()
        // The request body holds one "phoneNumber" property with the trimmed text as typed,
        // non-digits included; only the navigation argument below strips them.
        binding.sendOtpButton.setDebouncedClick {
            if (viewModel.validateAndSendOtp()) {
                viewModel.sendFriendRequest(
                    JsonObject().apply {
                        addProperty("phoneNumber", binding.mobileNumberEdit.text.toString()
                            .trim())
                    }
                )
            }
        }
        viewModel.sendFriendRequestResponse.observe(viewLifecycleOwner) {
            // On failure the error dialogue shows the response description and the observer
            // returns early, so no navigation happens.
            if (!it.isSuccess()) {
                showDialogue(it.description, isError = true)
                return@observe
            }
            // The regex removes every non-digit, so "+91 98-76" becomes "919876" before it is put
            // under "mobileNumber".
            navigate(R.id.friends,
                bundleOf("mobileNumber" to binding.mobileNumberEdit.text.toString()
                    .trim()
                    .replace("[^\\d]".toRegex(), "")))
            showDialogue("Request Sent successfully", isError = false)
        }
        viewModel.customProgressBar.observe(viewLifecycleOwner, CallbackDispatcher2(this, 18))
        binding.mobileNumberEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, clearing included: valid input enables the button, hides the
            // error text and uses the gray hint color, while invalid input disables the button,
            // shows the error and uses the high color.
            override fun afterTextChanged(editable: Editable) {
                viewModel.mobileTextChanged(editable.toString())
                if (viewModel.isInputFieldsValid()) {
                    binding.sendOtpButton.enableButton()
                    binding.errorText.visibility = View.GONE
                    binding.textInputLayout.setHintTextColor(ColorStateList.valueOf(
                        resources.getColor(R.color.gray)))
                } else {
                    binding.sendOtpButton.disableButton()
                    binding.errorText.visibility = View.VISIBLE
                    binding.textInputLayout.setHintTextColor(ColorStateList.valueOf(
                        resources.getColor(R.color.high)))
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.fragment_add_friend

}
