/*
 * Tokens and account fields that the OTP check reply carries in its result object.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * newUser is filled from the JSON key "profileExist", not from a "newUser" key.
 */
data class VerifyOtpResult(
    @SerializedName("jwtToken") val jwtToken: String?,
    @SerializedName("mobileNumber") val mobileNumber: String?,
    @SerializedName("refreshToken") val refreshToken: String?,
    @SerializedName("tokenType") val tokenType: String?,
    @SerializedName("profileExist") val newUser: Boolean?
)
