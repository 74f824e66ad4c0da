/*
 * Hands the heart-rate list to the worker's repository DAO and, once that call returns, emits 0 to
 * the collector.
 */
package app.sync

import com.zalvaria.data.api.workManager.FetchDataWorker
import com.zalvaria.model.HeartRate
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.insertHeartRate(
    worker: FetchDataWorker,
    heartRates: ArrayList<HeartRate>
) {
    // If this insert throws, the 0 below is never emitted.
    worker.repository.dao.insertHeartRate(heartRates)
    emit(0)
}
