/*
 * Inserts steps-history records through the repository DAO, then emits 0; this one accepts any
 * List, not only ArrayList.
 */
package app.sync

import com.zalvaria.data.api.workManager.FetchDataWorker
import com.zalvaria.model.StepsHistory
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.insertStepsHistory(
    worker: FetchDataWorker,
    stepsHistoryList: List<StepsHistory>
) {
    worker.repository.dao.insertStepsHistory(stepsHistoryList)
    emit(0)
}
