/*
 * Fetches the unsynced sleep rows, keeps them on the worker and appends one JSON object per row to
 * the shared array.
 */
package app.sync

import app.dao.HealthDataDao
import com.google.gson.JsonObject
import com.google.gson.JsonArray
import com.zalvaria.data.api.workManager.SyncWorker

class SleepUploadJob(
    private val worker: SyncWorker,
    private val repository: HealthDataDao,
    private val uploader: JsonArray
) {

    fun run() {
        worker.sleeps = repository.getUnsyncedSleep()
        // If the DAO returned null, the !! throws after worker.sleeps has already been set to
        // null, and the array is left unchanged.
        worker.sleeps!!.forEach {
            val map = JsonObject()
            map.addProperty("timeStamp", it.timeStamp)
            map.addProperty("startTime", it.startTime)
            map.addProperty("endTime", it.endTime)
            map.addProperty("deepSleep", it.deepSleep)
            map.addProperty("lightSleep", it.lightSleep)
            map.addProperty("watchName", it.watchName)
            map.addProperty("sleepData", it.sleepData)
            uploader.add(map)
        }
    }
}
