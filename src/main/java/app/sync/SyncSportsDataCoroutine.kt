/*
 * Loads all sports records, keeps them on the worker, and adds one flat JSON object per record to
 * the caller's array. Most keys are camelCase, but the last two are snake_case.
 */
package app.sync

import app.dao.HealthDataDao
import com.zalvaria.data.api.workManager.SyncWorker
import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun syncSportsData(
    worker: SyncWorker,
    dataSource: HealthDataDao,
    jsonArray: JsonArray
) {
    worker.sportsData = dataSource.getAllSportsData()

    worker.sportsData!!.forEach {
        val data = JsonObject().apply {
            addProperty("sbp", it.sbp)
            addProperty("realDistance", it.realDistance)
            addProperty("sportsRealCalories", it.sportsRealCalories)
            addProperty("ppi", it.ppi)
            addProperty("bloodOxygen", it.bloodOxygen)
            addProperty("timeStamp", it.timeStamp)
            addProperty("dbp", it.dbp)
            addProperty("respirationRate", it.respirationRate)
            addProperty("heartRate", it.heartRate)
            addProperty("realCalories", it.realCalories)
            addProperty("realSteps", it.realSteps)
            addProperty("tempIntValue", it.tempIntValue)
            addProperty("tempFloatValue", it.tempFloatValue)
            addProperty("sportsRealDistance", it.sportsRealDistance)
            addProperty("sportsRealSteps", it.sportsRealSteps)
            addProperty("recordTime", it.recordTime)


            // addProperty only accepts primitive types, so locationList is written as one value,
            // not as a nested JSON array; a null value is written as JSON null.
            addProperty("locationList", it.locationList)
            // The snake_case keys sport_type and watch_name differ from the camelCase keys above,
            // so a reader of this JSON must look up these exact spellings.
            addProperty("sport_type", it.sportType)
            addProperty("watch_name", it.watchName)
        }
        jsonArray.add(data)
    }
}
