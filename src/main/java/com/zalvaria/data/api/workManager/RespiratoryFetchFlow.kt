package com.zalvaria.data.api.workManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.zalvaria.model.Respiratory
import app.sync.insertRespiratory

/**
 * Wraps insertRespiratory over the given list in a cold flow; the source argument is unused, so
 * each invocation inserts the same list.
 */
public class RespiratoryFetchFlow(private val worker: FetchDataWorker, private val respiratories: ArrayList<Respiratory>) : suspend (Any?) -> Flow<Int> {

    override suspend fun invoke(source: Any?): Flow<Int> {
        return flow { insertRespiratory(worker, respiratories) }
    }
}
