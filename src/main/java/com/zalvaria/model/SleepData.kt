/*
 * Describes one sleep segment, mapped by Gson to the keys sleepStartTime, sleepLen and sleepType.
 */
package com.zalvaria.model

import com.google.gson.annotations.SerializedName

data class SleepData(
    @SerializedName("sleepStartTime") var sleepStartTime: Long?,
    @SerializedName("sleepLen") var sleepLen: Long?,
    @SerializedName("sleepType") var sleepType: Int
)
