package app.sync

import app.dao.HealthDataDao
import app.upload.DataMap
import app.upload.UploadClient
import com.zalvaria.data.api.workManager.SyncWorker

/**
 * Uploads each unsynced sleep record as one map with start, end and timestamp numbers.
 */
class SleepUploadJob(
    private val worker: SyncWorker,
    private val repository: HealthDataDao,
    private val uploader: UploadClient
) {

    fun run() {
        worker.sleeps = repository.getUnsyncedSleep()
        // The list is read back from the worker, so a null result from the DAO throws here.
        worker.sleeps!!.forEach {
            val map = DataMap()
            map.putNumber("timeStamp", it.timeStamp)
            map.putNumber("startTime", it.startTime)
            map.putNumber("endTime", it.endTime)
            map.putString("deepSleep", it.deepSleep)
            map.putString("lightSleep", it.lightSleep)
            map.putString("watchName", it.watchName)
            map.putString("sleepData", it.sleepData)
            uploader.upload(map)
        }
    }
}
