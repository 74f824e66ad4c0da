package com.zalvaria.data.api.workManager

import app.sync.InsertHeartRateCoroutine
import com.zalvaria.model.HeartRate

/**
 * Reads the list from the holder at invoke time, so it sees the trimmed batch.
 */
public class HeartRateFetchFlow(private val worker: FetchDataWorker, private val heartRatesRef: ta.v_2<ArrayList<HeartRate>>) : suspend (Any?) -> eb.b_2<Int> {

    override suspend fun invoke(source: Any?): eb.b_2<Int> {
        return eb.k_2(InsertHeartRateCoroutine(worker, heartRatesRef.a))
    }
}
