package com.zalvaria.data.api.workManager

import com.zalvaria.model.Respiratory
import app.sync.InsertRespiratoryCoroutine

/**
 * Each source item maps to one insert flow over the same shared list.
 */
public class RespiratoryFetchFlow(private val worker: FetchDataWorker, private val respiratories: ArrayList<Respiratory>) : suspend (Any?) -> eb.b_2<Int> {

    override suspend fun invoke(source: Any?): eb.b_2<Int> {
        return eb.k_2(InsertRespiratoryCoroutine(worker, respiratories))
    }
}
