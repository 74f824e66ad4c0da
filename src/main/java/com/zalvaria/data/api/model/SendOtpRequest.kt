package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * The number may be null, so the request can be built without one.
 */
data class SendOtpRequest(
    @SerializedName("mobileNumber") val mobileNumber: String?
)
