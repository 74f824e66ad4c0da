/*
 * Holds one respiratory-rate reading as text, timestamped and tagged with its watch.
 */
package com.zalvaria.model

data class Respiratory(
    var respiratoryRate: String,
    var timeStamp: Long,
    var isSyncData: Boolean = false,
    var watchName: String

)
