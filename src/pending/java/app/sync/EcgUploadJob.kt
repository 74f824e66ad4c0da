package app.sync

import app.dao.HealthDataDao
import app.upload.BooleanValue
import app.upload.DataMap
import app.upload.NullValue
import app.upload.UploadClient
import com.zalvaria.data.api.workManager.SyncWorker

/**
 * Uploads every ECG record, not only unsynced ones, one map per record.
 */
class EcgUploadJob(
    private val worker: SyncWorker,
    private val repository: HealthDataDao,
    private val uploader: UploadClient
) {

    fun run() {
        // The fetched list is stored on the worker and then read back; a null list throws on the
        // next line.
        worker.ecgData = repository.getAllECGData()
        worker.ecgData!!.forEach {
            val map = DataMap()
            map.putNumber("heartRate", it.heartRate.toFloat())
            map.putString("systolicBP", it.systolicBP)
            map.putString("diastolicBP", it.diastolicBP)
            map.putString("hrv", it.hrv)
            map.putNumber("timeStamp", it.timeStamp)
            // A null afib flag is sent as an explicit null element rather than being left out of
            // the map.
            map.putElement("isAfib", it.afib?.let(::BooleanValue) ?: NullValue.INSTANCE)
            map.putString("diagnoseType", it.diagnoseType)
            map.putString("watchName", it.watchName)
            map.putString("ecgList", it.ecgList)
            uploader.upload(map)
        }
    }
}
