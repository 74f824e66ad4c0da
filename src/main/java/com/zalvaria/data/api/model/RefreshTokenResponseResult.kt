package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * All three fields default to empty strings and stay nullable, so absent and empty values both
 * occur.
 */
class RefreshTokenResponseResult {
    @SerializedName("accessToken")
    var accessToken: String? = ""

    @SerializedName("refreshToken")
    var refreshToken: String? = ""

    @SerializedName("tokenType")
    var tokenType: String? = ""
}
