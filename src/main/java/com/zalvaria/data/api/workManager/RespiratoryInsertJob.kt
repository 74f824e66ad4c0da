/*
 * Syncs pending respiratory readings for one device. RespiratoryCollector takes each last-stored
 * value from the DAO and drops older readings from the list in place. While any readings remain,
 * it inserts them once per element of sources and notifies. The list object is shared with the
 * fetch flow and notifier.
 */
package com.zalvaria.data.api.workManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import com.zalvaria.model.Respiratory

class RespiratoryInsertJob(private val worker: FetchDataWorker, private val respiratories: ArrayList<Respiratory>, private val sources: ArrayList<*>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = worker.repository.dao.getLastRespiratory(worker.deviceId)
        flow.collect(RespiratoryCollector(respiratories, sources, worker))
    }

    class RespiratoryCollector(private val respiratories: ArrayList<Respiratory>, private val sources: ArrayList<*>, private val worker: FetchDataWorker) : FlowCollector<Respiratory?> {

        override suspend fun emit(value: Respiratory?) {
            // A null value keeps all readings. Example: last stored 50 and pending 40, 60 leave
            // only 60.
            if (value != null) {
                // keep only readings newer than the last stored one
                var list = respiratories.filter {
                    it.timeStamp > value.timeStamp
                }
                // The filter result is a separate list, so clearing the original first keeps the
                // surviving readings.
                respiratories.clear()
                respiratories.addAll(list)
            }

            if (respiratories.isNotEmpty()) {
                // The fetch flows run one after another in source order, each over the same
                // trimmed list.
                sources.asFlow().flatMapConcat(
                    RespiratoryFetchFlow(worker, respiratories)
                ).collect(RespiratoryNotifier(respiratories))
            }
        }
    }
}
