package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Start and end times are strings while the timestamp is a Long, so they need separate parsing.
 */
data class StepsMetric(
    @SerializedName("calories") val calories: Int?,
    @SerializedName("distance") val distance: Int?,
    @SerializedName("endTime") val endTime: String?,
    @SerializedName("startTime") val startTime: String?,
    @SerializedName("stepCount") val stepCount: Int?,
    @SerializedName("timeStamp") val timeStamp: Long?,
    @SerializedName("watchName") val watchName: String?
)
