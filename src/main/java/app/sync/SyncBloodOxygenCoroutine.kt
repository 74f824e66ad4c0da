/*
 * Reads every stored blood-oxygen record, keeps the list on the worker, and appends one JSON
 * object per record to the caller's array.
 */
package app.sync

import app.dao.HealthDataDao
import com.zalvaria.data.api.workManager.SyncWorker
import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun syncBloodOxygen(
    worker: SyncWorker,
    dataSource: HealthDataDao,
    jsonArray: JsonArray
) {
    // The worker field keeps the exact records that were serialized below.
    worker.bloodOxygens = dataSource.getAllBloodOxygen()

    worker.bloodOxygens!!.forEach {
        val data = JsonObject().apply {
            addProperty("oxygen",it.oxygen)
            addProperty("timeStamp",it.timeStamp)
            addProperty("watchName",it.watchName)
        }
        jsonArray.add(data)
    }
}
