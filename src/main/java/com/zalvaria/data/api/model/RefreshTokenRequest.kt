/*
 * Carries the refresh token, serialized under the key refreshToken; it cannot be null.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName as b_2

data class RefreshTokenRequest(
    @b_2("refreshToken") val refreshToken: String
)
