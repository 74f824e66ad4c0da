/*
 * Writes blood-oxygen readings through the worker's repository DAO, then emits 0 to the given
 * collector to signal that the insertion finished.
 */
package app.sync

import com.zalvaria.data.api.workManager.FetchDataWorker
import com.zalvaria.model.BloodOxygen
import kotlinx.coroutines.flow.FlowCollector

suspend fun insertBloodOxygenSuspend(
    dataInsertionCompletionFlow: FlowCollector<Int>,
    workerInstance: FetchDataWorker,
    bloodOxygenData: ArrayList<BloodOxygen>
) {
    workerInstance.repository.dao.insertBloodOxygen(bloodOxygenData)
    dataInsertionCompletionFlow.emit(0)
}
