/*
 * Assigns each emitted step-history list to stepsHistoryList directly; unlike postValue, setting
 * value must happen on the main thread.
 */
package com.zalvaria.viewmodels

import com.zalvaria.model.StepsHistory
import kotlinx.coroutines.flow.FlowCollector

class StepsOfDayCollector(private val viewModel: SubscriberViewModel) : FlowCollector<List<StepsHistory>> {
    override suspend fun emit(value: List<StepsHistory>) {
        viewModel.stepsHistoryList.value = value
    }
}
