/*
 * Holds an access token, a refresh token and a token type; each starts as an empty string but
 * stays nullable.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName as b_2

class RefreshTokenResponseResult {
    @b_2("accessToken")
    var accessToken: String? = ""

    @b_2("refreshToken")
    var refreshToken: String? = ""

    @b_2("tokenType")
    var tokenType: String? = ""
}
