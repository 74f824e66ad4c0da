/*
 * Wraps insertStepsHistory in a cold Flow<Int> that calls it again, with the same worker and list,
 * each time the flow is collected.
 */
package com.zalvaria.data.api.workManager

import app.sync.insertStepsHistory
import com.zalvaria.model.StepsHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StepsHistoryTask(
    private val worker: FetchDataWorker,
    private val history: ArrayList<StepsHistory>
) {

    fun toFlow(): Flow<Int> = flow { insertStepsHistory(worker, history) }
}
