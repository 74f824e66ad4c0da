/*
 * Holds a watch's MAC, name and RSSI, all as strings; id defaults to "0" and isSyncData to false.
 */
package com.zalvaria.model

data class WatchDeviceData(
    var deviceMac: String,
    var deviceName: String,
    var deviceRssi: String,
    var isSyncData: Boolean = false,
    var id: String = "0"
)
