package com.zalvaria.viewmodels

import com.zalvaria.model.Respiratory
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Posts to respiratoryList only the readings taken from local midnight of the newest reading's day
 * onward, and posts an empty batch as an empty list.
 */
class RespiratoryRateDashboardCollector(private val viewModel: SubscriberViewModel) : FlowCollector<List<Respiratory>> {
    override suspend fun emit(value: List<Respiratory>) {
        if (value.isNotEmpty()) {
            // Keep only the readings from the start of the latest reading's day
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            // HOUR is the 12-hour field, so midnight is reached only with AM_PM also set to AM.
            calendar.set(Calendar.HOUR, 0)
            calendar.set(Calendar.AM_PM, 0)
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val latestHeartRate = value.maxBy {
                it.timeStamp
            }!!.timeStamp
            // The date parts of the newest timestamp are read in the default time zone; MONTH
            // counts from zero, hence the minus one.
            calendar.set(Calendar.MONTH, formatter.format(latestHeartRate).split("-")[1].toInt() - 1)
            calendar.set(Calendar.DAY_OF_MONTH, formatter.format(latestHeartRate).split("-")[2].toInt())
            calendar.set(Calendar.YEAR, formatter.format(latestHeartRate).split("-")[0].toInt())
            val list = mutableListOf<Respiratory>()
            value.forEach {
                // Example: a newest reading at 06:00 sets the cutoff to 00:00 that day, so a 21:15
                // reading from the previous evening is left out.
                if (it.timeStamp >= calendar.timeInMillis) {
                    list.add(it)
                }
            }
            viewModel.respiratoryList.postValue(list.ifEmpty { arrayListOf<Respiratory>() })
        } else {
            viewModel.respiratoryList.postValue(value.ifEmpty { arrayListOf<Respiratory>() })
        }
    }
}
