/*
 * Holds one respiratory-rate reading; typing the rate as Any? lets Gson accept any JSON value
 * there.
 */
package com.zalvaria.data.api.model

import com.google.gson.annotations.SerializedName as b_2

data class RespiratoryRateMetric(
    @b_2("respiratoryRate") val respiratoryRate: Any?,
    @b_2("timeStamp") val timeStamp: Long?,
    @b_2("watchName") val watchName: String?
)
