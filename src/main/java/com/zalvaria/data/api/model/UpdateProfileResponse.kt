/*
 * Gson model of a profile-update reply, holding only a status and a description.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

data class UpdateProfileResponse(
    @SerializedName("description") val description: String?,
    @SerializedName("status") val status: String?
)
