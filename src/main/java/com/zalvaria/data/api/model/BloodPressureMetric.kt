/*
 * Gson-mapped blood pressure reading: diastolic and systolic integers, a Long timestamp and a
 * watch name, all nullable.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

data class BloodPressureMetric(
    @SerializedName("diastolicBP")
    val diastolicBP: Int?,
    @SerializedName("systolicBP")
    val systolicBP: Int?,
    @SerializedName("timeStamp")
    val timeStamp: Long?,
    @SerializedName("watchName")
    val watchName: String?
)
