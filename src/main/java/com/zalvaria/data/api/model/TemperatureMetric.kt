/*
 * Gson model of one temperature reading, with a Long timestamp and the name of the watch.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

data class TemperatureMetric(
    @SerializedName("temperature") val temperature: Double?,
    @SerializedName("timeStamp") val timeStamp: Long?,
    @SerializedName("watchName") val watchName: String?
)
