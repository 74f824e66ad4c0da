package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Fields default to empty strings while still allowing null from the payload.
 */
class Result {
    @SerializedName("userId")
    var userId: String? = ""

    @SerializedName("name")
    var name: String? = ""

    @SerializedName("phoneNumber")
    var phoneNumber: String? = ""

}
