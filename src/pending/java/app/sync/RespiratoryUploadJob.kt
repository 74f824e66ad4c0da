package app.sync

import app.dao.HealthDataDao
import app.upload.DataMap
import app.upload.UploadClient
import com.zalvaria.data.api.workManager.SyncWorker

/**
 * Uploads every respiratory record as one map; the fetched list is kept on the worker.
 */
class RespiratoryUploadJob(
    private val worker: SyncWorker,
    private val repository: HealthDataDao,
    private val uploader: UploadClient
) {

    fun run() {
        worker.respiratoryRates = repository.getAllRespiratory()
        worker.respiratoryRates!!.forEach {
            val map = DataMap()
            // The rate is truncated to an integer before upload.
            map.putNumber("respiratoryRate", it.respiratoryRate.toInt())
            map.putNumber("timeStamp", it.timeStamp)
            map.putString("watchName", it.watchName)
            uploader.upload(map)
        }
    }
}
