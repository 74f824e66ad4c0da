/*
 * Drives a two-step phone login: the screen passes in the mobile number, the OTP text and the
 * privacy checkbox, and this view model checks them locally before requests go through
 * ProfileRepository. sendOtp and verifyOtp each give the repository a callback that maps every
 * ApiResult state to the BaseViewModel progress indicator and error LiveData. On success each
 * callback posts the response to LiveData the screen observes. A verified OTP also writes the
 * login session (mobile, logged-in flag, bearer and refresh tokens) to PersistenceDataSource.
 * Validation reads the mobileNumber and otp fields, so the text-change methods must run before the
 * validate methods.
 */
package com.zalvaria.viewmodels

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.dao.ProfileRepository
import app.events.OnceEvent
import app.network.api.ApiResult
import app.network.api.Callback
import persistence.PersistenceDataSource
import com.zalvaria.data.api.model.SendOtpRequest
import com.zalvaria.data.api.model.SendOtpResponse
import com.zalvaria.data.api.model.VerifyOtpRequest
import com.zalvaria.data.api.model.VerifyOtpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendOtpViewModel  constructor(
    private val repository: ProfileRepository,
    private val defaultPersistenceDataSource: PersistenceDataSource,
    application: Application,
    private val firebaseAnalyticsHelper: AnalyticsTracker

) : BaseViewModel(application) {
    /**
     * Exact digit count a mobile number must have after trimming; isValidMobile rejects any other
     * length.
     */
    private val MOBILE_INPUT_LENGTH = 10
    /**
     * Exact OTP length checked by isValidOtp and exposed to callers through getOtpLength.
     */
    private val OTP_LENGTH = 4
    private var mobileNumberInputErrorMessage: MutableLiveData<String>? = null
    private val sendOtpData = MutableLiveData<SendOtpResponse>()
    private val verifyOtpData = MutableLiveData<VerifyOtpResponse>()
    var mobileNumber: String? = null
    /**
     * Starts as an empty string, so isValidOtp fails until otpTextChanged stores four digits;
     * verifyOtp sends whatever value it holds at call time.
     */
    private var otp: MutableLiveData<String>? = MutableLiveData("")
    private var invalidOtpInputMessage: MutableLiveData<OnceEvent<String>>? = null
    var checkedPrivacy: Boolean = false

    /**
     * Read-only view of sendOtpData that receives the response posted on success, or null after
     * clearLiveData.
     */
    val sendOtpLiveData: LiveData<SendOtpResponse>
        get() = sendOtpData

    fun getOtpLength(): Int {
        return OTP_LENGTH
    }

    val verifyOtpLiveData: LiveData<VerifyOtpResponse>
        get() = verifyOtpData


    open fun mobileTextChanged(mobileNumber: String?) {
        // A null argument is stored as an empty string, which isValidMobile then rejects on
        // length.
        this.mobileNumber = mobileNumber ?: ""
    }


    /**
     * Updates the entered OTP
     *
     * @param otp entered OTP
     */
    open fun otpTextChanged(otp: String) {
        this.otp?.setValue(otp)
    }

    open fun updateCheckedPrivacy(isCheckedPrivacy: Boolean) {
        checkedPrivacy = isCheckedPrivacy
    }





    /**
     * Requires both a valid mobile number and a ticked privacy box; isMobileInputFieldsValid
     * checks the number alone.
     */
    open fun isInputFieldsValid(): Boolean {
        return isValidMobile(mobileNumber) &&
                checkedPrivacy
    }

    open fun isMobileInputFieldsValid(): Boolean {
        return isValidMobile(mobileNumber)
    }

    open fun clearLiveData() {
        // Uses setValue, which publishes at once and must be called on the main thread.
        sendOtpData.setValue(null)
    }

    fun enterMobileNumber() {
        val params = Bundle()
        params.putString("screenName", "FirstStepLogin")
        firebaseAnalyticsHelper.logEvent("ContinueButtonClick", params)
    }

    fun enterOtpNumber() {
        val params = Bundle()
        params.putString("screenName", "SecondStepLogin")
        firebaseAnalyticsHelper.logEvent("OtpButtonClick", params)
    }

    fun sendOtp(phoneNo: String?) {
        val otpRequest = SendOtpRequest(phoneNo)
        // The repository call starts in a new CoroutineScope on Dispatchers.IO; the callback
        // publishes with postValue, which works from a background thread.
        CoroutineScope(Dispatchers.IO).launch {
            repository.sendOtp(otpRequest, object : Callback<ApiResult<SendOtpResponse>> {
                override fun response(response: ApiResult<SendOtpResponse>): Unit =
                    when {
                        response is ApiResult.Success<SendOtpResponse> -> {
                            setCustomProgressBar(false)
                            sendOtpData.postValue(response.data)
                        }
                        response is ApiResult.Loading -> {
                            setErrorLiveData(response.error.message)
                            setCustomProgressBar(false)
                        }
                        response is ApiResult.Failure -> {
                            setCustomProgressBar(false)
                        }
                        // Initial shows the progress indicator; Success, Loading and Failure all
                        // hide it, so one of them must follow for it to go away.
                        response is ApiResult.Initial -> {
                            setCustomProgressBar(true)
                        }
                        else -> {}
                    }
            })
        }
    }

    /**
     * Only validates: it clears or sets the mobile error message and returns the result, leaving
     * the caller to decide whether to call sendOtp.
     */
    fun validateAndSendOtp(): Boolean {
        if (isMobileInputFieldsValid()) {
            setMobileInputErrorMessage("")
            return true
        }
        setMobileInputErrorMessage("Please enter valid mobile number")
        return false
    }

    /**
     * Example: an OTP of " 12a4" trims to "12a4" and passes the length check, but isDigitsOnly
     * fails, so the error message is set and false is returned.
     */
    fun validateAndVerifyOtp(): Boolean {
        if (isValidOtpInput()) {
            setInvalidOtpInputMessage("")
            return true
        }
        setInvalidOtpInputMessage("Enter Valid Otp")
        return false
    }

    /**
     * Sends the phone number with the current OTP value; this method checks neither of them, so
     * validateAndVerifyOtp is meant to run first.
     */
    fun verifyOtp(phoneNo: String?) {
        val otpRequest = VerifyOtpRequest(
            phoneNo,
            otp?.value
        )
        repository.verifyOtp(otpRequest, object : Callback<ApiResult<VerifyOtpResponse>> {
            override fun response(response: ApiResult<VerifyOtpResponse>) {
                when {
                    response is ApiResult.Success<VerifyOtpResponse> -> {
                        setCustomProgressBar(false)
                        verifyOtpData.postValue(response.data)
                        // Only a status exactly equal to "Success" stores the session; any other
                        // successful response is just posted to verifyOtpLiveData.
                        if(response.data.status.equals("Success")) {
                            // For a new user all stored data is cleared before the session keys
                            // are written, so the writes below survive the clear.
                            if (response.data.result?.newUser!!)
                                defaultPersistenceDataSource.clearData()
                            defaultPersistenceDataSource.putString("mobile", phoneNo!!)
                            defaultPersistenceDataSource.putBoolean(
                                "is_logged_in",
                                true
                            )
                            val accessToken = response.data.result?.jwtToken
                            Log.e("accesstokensave", "token")
                            defaultPersistenceDataSource.putString("bearer_token", accessToken)

                            // A missing refresh token is stored as an empty string.
                            val refreshToken= response.data.result?.refreshToken?:""
                            defaultPersistenceDataSource.putString("refresh_token", refreshToken)
                            // A profile on the server means it need not be created again.
                            defaultPersistenceDataSource.putBoolean("is_created", response.data.result?.newUser == true)
                        }

                    }

                    response is ApiResult.Loading -> {
                        setErrorLiveData(response.error.message)
                        setCustomProgressBar(false)
                        defaultPersistenceDataSource.putString("mac_address", "")
                    }
                    response is ApiResult.Failure -> {
                        setCustomProgressBar(false)
                    }
                    response is ApiResult.Initial -> {
                        setCustomProgressBar(true)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun isValidOtpInput(): Boolean {
        return isValidOtp(otp?.value)
    }

    private fun isValidOtp(otp: String?): Boolean {
        if (otp == null) {
            return false
        }
        // Trims characters up to and including space from both ends, so surrounding whitespace
        // does not count toward the length.
        val userInput = otp.trim { it <= ' ' }
        return if (userInput.length != OTP_LENGTH) {
            false
        } else TextUtils.isDigitsOnly(userInput)
    }

    private fun isValidMobile(mobileInput: String?): Boolean {
        if (mobileInput == null) {
            return false
        }
        val userInput = mobileInput.trim { it <= ' ' }
        // Example: " 9876543210 " trims to ten digits and passes; "98765 43210" has eleven
        // characters and fails; ten zeros pass the length and digit checks but are refused by the
        // last comparison.
        return if (userInput.length != MOBILE_INPUT_LENGTH) {
            false
        } else if (!TextUtils.isDigitsOnly(userInput)) {
            false
        } else userInput != "0000000000"
    }

    private fun setMobileInputErrorMessage(errorMessage: String) {
        mobileNumberInputErrorMessage?.setValue(errorMessage)
    }

    private fun setInvalidOtpInputMessage(errorMessage: String) {
        // Wraps the message in OnceEvent; both setters write through a safe call, so nothing is
        // published while the target LiveData field is null.
        invalidOtpInputMessage?.setValue(OnceEvent(errorMessage))
    }
}
