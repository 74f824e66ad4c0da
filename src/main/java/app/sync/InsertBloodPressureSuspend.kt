/*
 * Writes blood-pressure readings through the worker's repository DAO and, only after that call
 * returns, emits 0 to the given collector to mark completion.
 */
package app.sync

import com.zalvaria.data.api.workManager.FetchDataWorker
import com.zalvaria.model.BloodPressure
import kotlinx.coroutines.flow.FlowCollector

suspend fun insertBloodPressureSuspend(
    dataInsertionCompletionFlow: FlowCollector<Int>,
    workerInstance: FetchDataWorker,
    bloodPressureData: ArrayList<BloodPressure>
) {
    workerInstance.repository.dao.insertBloodPressure(bloodPressureData)
    dataInsertionCompletionFlow.emit(0)
}
