/*
 * Fetches the unsynced heart-rate rows, keeps them on the worker and appends one JSON object per
 * row to the shared array.
 */
package app.sync

import app.dao.HealthDataDao
import com.google.gson.JsonObject
import com.google.gson.JsonArray
import com.zalvaria.data.api.workManager.SyncWorker

class HeartRateUploadJob(
    private val worker: SyncWorker,
    private val repository: HealthDataDao,
    private val uploader: JsonArray
) {

    fun run() {
        worker.heartRates = repository.getUnsyncedHeartRates()
        worker.heartRates!!.forEach {
            val map = JsonObject()
            // The heart rate is written as a float, the same way the ECG payload writes it.
            map.addProperty("heartRate", it.heartRate.toFloat())
            map.addProperty("timeStamp", it.timeStamp)
            map.addProperty("watchName", it.watchName)
            uploader.add(map)
        }
    }
}
