package app.sync

import app.dao.HealthDataDao
import app.upload.DataMap
import app.upload.UploadClient
import com.zalvaria.data.api.workManager.SyncWorker

/**
 * Uploads each unsynced heart-rate record from the DAO as one map; the fetched list is kept on the
 * worker.
 */
class HeartRateUploadJob(
    private val worker: SyncWorker,
    private val repository: HealthDataDao,
    private val uploader: UploadClient
) {

    fun run() {
        worker.heartRates = repository.getUnsyncedHeartRates()
        // The list is read back from the worker, so a null result from the DAO throws here.
        worker.heartRates!!.forEach {
            val map = DataMap()
            map.putNumber("heartRate", it.heartRate.toFloat())
            map.putNumber("timeStamp", it.timeStamp)
            map.putString("watchName", it.watchName)
            uploader.upload(map)
        }
    }
}
