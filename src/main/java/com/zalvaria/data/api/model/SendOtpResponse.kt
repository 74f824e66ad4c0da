package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields are plain nullable strings.
 */
data class SendOtpResponse(
    @SerializedName("description")val description: String?,
    @SerializedName("status")val status: String?,

)
