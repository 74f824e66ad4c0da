/*
 * Gson model of the OTP check reply; any token data sits in the nullable result.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
    @SerializedName("description") val description: String?,
    @SerializedName("result") val result: VerifyOtpResult?,
    @SerializedName("status") val status: String?
)
