package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * The only non-null field, so a request cannot be built without a refresh token.
 */
data class RefreshTokenRequest(
    @SerializedName("refreshToken") val refreshToken: String
)
