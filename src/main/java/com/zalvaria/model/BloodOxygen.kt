package com.zalvaria.model

/**
 * One blood-oxygen reading; stored in the watch_name column of blood_oxygen_table.
 */
data class BloodOxygen(
    var oxygen: String,
    var timeStamp: Long,
    var isSyncData: Boolean = false,
    var watchName: String
)
