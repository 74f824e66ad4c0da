package com.zalvaria.data.api.workManager

import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref
import com.zalvaria.model.HeartRate
import app.sync.EventReturn

/**
 * Posts a heartRateData EventReturn on the default EventBus for each value the insert flow emits,
 * and only while the shared list is non-empty.
 */
public class HeartRateNotifier(private val heartRatesRef: Ref.ObjectRef<ArrayList<HeartRate>>) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (heartRatesRef.element.isNotEmpty()) {
            EventBus.getDefault().post(EventReturn("heartRateData"))
        }
    }
}
