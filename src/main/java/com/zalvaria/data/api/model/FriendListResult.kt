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
import com.google.gson.annotations.SerializedName as b_2

/**
 * Each field maps to the JSON key given in its annotation. The metric lists are read without null
 * checks by their callers, so the server sends every list. userProfile is var so it can be replaced after
 * parsing. timeStamp and userId are typed Any? and need a type check before use.
 */
data class FriendListResult(
    @b_2("userProfile")
    var userProfile: UserProfile,
    @b_2("bloodOxygenMetrics")
    val bloodOxygenMetrics: ArrayList<BloodOxygen>,
    @b_2("bloodPressureMetrics")
    val bloodPressureMetrics: ArrayList<BloodPressure>,
    @b_2("ecgMetrics")
    val ecgMetrics: ArrayList<ECGData>,
    @b_2("heartRateMetrics")
    val heartRateMetrics: ArrayList<HeartRate>,
    @b_2("respiratoryRateMetrics")
    val respiratoryRateMetrics: ArrayList<Respiratory>,
    @b_2("sleepMetrics")
    val sleepMetrics: ArrayList<Sleep>,
    @b_2("stepsMetrics")
    val stepsMetrics: ArrayList<StepsHistory>,
    @b_2("temperatureMetrics")
    val temperatureMetrics: ArrayList<Temperature>,
    @b_2("currentDayStepsMetrics")
    val currentDayStepsMetrics: ArrayList<Steps>,
    @b_2("timeStamp")
    val timeStamp: Any?,
    @b_2("userId")
    val userId: Any?
)
