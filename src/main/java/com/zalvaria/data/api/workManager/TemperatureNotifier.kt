package com.zalvaria.data.api.workManager

import com.zalvaria.model.Temperature
import app.sync.EventReturn
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

/**
 * Posts one "temperatureData" event per emitted value, only while the batch is non-empty.
 */
public class TemperatureNotifier(private val temperatures: ArrayList<Temperature>) : FlowCollector<Int> {

    /**
     * The emitted value is ignored. The list is checked at each emission, so once it is emptied
     * nothing more is posted.
     */
    override suspend fun emit(value: Int) {
        if (temperatures.isNotEmpty()) {
            EventBus.getDefault().post(EventReturn("temperatureData"))
        }
    }
}
