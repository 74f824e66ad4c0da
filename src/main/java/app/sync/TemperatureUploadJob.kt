/*
 * Fetches the temperature rows, stores them on the worker and appends one JSON object per row to
 * the shared array.
 */
package app.sync

import app.dao.HealthDataDao
import com.google.gson.JsonObject
import com.google.gson.JsonArray
import com.zalvaria.data.api.workManager.SyncWorker

class TemperatureUploadJob(
    private val worker: SyncWorker,
    private val repository: HealthDataDao,
    private val uploader: JsonArray
) {

    fun run() {
        worker.temperatures = repository.getAllTemperatures()
        worker.temperatures!!.forEach {
            val map = JsonObject()
            // The temperature is passed through as stored, with no conversion like the one applied
            // to heart and respiratory rates.
            map.addProperty("temperature", it.temperature)
            map.addProperty("timeStamp", it.timeStamp)
            map.addProperty("watchName", it.watchName)
            uploader.add(map)
        }
    }
}
