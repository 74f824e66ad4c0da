package com.zalvaria.data.api.workManager

import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import com.zalvaria.model.Respiratory
import app.sync.EventReturn

/**
 * Posts a respiratoryData EventReturn on the default EventBus for each emitted value, but only if
 * the shared respiratory list still holds readings.
 */
public class RespiratoryNotifier(private val respiratories: ArrayList<Respiratory>) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (respiratories.isNotEmpty()) {
            EventBus.getDefault().post(EventReturn("respiratoryData"))
        }
    }
}
