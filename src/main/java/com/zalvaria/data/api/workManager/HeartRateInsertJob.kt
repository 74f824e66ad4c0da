/*
 * Syncs pending heart-rate readings for one device. The job collects the DAO's last stored reading
 * with HeartRateCollector. The collector trims the shared list to readings newer than that one,
 * then, if any are left, runs one insert flow per element of sources and posts a notification. The
 * collector, fetch flow and notifier all read the same list through heartRatesRef.
 */
package com.zalvaria.data.api.workManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlin.jvm.internal.Ref
import com.zalvaria.model.HeartRate

class HeartRateInsertJob(private val worker: FetchDataWorker, private val heartRatesRef: Ref.ObjectRef<ArrayList<HeartRate>>, private val sources: ArrayList<*>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flowT = worker.repository.dao.getLastHeartRate(worker.deviceId)
        flowT.collect(HeartRateCollector(heartRatesRef, sources, worker))
    }

    class HeartRateCollector(private val heartRatesRef: Ref.ObjectRef<ArrayList<HeartRate>>, private val hearts: ArrayList<*>, private val worker: FetchDataWorker) : FlowCollector<HeartRate?> {

        override suspend fun emit(value: HeartRate?) {
            // A null value means no reading is stored yet, so every pending reading is kept.
            // Example: stored timestamp 100 and pending 90, 100, 110 leave only 110, because equal
            // timestamps fail the strict comparison.
            if (value != null) {
                // keep only readings newer than the last stored one
                val list = heartRatesRef.element.filter { heartRate ->
                    heartRate.timeStamp > value.timeStamp
                }
                // filter returned a new list, so clearing first loses nothing; the list keeps its
                // identity for everyone holding heartRatesRef.
                heartRatesRef.element.clear()
                heartRatesRef.element.addAll(list)
            }
            // When nothing is newer, neither the insert nor the event happens.
            if (heartRatesRef.element.isNotEmpty()) {
                // flatMapConcat runs the fetch flows one after another in source order.
                hearts.asFlow().flatMapConcat(HeartRateFetchFlow(worker, heartRatesRef)).collect(HeartRateNotifier(heartRatesRef))
            }
        }
    }
}
