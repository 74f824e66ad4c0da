/*
 * Forwards each emitted sleep record, null included, to the view model's sleepData through
 * postValue.
 */
package com.zalvaria.viewmodels

import com.zalvaria.model.Sleep
import kotlinx.coroutines.flow.FlowCollector

class SleepDataLatestCollector(private val viewModel: SubscriberViewModel) : FlowCollector<Sleep?> {
    override suspend fun emit(value: Sleep?) {
        viewModel.sleepData.postValue(value)
    }
}
