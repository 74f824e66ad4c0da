/*
 * Forwards each emitted ECG record, null included, to the view model's ecgData through postValue.
 */
package com.zalvaria.viewmodels

import com.zalvaria.model.ECGData
import kotlinx.coroutines.flow.FlowCollector

class LastEcgDataCollector(private val viewModel: SubscriberViewModel) : FlowCollector<ECGData?> {
    override suspend fun emit(value: ECGData?) {
        viewModel.ecgData.postValue(value)
    }
}
