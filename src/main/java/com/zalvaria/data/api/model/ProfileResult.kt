/*
 * Holds a user profile as Gson maps it from JSON, with every field a nullable String, so numbers
 * such as age, height, weight and targets arrive as text.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName as b_2

data class ProfileResult(
    @b_2("_id") val _id: String?,
    @b_2("userId") val userId: String?,
    @b_2("name") val name: String?,
    @b_2("age") val age: String?,
    @b_2("gender") val gender: String?,
    @b_2("height") val height: String?,
    @b_2("weight") val weight: String?,
    @b_2("phoneNumber") val phoneNumber: String?,
    @b_2("stepTarget") val stepTarget: String?,
    @b_2("sleepTarget") val sleepTarget: String?
)
