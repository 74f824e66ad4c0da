/*
 * Carries a response's description, status and ProfileResult; any of them is null when the JSON
 * omits it.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName as b_2

data class ProfileResponse(
    @b_2("description")
    val description: String?,
    @b_2("status")
    val status: String?,
    @b_2("result")
    val result: ProfileResult?
)
