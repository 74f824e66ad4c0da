/*
 * Holds one step-count record from a named watch, with a numeric timestamp and sync flag.
 */
package com.zalvaria.model

data class Steps(
    var stepCount: String,
    var startTime: String,
    var endTime: String,
    var timeStamp: Long,
    var watchName: String,
    var calories: String,
    var distance: String,
    var isSyncData: Boolean = false
)
