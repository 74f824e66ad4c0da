package app.sync

import app.dao.HealthDataDao
import app.upload.DataMap
import app.upload.UploadClient
import com.zalvaria.data.api.workManager.SyncWorker

/**
 * Uploads every temperature record; the temperature goes up as a string, not a number.
 */
class TemperatureUploadJob(
    private val worker: SyncWorker,
    private val repository: HealthDataDao,
    private val uploader: UploadClient
) {

    fun run() {
        worker.temperatures = repository.getAllTemperatures()
        worker.temperatures!!.forEach {
            val map = DataMap()
            map.putString("temperature", it.temperature)
            map.putNumber("timeStamp", it.timeStamp)
            map.putString("watchName", it.watchName)
            uploader.upload(map)
        }
    }
}
