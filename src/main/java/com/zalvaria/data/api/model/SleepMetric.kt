package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Sleep durations are strings while the timestamp is a Long.
 */
data class SleepMetric(
    @SerializedName("deepSleep") val deepSleep: String?,
    @SerializedName("lightSleep") val lightSleep: String?,
    @SerializedName("timeStamp") val timeStamp: Long?,
    @SerializedName("watchName") val watchName: String?
)
