package com.zalvaria.data.api.model

import l9.SerializedName

/**
 * Both fields are nullable; a reply without a status still parses, so callers cannot assume status
 * is present.
 */
data class UpdateProfileResponse(
    @SerializedName("description") val description: String?,
    @SerializedName("status") val status: String?
)
