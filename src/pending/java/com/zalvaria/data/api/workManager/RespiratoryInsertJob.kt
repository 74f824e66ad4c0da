package com.zalvaria.data.api.workManager

import com.zalvaria.model.Respiratory

/**
 * Same steps as the temperature job, applied to respiratory readings for this device.
 */
class RespiratoryInsertJob(private val worker: FetchDataWorker, private val respiratories: ArrayList<Respiratory>, private val sources: ArrayList<*>) : suspend (bb.z_2) -> Unit {

    override suspend fun invoke(scope: bb.z_2) {
        val flow = worker.repository.dao.getLastRespiratory(worker.deviceId)
        flow.a(RespiratoryCollector(respiratories, sources, worker))
    }

    class RespiratoryCollector(private val respiratories: ArrayList<Respiratory>, private val sources: ArrayList<*>, private val worker: FetchDataWorker) : eb.c_2<Respiratory?> {

        override suspend fun emit(value: Respiratory?) {
            // With no stored reading, every pending reading counts as new.
            if (value != null) {
                // keep only readings newer than the last stored one
                var list = respiratories.filter {
                    it.timeStamp > value.timeStamp
                }
                // Refilled in place so the fetch flow and notifier see the trimmed list.
                respiratories.clear()
                respiratories.addAll(list)
            }

            // Nothing newer than the stored reading means no insert and no event.
            if (respiratories.isNotEmpty()) {
                pb.b_2.n(
                    eb.d(sources), RespiratoryFetchFlow(worker, respiratories)
                ).a(RespiratoryNotifier(respiratories))
            }
        }
    }
}
