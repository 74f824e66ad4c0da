/*
 * Fetches the ECG records from the DAO, keeps the list on the worker and appends one JSON object
 * per record to the shared array. Nothing is sent here, so the caller reads the array after run.
 */
package app.sync

import app.dao.HealthDataDao
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonObject
import com.google.gson.JsonArray
import com.zalvaria.data.api.workManager.SyncWorker

class EcgUploadJob(
    private val worker: SyncWorker,
    private val repository: HealthDataDao,
    private val uploader: JsonArray
) {

    fun run() {
        worker.ecgData = repository.getAllECGData()
        worker.ecgData!!.forEach {
            val map = JsonObject()
            map.addProperty("heartRate", it.heartRate.toFloat())
            map.addProperty("systolicBP", it.systolicBP)
            map.addProperty("diastolicBP", it.diastolicBP)
            map.addProperty("hrv", it.hrv)
            map.addProperty("timeStamp", it.timeStamp)
            // A null afib value is written as JSON null rather than left out, so every object
            // carries the isAfib key.
            map.add("isAfib", it.afib?.let { afib -> JsonPrimitive(afib) } ?: JsonNull.INSTANCE)
            map.addProperty("diagnoseType", it.diagnoseType)
            map.addProperty("watchName", it.watchName)
            map.addProperty("ecgList", it.ecgList)
            uploader.add(map)
        }
    }
}
