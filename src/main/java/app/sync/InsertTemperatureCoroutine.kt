/*
 * Passes the temperature list to the worker's repository DAO insert and emits 0 only after that
 * insert returns without throwing.
 */
package app.sync

import com.zalvaria.data.api.workManager.FetchDataWorker
import com.zalvaria.model.Temperature
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.insertTemperature(
    worker: FetchDataWorker,
    temperatures: ArrayList<Temperature>
) {
    worker.repository.dao.insertTemperature(temperatures)
    emit(0)
}
