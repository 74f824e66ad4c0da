/*
 * Wraps the insert of the shared heart-rate list in a cold flow, so insertHeartRate runs only when
 * the returned flow is collected.
 */
package com.zalvaria.data.api.workManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref
import app.sync.insertHeartRate
import com.zalvaria.model.HeartRate

public class HeartRateFetchFlow(private val worker: FetchDataWorker, private val heartRatesRef: Ref.ObjectRef<ArrayList<HeartRate>>) : suspend (Any?) -> Flow<Int> {

    /**
     * The source argument is ignored, so every invocation inserts whatever list heartRatesRef
     * holds at collection time.
     */
    override suspend fun invoke(source: Any?): Flow<Int> {
        return flow { insertHeartRate(worker, heartRatesRef.element) }
    }
}
