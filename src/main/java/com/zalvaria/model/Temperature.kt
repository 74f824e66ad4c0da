/*
 * Holds one temperature reading, stored as a string, with its timestamp and watch name.
 */
package com.zalvaria.model

data class Temperature(
        var temperature : String,
        var timeStamp : Long,
        var isSyncData: Boolean = false,
        var watchName : String,
)
