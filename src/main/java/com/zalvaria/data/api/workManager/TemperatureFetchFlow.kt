/*
 * Suspend function object that, given any source value, returns a cold Flow whose body calls
 * insertTemperature with the held worker and temperatures once collected; the source argument is
 * ignored.
 */
package com.zalvaria.data.api.workManager

import com.zalvaria.model.Temperature
import app.sync.insertTemperature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public class TemperatureFetchFlow(private val worker: FetchDataWorker, private val temperatures: ArrayList<Temperature>) : suspend (Any?) -> Flow<Int> {

    override suspend fun invoke(source: Any?): Flow<Int> {
        return flow { insertTemperature(worker, temperatures) }
    }
}
