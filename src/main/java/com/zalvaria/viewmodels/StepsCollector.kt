package com.zalvaria.viewmodels

import com.zalvaria.model.Steps
import kotlinx.coroutines.flow.FlowCollector

class StepsCollector(private val viewModel: SubscriberViewModel) : FlowCollector<List<Steps>> {
    override suspend fun emit(value: List<Steps>) {
        // A copy of the list is stored.
        viewModel.stepsList.postValue(value.toList())
    }
}
