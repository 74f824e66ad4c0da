/*
 * Holds one watch reading or workout record as a serializable data class and derives the route's
 * start coordinates by parsing the locationList JSON into LatLangMapModel points.
 */
package com.zalvaria.model

import com.google.gson.Gson
import java.io.Serializable

/**
 * Every measurement is stored as a String, and isSyncData is false unless passed.
 */
data class SportsData (
    var sbp: String,
    var realDistance : String,
    var sportsRealCalories: String,
    var ppi: String,
    var bloodOxygen: String,
    var timeStamp: String,
    var dbp: String,
    var respirationRate: String,
    var heartRate : String,
    var realCalories : String,
    var realSteps: String,
    var tempIntValue: String,
    var tempFloatValue: String,
    var sportsRealDistance: String,
    var sportsRealSteps: String,
    var recordTime : String,
    var locationList: String,
    var sportType: String,
    var watchName: String,
    var isSyncData: Boolean = false
): Serializable {

    /**
     * The route's first GPS point, read from the locationList JSON; 0.0 when the route is empty.
     */
    val startPointLatitude: Double
        get() = startPoint()?.latitude ?: 0.0

    val startPointLongitude: Double
        get() = startPoint()?.longitude ?: 0.0

    /**
     * Parses locationList afresh on each call, so reading latitude and longitude parses it twice;
     * a null parse result or an empty array yields null.
     */
    private fun startPoint(): LatLangMapModel? =
        Gson().fromJson(locationList, Array<LatLangMapModel>::class.java)?.firstOrNull()
}
