/*
 * Inserts one Steps object, not a list, through the worker's repository DAO, then emits 0.
 */
package app.sync

import com.zalvaria.data.api.workManager.FetchDataWorker
import com.zalvaria.model.Steps
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.insertSteps(
    worker: FetchDataWorker,
    steps: Steps
) {
    worker.repository.dao.insertSteps(steps)
    emit(0)
}
