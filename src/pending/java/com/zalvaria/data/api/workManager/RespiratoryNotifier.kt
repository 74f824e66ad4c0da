package com.zalvaria.data.api.workManager

import com.zalvaria.model.Respiratory
import app.sync.EventReturn

/**
 * Posts one "respiratoryData" event per emitted value, only while the batch is non-empty.
 */
public class RespiratoryNotifier(private val respiratories: ArrayList<Respiratory>) : eb.c_2<Int> {

    override suspend fun emit(value: Int) {
        if (respiratories.isNotEmpty()) {
            kb.b_2.b().g(EventReturn("respiratoryData"))
        }
    }
}
