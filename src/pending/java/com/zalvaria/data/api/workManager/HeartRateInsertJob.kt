package com.zalvaria.data.api.workManager

import com.zalvaria.model.HeartRate

/**
 * Heart-rate batch sits in a holder; trimming replaces its contents, not the reference.
 */
class HeartRateInsertJob(private val worker: FetchDataWorker, private val heartRatesRef: ta.v_2<ArrayList<HeartRate>>, private val sources: ArrayList<*>) : suspend (bb.z_2) -> Unit {

    override suspend fun invoke(scope: bb.z_2) {
        val flowT = worker.repository.dao.getLastHeartRate(worker.deviceId)
        flowT.a(HeartRateCollector(heartRatesRef, sources, worker))
    }

    class HeartRateCollector(private val heartRatesRef: ta.v_2<ArrayList<HeartRate>>, private val hearts: ArrayList<*>, private val worker: FetchDataWorker) : eb.c_2<HeartRate?> {

        override suspend fun emit(value: HeartRate?) {
            // A null last reading keeps every pending heart rate.
            if (value != null) {
                // keep only readings newer than the last stored one
                val list = heartRatesRef.a.filter { heartRate ->
                    heartRate.timeStamp > value.timeStamp
                }
                // Clears and refills in place so every holder user sees the trimmed list.
                heartRatesRef.a.clear()
                heartRatesRef.a.addAll(list)
            }
            // Skips insert and "heartRateData" event when no reading is newer.
            if (heartRatesRef.a.isNotEmpty()) {
                pb.b_2.n(eb.d(hearts), HeartRateFetchFlow(worker, heartRatesRef)).a(HeartRateNotifier(heartRatesRef))
            }
        }
    }
}
