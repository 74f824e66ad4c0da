package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every field, numeric ones included, is a nullable String, so any value absent from the payload
 * arrives as null.
 */
data class ProfileResult(
    @SerializedName("_id") val _id: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("age") val age: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("height") val height: String?,
    @SerializedName("weight") val weight: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("stepTarget") val stepTarget: String?,
    @SerializedName("sleepTarget") val sleepTarget: String?
)
