/*
 * Fetches the respiratory rows, stores them on the worker and appends one JSON object per row to
 * the shared array.
 */
package app.sync

import app.dao.HealthDataDao
import com.google.gson.JsonObject
import com.google.gson.JsonArray
import com.zalvaria.data.api.workManager.SyncWorker

class RespiratoryUploadJob(
    private val worker: SyncWorker,
    private val repository: HealthDataDao,
    private val uploader: JsonArray
) {

    fun run() {
        worker.respiratoryRates = repository.getAllRespiratory()
        worker.respiratoryRates!!.forEach {
            val map = JsonObject()
            // If the rate has a fraction, toInt truncates it toward zero, so 16.8 becomes 16.
            map.addProperty("respiratoryRate", it.respiratoryRate.toInt())
            map.addProperty("timeStamp", it.timeStamp)
            map.addProperty("watchName", it.watchName)
            uploader.add(map)
        }
    }
}
