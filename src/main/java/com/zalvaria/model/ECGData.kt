package com.zalvaria.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One ECG measurement. Serializable so it can travel as a navigation argument; ecgList holds the
 * samples as a JSON array string.
 */
data class ECGData(
    var heartRate: String,
    var systolicBP: String,
    var diastolicBP: String,
    var hrv: String,
    var ecgList: String,
    var timeStamp: Long,
    @SerializedName("isAfib") var afib: Boolean,
    var diagnoseType: String,
    var isSyncData: Boolean = false,
    var watchName: String
) : Serializable
