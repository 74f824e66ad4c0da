package com.zalvaria.model

/**
 * One heart-rate reading; the value is kept as a String like the other vitals.
 */
data class HeartRate(
    var heartRate: String,
    var timeStamp: Long,
    var watchName: String,
    var isSyncData: Boolean = false
)
