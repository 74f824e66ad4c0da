/*
 * Sends the sleep list to the worker's repository DAO insert, then emits 0; if the insert throws,
 * nothing is emitted.
 */
package app.sync

import com.zalvaria.data.api.workManager.FetchDataWorker
import com.zalvaria.model.Sleep
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.insertSleep(
    worker: FetchDataWorker,
    sleepList: ArrayList<Sleep>
) {
    worker.repository.dao.insertSleep(sleepList)
    emit(0)
}
