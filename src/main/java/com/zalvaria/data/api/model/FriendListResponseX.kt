/*
 * Gson-mapped friend list response; unlike the base response, its fields are all nullable.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

data class FriendListResponseX(
    @SerializedName("description")
    val description: String?,
    @SerializedName("result")
    val result: List<FriendListResult>?,
    @SerializedName("status")
    val status: String?
)
