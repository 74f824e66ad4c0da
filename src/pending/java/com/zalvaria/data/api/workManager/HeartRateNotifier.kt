package com.zalvaria.data.api.workManager

import com.zalvaria.model.HeartRate
import app.sync.EventReturn

/**
 * Checks the held list when each value arrives, not when the notifier is built.
 */
public class HeartRateNotifier(private val heartRatesRef: ta.v_2<ArrayList<HeartRate>>) : eb.c_2<Int> {

    override suspend fun emit(value: Int) {
        if (heartRatesRef.a.isNotEmpty()) {
            kb.b_2.b().g(EventReturn("heartRateData"))
        }
    }
}
