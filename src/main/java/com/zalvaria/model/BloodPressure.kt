package com.zalvaria.model

/**
 * One blood-pressure reading in mmHg.
 */
data class BloodPressure(
    var systolicBP: Int,
    var diastolicBP: Int,
    var timeStamp: Long,
    var isSyncData: Boolean = false,
    var watchName: String
)
