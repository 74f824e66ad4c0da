/*
 * Passes the respiratory list to the worker's repository DAO insert and emits 0 only after that
 * call returns normally.
 */
package app.sync

import com.zalvaria.data.api.workManager.FetchDataWorker
import com.zalvaria.model.Respiratory
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.insertRespiratory(
    worker: FetchDataWorker,
    respiratoryList: ArrayList<Respiratory>
) {
    worker.repository.dao.insertRespiratory(respiratoryList)
    emit(0)
}
