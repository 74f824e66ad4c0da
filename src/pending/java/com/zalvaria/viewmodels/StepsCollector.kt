package com.zalvaria.viewmodels

import com.zalvaria.model.Steps
import ja.i_2
import kotlinx.coroutines.flow.FlowCollector

class StepsCollector(private val viewModel: SubscriberViewModel) : FlowCollector<List<Steps>> {
    override suspend fun emit(value: List<Steps>) {
        // The list is transformed by i_2.n0 before being stored.
        viewModel.stepsList.value = i_2.n0(value)
    }
}
