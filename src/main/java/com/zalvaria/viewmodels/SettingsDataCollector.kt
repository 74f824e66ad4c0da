package com.zalvaria.viewmodels

import com.zalvaria.model.SettingsTable
import kotlinx.coroutines.flow.FlowCollector

class SettingsDataCollector(private val viewModel: SubscriberViewModel, private val themeCurrentIndex: Int, private val themeTotal: Int) : FlowCollector<SettingsTable?> {
    override suspend fun emit(value: SettingsTable?) {
        // Only a missing settings row resets to defaults; a stored row is left as it is.
        if (value == null) {
            viewModel.updateDefaultSettingsData(themeCurrentIndex, themeTotal)
        }
    }
}
