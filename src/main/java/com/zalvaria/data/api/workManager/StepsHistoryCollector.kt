/*
 * Posts a "stepsHistory" event for each value it receives, but only while the list it was built
 * with is non-empty.
 */
package com.zalvaria.data.api.workManager

import app.sync.EventReturn
import com.zalvaria.model.StepsHistory
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class StepsHistoryCollector(
    private val history: ArrayList<StepsHistory>
) : FlowCollector<Number> {

    override suspend fun emit(value: Number) {
        value.toInt()
        // The list is checked again on each emit, so an empty batch never posts the event.
        if (history.isNotEmpty()) {
            EventBus.getDefault().post(
                EventReturn("stepsHistory")
            )
        }
    }
}
