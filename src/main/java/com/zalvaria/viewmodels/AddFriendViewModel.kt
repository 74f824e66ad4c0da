/*
 * Validates a ten-digit mobile number typed into the add-friend screen and sends friend requests
 * through the repository. mobileTextChanged stores the input, and validateAndSendOtp checks it
 * through isInputFieldsValid and isValidMobile and sets the error text. sendFriendRequest maps
 * each ApiResult state to the progress bar and posts a successful response body to
 * sendFriendRequestResponse.
 */
package com.zalvaria.viewmodels

import android.app.Application
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import app.analytics.AnalyticsTracker
import app.dao.ProfileRepository
import com.google.gson.JsonObject
import app.network.api.ApiResult
import persistence.PersistenceDataSource

import com.zalvaria.data.api.model.BaseModelResponse

class AddFriendViewModel(private val repository: ProfileRepository,
                         private val defaultPersistenceDataSource: PersistenceDataSource,
                         application: Application, private val firebaseAnalyticsHelper: AnalyticsTracker
) : BaseViewModel(application) {

    var mobileNumber : String ? = null
    private val MOBILE_INPUT_LENGTH = 10
    private var mobileNumberInputErrorMessage: MutableLiveData<String>? = null
    val sendFriendRequestResponse = MutableLiveData<BaseModelResponse>()

    /**
     * isValidMobile method is used to validate the mobile field.
     *
     * @param mobileNumber user mobile number
     * @return boolean value true or false
     */
    private fun isValidMobile(mobileNumber: String?): Boolean {
        // Every check uses the trimmed number: " 9876543210 " passes, while "0000000000", nine
        // digits, letters or null fail.
        if (mobileNumber != null) {
            if (mobileNumber.trim().length == MOBILE_INPUT_LENGTH) {
                if (TextUtils.isDigitsOnly(mobileNumber.trim())) {
                    return "0000000000" != mobileNumber.trim()
                }
            }
        }
        return false
    }

    /**
     * Logs the AddFriendSucess event, using that same name as its screenName.
     */
    fun eventAddFriendSuccess() {
        val bundle = Bundle()
        bundle.putString("screenName","AddFriendSucess")
        firebaseAnalyticsHelper.logEvent("AddFriendSucess", bundle)
    }
    fun sendFriendRequest(jsonObject: JsonObject) {
        // Only Initial shows the progress bar; Loading, Failure and Success hide it, and only
        // Success posts its data.
        repository.sendFriendRequest(jsonObject) { response ->
            when (response) {
                is ApiResult.Loading -> {
                    setCustomProgressBar(false)
                }
                is ApiResult.Failure -> {
                    setCustomProgressBar(false)
                }
                ApiResult.Initial -> setCustomProgressBar(true)
                is ApiResult.Success -> {
                    setCustomProgressBar(false)
                    sendFriendRequestResponse.postValue(response.data)
                }
            }
        }
    }
    /**
     * validateAndSendOtp method is inputs validation.
     *
     */
    fun validateAndSendOtp(): Boolean {
        // Returns the validation result and sets the error text, empty when valid and a prompt
        // otherwise; it sends nothing itself.
        var checkFieldsValidation = false
        if (isInputFieldsValid()) {
            checkFieldsValidation = true
            setMobileInputErrorMessage("")
        } else {
            checkFieldsValidation = false
            setMobileInputErrorMessage("Please enter valid mobile number")
        }
        return checkFieldsValidation
    }
    /**
     * setMobileInputErrorMessage method is used to set a error message.
     *
     * @param errorMessage error message
     */
    private fun setMobileInputErrorMessage(errorMessage: String) {
        // Because of the safe call, nothing is written while the LiveData field is null.
        mobileNumberInputErrorMessage?.value = errorMessage
    }

    /**
     * isInputFieldsValid method is used to check the inputs.
     *
     * @return boolean value true or false
     */
    fun isInputFieldsValid(): Boolean {
        return isValidMobile(mobileNumber)
    }

    fun mobileTextChanged(mobileNumber: String?) {
        // Null input is stored as an empty string, which isValidMobile rejects because its length
        // is not ten.
        this.mobileNumber =mobileNumber?:""
    }

}
