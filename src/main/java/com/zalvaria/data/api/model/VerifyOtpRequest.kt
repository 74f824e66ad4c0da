/*
 * Gson request body pairing a mobile number with the OTP to check.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

data class VerifyOtpRequest(
    @SerializedName("mobileNumber") val mobileNumber: String?,
    @SerializedName("otp") val otp: String?
)
