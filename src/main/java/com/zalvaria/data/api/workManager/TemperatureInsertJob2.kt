/*
 * Syncs pending temperature readings for one device. TemperatureCollector receives the DAO's last
 * stored temperature and trims the shared list to readings strictly newer than it. If readings
 * remain, the collector runs TemperatureFetchFlow once per element of sources, one after another,
 * and collects the result with TemperatureNotifier. The same list object goes to both.
 */
package com.zalvaria.data.api.workManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import com.zalvaria.model.Temperature

class TemperatureInsertJob2(private val worker: FetchDataWorker, private val temperatures: ArrayList<Temperature>, private val sources: ArrayList<*>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = worker.repository.dao.getLastTemperature(worker.deviceId)
        flow.collect(TemperatureCollector(temperatures, sources, worker))
    }

    class TemperatureCollector(private val temperatures: ArrayList<Temperature>, private val sources: ArrayList<*>, private val worker: FetchDataWorker) : FlowCollector<Temperature?> {

        override suspend fun emit(value: Temperature?) {
            // With no stored temperature, every pending reading is kept; otherwise equal
            // timestamps are dropped too, as with 100 against 100.
            if (value != null) {
                // keep only readings newer than the last stored one
                var list = temperatures.filter {
                    it.timeStamp > value.timeStamp
                }
                // Refilling in place keeps the list the fetch flow and notifier receive.
                temperatures.clear()
                temperatures.addAll(list)
            }

            if (temperatures.isNotEmpty()) {
                // An empty list skips the insert and the notification entirely.
                sources.asFlow().flatMapConcat(
                    TemperatureFetchFlow(worker, temperatures)
                ).collect(TemperatureNotifier(temperatures))
            }
        }
    }
}
