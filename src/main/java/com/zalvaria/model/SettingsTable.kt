/*
 * Holds one watch's settings: theme index and total, alarm thresholds as text with on/off flags,
 * and display and wearing options.
 */
package com.zalvaria.model

/**
 * Only isSyncData has a default, false, so every other field must be supplied.
 */
data class SettingsTable(
    var theme: Int,
    var themeTotal: Int,
    var healthMonitor: String,
    var watchName: String,
    var tempAlarm: String,
    var heartAlarm: String,
    var isTempAlarm: Boolean,
    var isDontDisturb: Boolean,
    var isHeartAlarm: Boolean,
    var raiseToAwake: Boolean,
    var wearingPosition: String,
    var isSyncData: Boolean = false,
    var screenIntensity: String
)
