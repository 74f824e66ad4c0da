/*
 * Holds one heart-rate reading; because heartRate is Any?, Gson stores a JSON number there as a
 * Double, so callers must cast it.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName as b_2

data class HeartRateMetric(
    @b_2("heartRate")
    val heartRate: Any?,
    @b_2("timeStamp")
    val timeStamp: Long?,
    @b_2("watchName")
    val watchName: String?
)
