/*
 * Holds one watch's sleep record, where totals, start/end times and sleepData may be null.
 */
package com.zalvaria.model

data class Sleep(
    var lightSleep: String?,
    var deepSleep: String?,
    var startTime: Long?,
    var endTime: Long?,
    var timeStamp: Long,
    var watchName: String,
    var isSyncData: Boolean = false,
    var sleepData: String?
)
