/*
 * Holds one step record from a named watch: count, start and end times, calories, distance and
 * duration; isSyncData defaults to false.
 */
package com.zalvaria.model

data class StepsHistory(
    var stepCount: Int,
    var startTime: Long,
    var endTime: Long,
    var timeStamp: Long,
    var watchName: String,
    var calories: Int,
    var distance: Int,
    var isSyncData: Boolean = false,
    var duration: Long
)
