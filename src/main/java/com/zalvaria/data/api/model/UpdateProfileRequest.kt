/*
 * Gson request body for a profile update, with every field nullable.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Property stepsTarget is serialized under the JSON key "stepTarget", not under its own name.
 */
data class UpdateProfileRequest(
    @SerializedName("age") val age: Int?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("height") val height: Double?,
    @SerializedName("name") val name: String?,
    @SerializedName("sleepTarget") val sleepTarget: Int?,
    @SerializedName("stepTarget") val stepsTarget: Int?,
    @SerializedName("weight") val weight: Int?
)
