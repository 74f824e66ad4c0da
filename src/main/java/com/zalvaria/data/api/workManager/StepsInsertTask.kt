/*
 * Stores Steps records one at a time and posts "stepsData" for each value the per-record flows
 * emit.
 */
package com.zalvaria.data.api.workManager

import app.sync.EventReturn
import app.sync.insertSteps
import com.zalvaria.model.Steps
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus

class StepsInsertTask(
    private val worker: FetchDataWorker,
    private val steps: ArrayList<Steps>
) {

    suspend fun run() {
        // toList copies the list before iterating, and flatMapConcat finishes one record's flow
        // before it starts the next.
        val stepsFlows = steps.toList().asFlow().flatMapConcat(StepsMapper(worker)::map)

        stepsFlows.collect(StepsCollector)
    }

    class StepsMapper(
        private val worker: FetchDataWorker
    ) {
        fun map(
            steps: Steps
        ): Flow<*> = flow<Int> { insertSteps(worker, steps) }
    }

    private object StepsCollector : FlowCollector<Any?> {

        /**
         * The cast throws ClassCastException if a per-record flow emits anything other than a
         * Number.
         */
        override suspend fun emit(value: Any?) {
            (value as Number).toInt()
            EventBus.getDefault().post(
                EventReturn("stepsData")
            )
        }
    }
}
