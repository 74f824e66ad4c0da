/*
 * Gson-mapped blood oxygen reading; every field is nullable, and watchName is untyped.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

data class BloodOxygenMetric(
    @SerializedName("oxygen")
    val oxygen: Int?,
    @SerializedName("timeStamp")
    val timeStamp: Long?,
    @SerializedName("watchName")
    val watchName: Any?
)
