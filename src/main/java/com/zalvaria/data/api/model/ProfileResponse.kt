package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * result is null when the payload omits it, so callers should check status first.
 */
data class ProfileResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: ProfileResult?
)
