/*
 * Posts to bloodOxygenList only the readings taken from local midnight of the newest reading's day
 * onward, and posts an empty batch as an empty list.
 */
package com.zalvaria.viewmodels

import com.zalvaria.model.BloodOxygen
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Calendar

class BloodOxygenDashboardCollector(private val viewModel: SubscriberViewModel) : FlowCollector<List<BloodOxygen>> {
    override suspend fun emit(value: List<BloodOxygen>) {
        if (value.isNotEmpty()) {
            // Keep only the readings from the start of the latest reading's day
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            // HOUR is the 12-hour field, so midnight also needs AM_PM set to AM.
            calendar.set(Calendar.HOUR, 0)
            calendar.set(Calendar.AM_PM, 0)
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val latestHeartRate = value.maxBy {
                it.timeStamp
            }!!.timeStamp
            // The date parts of the newest timestamp come from the default time zone; MONTH is
            // zero-based, hence the minus one.
            calendar.set(Calendar.MONTH, formatter.format(latestHeartRate).split("-")[1].toInt() - 1)
            calendar.set(Calendar.DAY_OF_MONTH, formatter.format(latestHeartRate).split("-")[2].toInt())
            calendar.set(Calendar.YEAR, formatter.format(latestHeartRate).split("-")[0].toInt())
            val list = mutableListOf<BloodOxygen>()
            value.forEach {
                // Example: a newest reading at 14:30 sets the cutoff to 00:00 that day, which
                // drops a 23:50 reading from the day before.
                if (it.timeStamp >= calendar.timeInMillis) {
                    list.add(it)
                }
            }
            viewModel.bloodOxygenList.postValue(list.ifEmpty { arrayListOf<BloodOxygen>() })
        } else {
            viewModel.bloodOxygenList.postValue(value.ifEmpty { arrayListOf<BloodOxygen>() })
        }
    }
}
