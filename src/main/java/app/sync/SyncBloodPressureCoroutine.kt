/*
 * Loads all blood-pressure records from the DAO, stores them on the worker, and appends each one
 * to the caller's JSON array as an object.
 */
package app.sync

import app.dao.HealthDataDao
import com.zalvaria.data.api.workManager.SyncWorker
import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun syncBloodPressure(
    worker: SyncWorker,
    dataSource: HealthDataDao,
    jsonArray: JsonArray
) {
    worker.bloodPressures = dataSource.getAllBloodPressure()

    // Systolic and diastolic values go out as separate keys in each object.
    worker.bloodPressures!!.forEach {
        val data = JsonObject().apply {
            addProperty("systolicBP",it.systolicBP)
            addProperty("diastolicBP",it.diastolicBP)
            addProperty("timeStamp",it.timeStamp)
            addProperty("watchName",it.watchName)
        }
        jsonArray.add(data)
    }
}
