package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * The rate is typed Any, so callers must check its runtime type before using it.
 */
data class RespiratoryRateMetric(
    @SerializedName("respiratoryRate") val respiratoryRate: Any?,
    @SerializedName("timeStamp") val timeStamp: Long?,
    @SerializedName("watchName") val watchName: String?
)
