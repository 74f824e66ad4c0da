/*
 * Holds one step record from a watch: calories, distance and step count as nullable Ints, start
 * and end times as strings, and a Long timestamp.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName as b_2

data class StepsMetric(
    @b_2("calories") val calories: Int?,
    @b_2("distance") val distance: Int?,
    @b_2("endTime") val endTime: String?,
    @b_2("startTime") val startTime: String?,
    @b_2("stepCount") val stepCount: Int?,
    @b_2("timeStamp") val timeStamp: Long?,
    @b_2("watchName") val watchName: String?
)
