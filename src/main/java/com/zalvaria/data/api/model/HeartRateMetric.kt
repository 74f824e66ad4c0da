package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * heartRate is Any?, so its numeric type is not fixed. Every field may be null.
 */
data class HeartRateMetric(
    @SerializedName("heartRate")
    val heartRate: Any?,
    @SerializedName("timeStamp")
    val timeStamp: Long?,
    @SerializedName("watchName")
    val watchName: String?
)
