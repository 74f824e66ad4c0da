/*
 * Posts to heartRateList only the readings taken from local midnight of the newest reading's day
 * onward, and posts an empty batch as an empty list.
 */
package com.zalvaria.viewmodels

import com.zalvaria.model.HeartRate
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Calendar

class HeartRateDashboardCollector(private val viewModel: SubscriberViewModel) : FlowCollector<List<HeartRate>> {
    override suspend fun emit(value: List<HeartRate>) {
        if (value.isNotEmpty()) {
            // Keep only the readings from the start of the latest reading's day
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            // HOUR is the 12-hour field, so reaching midnight also needs AM_PM set to AM.
            calendar.set(Calendar.HOUR, 0)
            calendar.set(Calendar.AM_PM, 0)
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val latestHeartRate = value.maxBy {
                it.timeStamp
            }!!.timeStamp
            // The year, month and day come from formatting the newest timestamp in the default
            // time zone; MONTH is zero-based, hence the minus one.
            calendar.set(Calendar.MONTH, formatter.format(latestHeartRate).split("-")[1].toInt() - 1)
            calendar.set(Calendar.DAY_OF_MONTH, formatter.format(latestHeartRate).split("-")[2].toInt())
            calendar.set(Calendar.YEAR, formatter.format(latestHeartRate).split("-")[0].toInt())
            val list = mutableListOf<HeartRate>()
            value.forEach {
                // Example: with the newest reading at 19:45, the cutoff is 00:00 that day, so a
                // 23:30 reading from the day before is dropped.
                if (it.timeStamp >= calendar.timeInMillis) {
                    list.add(it)
                }
            }
            viewModel.heartRateList.postValue(list.ifEmpty { arrayListOf<HeartRate>() })
        } else {
            viewModel.heartRateList.postValue(value.ifEmpty { arrayListOf<HeartRate>() })
        }
    }
}
