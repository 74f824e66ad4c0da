/*
 * Posts to bloodPressureList only the readings taken from local midnight of the newest reading's
 * day onward, and posts an empty batch as an empty list.
 */
package com.zalvaria.viewmodels

import com.zalvaria.model.BloodPressure
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Calendar

class BloodPressureDashboardCollector(private val viewModel: SubscriberViewModel) : FlowCollector<List<BloodPressure>> {
    override suspend fun emit(value: List<BloodPressure>) {
        if (value.isNotEmpty()) {
            // Keep only the readings from the start of the latest reading's day
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            // HOUR counts within a 12-hour half, so setting AM_PM to AM on the next line is what
            // makes this midnight.
            calendar.set(Calendar.HOUR, 0)
            calendar.set(Calendar.AM_PM, 0)
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val latestHeartRate = value.maxBy {
                it.timeStamp
            }!!.timeStamp
            // The newest timestamp is formatted in the default time zone as epoch milliseconds;
            // Calendar months start at zero, hence the minus one.
            calendar.set(Calendar.MONTH, formatter.format(latestHeartRate).split("-")[1].toInt() - 1)
            calendar.set(Calendar.DAY_OF_MONTH, formatter.format(latestHeartRate).split("-")[2].toInt())
            calendar.set(Calendar.YEAR, formatter.format(latestHeartRate).split("-")[0].toInt())
            val list = mutableListOf<BloodPressure>()
            value.forEach {
                // Example: if the newest reading is at 08:10, the cutoff is 00:00 that day, so a
                // 22:00 reading from the previous day is left out.
                if (it.timeStamp >= calendar.timeInMillis) {
                    list.add(it)
                }
            }
            viewModel.bloodPressureList.postValue(list.ifEmpty { arrayListOf<BloodPressure>() })
        } else {
            viewModel.bloodPressureList.postValue(value.ifEmpty { arrayListOf<BloodPressure>() })
        }
    }
}
