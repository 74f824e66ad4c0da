package com.zalvaria.data.api.model

import com.zalvaria.model.BloodOxygen
import com.zalvaria.model.BloodPressure
import com.zalvaria.model.ECGData
import com.zalvaria.model.HeartRate
import com.zalvaria.model.Respiratory
import com.zalvaria.model.Sleep
import com.zalvaria.model.Steps
import com.zalvaria.model.StepsHistory
import com.zalvaria.model.Temperature
import com.zalvaria.model.UserProfile
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * Each field maps to the JSON key given in its annotation. The metric lists are read without null
 * checks by their callers, so the server sends every list. userProfile is var so it can be replaced after
 * parsing. timeStamp and userId are typed Any? and need a type check before use.
 */
data class FriendListResult(
    @SerializedName("userProfile")
    var userProfile: UserProfile,
    @SerializedName("bloodOxygenMetrics")
    val bloodOxygenMetrics: ArrayList<BloodOxygen>,
    @SerializedName("bloodPressureMetrics")
    val bloodPressureMetrics: ArrayList<BloodPressure>,
    @SerializedName("ecgMetrics")
    val ecgMetrics: ArrayList<ECGData>,
    @SerializedName("heartRateMetrics")
    val heartRateMetrics: ArrayList<HeartRate>,
    @SerializedName("respiratoryRateMetrics")
    val respiratoryRateMetrics: ArrayList<Respiratory>,
    @SerializedName("sleepMetrics")
    val sleepMetrics: ArrayList<Sleep>,
    @SerializedName("stepsMetrics")
    val stepsMetrics: ArrayList<StepsHistory>,
    @SerializedName("temperatureMetrics")
    val temperatureMetrics: ArrayList<Temperature>,
    @SerializedName("currentDayStepsMetrics")
    val currentDayStepsMetrics: ArrayList<Steps>,
    @SerializedName("timeStamp")
    val timeStamp: Any?,
    @SerializedName("userId")
    val userId: Any?
)
