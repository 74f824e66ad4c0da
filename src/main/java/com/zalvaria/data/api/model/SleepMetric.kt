/*
 * Holds one sleep record per timestamp and watch, with deep and light sleep as strings and the
 * timestamp as a Long.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName as b_2

data class SleepMetric(
    @b_2("deepSleep") val deepSleep: String?,
    @b_2("lightSleep") val lightSleep: String?,
    @b_2("timeStamp") val timeStamp: Long?,
    @b_2("watchName") val watchName: String?
)
