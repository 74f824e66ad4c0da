package com.zalvaria.viewmodels

import kotlinx.coroutines.flow.FlowCollector

class SettingsDataCollector(private val viewModel: SubscriberViewModel, private val themeCurrentIndex: Int, private val themeTotal: Int) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Only a value of 0 resets to defaults; any other value is ignored.
        if (value == 0) {
            viewModel.updateDefaultSettingsData(themeCurrentIndex, themeTotal)
        }
    }
}
