/*
 * Loads one friend's health data for a dashboard and exposes it as MutableLiveData fields,
 * imported here as t_2, that a UI can observe. getNewFriendRequest shows a progress indicator,
 * enqueues a friend-data request by email and routes each ApiResult state: failures post
 * errorMessage, and success passes the response to setDataInList. setDataInList uses only the
 * first result. For each metric group that is present, it publishes the full list and the newest
 * record. For several groups it also publishes the lowest and highest reading from the newest
 * record's calendar day.
 */
package com.zalvaria.viewmodels

import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData as t_2
import com.zalvaria.data.api.model.FriendListResponseX
import com.zalvaria.data.api.model.FriendListResult
import com.zalvaria.model.BloodOxygen
import com.zalvaria.model.BloodPressure
import com.zalvaria.model.ECGData
import com.zalvaria.model.HeartRate
import com.zalvaria.model.Respiratory
import com.zalvaria.model.Sleep
import com.zalvaria.model.Steps
import com.zalvaria.model.StepsHistory
import com.zalvaria.model.Temperature
import com.zalvaria.model.UserProfile
import persistence.PersistenceDataSource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import app.network.api.ApiResult
import app.network.api.Callback
import app.dao.FriendListResponseCallback
import app.dao.ProfileRepository
import network.ApiClient

/**
 * repository supplies the application context for the API client and is also handed to the
 * response callback; app is passed on to BaseViewModel.
 */
class FriendDashboardViewModel(
    private val repository: ProfileRepository,
    private val defaultPersistenceDataSource: PersistenceDataSource,
    private val app: Application,
    firebaseAnalyticsHelper: AnalyticsTracker
): BaseViewModel(app) {

    /**
     * Read-only access to the injected persistence source; nothing in this class reads or writes
     * through it.
     */
    val dataSource: PersistenceDataSource
        get() = defaultPersistenceDataSource

    /**
     * Holds the first friend entry of the latest successful response, posted before any metric
     * field.
     */
    val newFriendListDataRequest: t_2<FriendListResult> = t_2()
    //friend heart rate  start
    val heartRateList = t_2<ArrayList<HeartRate>>()
    val heartRate = t_2<HeartRate>()
    //friend heart rate  end
    //friend blood oxygen start
    val bloodOxygenList = t_2<List<BloodOxygen>>()
    val bloodOxygen = t_2<BloodOxygen>()
    //friend blood oxygen end
    //friend Respiratory start
    val respiratoryList = t_2<List<Respiratory>>()
    val respiratory = t_2<Respiratory>()
    //friend Respiratory end
    //friend Temperature start
    val temperatureList = t_2<List<Temperature>>()
    val temperature = t_2<Temperature>()
    //friend Temperature end
    //Sleep start
    val sleepList = t_2<List<Sleep>>()
    val sleep = t_2<Sleep>()
    //Sleep end
    //Blood Pressure start
    val bloodPressureList = t_2<List<BloodPressure>>()
    val bloodPressure = t_2<BloodPressure>()
    //Blood Pressure end

    //min max  start
    // HeartRateMIN
    private val heartRateMinList = t_2<List<HeartRate>>()
    val heartRateMin = t_2<HeartRate>()

    // HeartRateMAX
    private val heartRateMaxList = t_2<List<HeartRate>>()
    val heartRateMax = t_2<HeartRate>()

    // Live Step Data
    private val stepDataList = t_2<List<Steps>>()
    val stepList = t_2<Steps>()
    val stepsHistoryList = t_2<ArrayList<StepsHistory>>()

    var profile = t_2<UserProfile>()

    /**
     * all max min
     */
    // blood pressure data of the latest day, for max
    val bloodPressureMaxList = t_2<List<BloodPressure>>()
    val bloodPressureMax = t_2<BloodPressure>()

    // blood pressure data of the latest day, for min
    val bloodPressureMinList = t_2<List<BloodPressure>>()
    val bloodPressureMin = t_2<BloodPressure>()

    // Respiratory data of the latest day, for max
    val respiratoryMaxList = t_2<List<Respiratory>>()
    val respiratoryMax = t_2<Respiratory>()

    // Respiratory data of the latest day, for min
    val respiratoryMinList = t_2<List<Respiratory>>()
    val respiratoryMin = t_2<Respiratory>()

    // Temperature data of the latest day, for max
    val temperatureMaxList = t_2<List<Temperature>>()
    val temperatureMax = t_2<Temperature>()

    // Temperature data of the latest day, for min
    val temperatureMinList = t_2<List<Temperature>>()
    val temperatureMin = t_2<Temperature>()

    // BloodOxygen data of the latest day, for max
    val bloodOxygenMaxList = t_2<List<BloodOxygen>>()
    val bloodOxygenMax = t_2<BloodOxygen>()

    // BloodOxygen data of the latest day, for min
    val bloodOxygenMinList = t_2<List<BloodOxygen>>()
    val bloodOxygenMin = t_2<BloodOxygen>()

    // ecg data and its latest record
    val ecgDataList = t_2<List<ECGData>>()
    val ecgData = t_2<ECGData>()

    /**
     * Receives the exception message from both the Failure and the Loading branch of the request
     * callback.
     */
    val errorMessage = t_2<String>()

    /**
     * Publishes one response into the fields, and an empty or null result changes nothing. List
     * fields use setValue so that reading .value on the next line returns the list just set, where
     * postValue would leave the old value until the main thread runs. setValue must run on the
     * main thread, so this method must be called there. Any exception inside the try stops the
     * remaining groups and is dropped, while fields already posted keep their new values. Such an
     * exception can come from setValue off the main thread or from maxBy on an empty list.
     */
    @SuppressLint("SimpleDateFormat")
    private fun setDataInList(it: FriendListResponseX) {
        if(!it.result.isNullOrEmpty()){
            try {
                // Only the first friend entry is read; any further entries in result are ignored.
                it.result?.firstOrNull()?.let { i ->
                        newFriendListDataRequest.postValue(i)
                        // The null-or-empty check guards maxBy below, which throws on an empty
                        // list.
                        if(!i.heartRateMetrics.isNullOrEmpty()){
                            heartRateList.setValue(i.heartRateMetrics)
                            // Newest reading by timeStamp; on a tie, maxBy keeps the first such
                            // entry in list order.
                            heartRate.postValue(heartRateList.value?.maxBy { it.timeStamp })
                            //live last day heart rate data show in dashboard
                            // convert time stamp in date
                            val calendar: Calendar = Calendar.getInstance()
                            // Builds today's midnight in the default time zone: SECOND, MINUTE and
                            // HOUR (the 12-hour field) are zeroed and AM_PM set to 0, which is AM.
                            calendar.set(Calendar.SECOND, 0)
                            calendar.set(Calendar.MINUTE, 0)
                            calendar.set(Calendar.HOUR, 0)
                            calendar.set(Calendar.AM_PM, 0)
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                            // The newest timestamp, in epoch milliseconds, is formatted as
                            // yyyy-MM-dd in the default time zone, so the day chosen is the local
                            // day, not the UTC one.
                            val dateVal = simpleDateFormat.format(i.heartRateMetrics.maxBy { it.timeStamp }?.timeStamp)
                            // The text is split on '-' into year, month and day; Calendar months
                            // start at 0, so a month text of "03" becomes 2. Setting these three
                            // fields moves the midnight built above onto the newest record's day.
                            calendar.set(MONTH, dateVal.split("-")[1].toInt()-1)
                            calendar.set(DAY_OF_MONTH, dateVal.split("-")[2].toInt())
                            calendar.set(YEAR, dateVal.split("-")[0].toInt())
                            // startOfDay is that midnight in epoch milliseconds; every record at
                            // or after it, the newest one included, counts as that day's data.
                            val startOfDay = calendar.getTimeInMillis()

                            // Earlier days are dropped: with readings at 23:00 on one day and
                            // 08:00 and 09:00 on the next, only the last two remain.
                            val heartRatedataList =
                                i.heartRateMetrics.filter {
                                    it.timeStamp >= startOfDay
                                }
                            heartRateMinList.setValue(heartRatedataList)
                            // Min and max compare the heartRate value, not the time, over the
                            // latest-day list only.
                            heartRateMin.postValue(heartRateMinList.value?.minBy { it.heartRate })

                            heartRateMaxList.setValue(heartRatedataList)
                            heartRateMax.postValue(heartRateMaxList.value?.maxBy { it.heartRate })
                        }
                        //heart rate end
                        /**
                         * all list of value
                         */
                        /**
                         * bloodOxygenList
                         */
                        if(!i.bloodOxygenMetrics.isNullOrEmpty()){
                            // Blood oxygen posts its full list and newest record here; its daily
                            // min and max come from a later block.
                            bloodOxygenList.setValue(i.bloodOxygenMetrics)
                            bloodOxygen.postValue(bloodOxygenList.value?.maxBy { it.timeStamp })

                        }
                        /**
                         * respiratoryList
                         */
                        if(!i.respiratoryRateMetrics.isNullOrEmpty()){
                            // Respiratory posts its full list and newest record here; its daily
                            // extremes are computed further down.
                            respiratoryList.setValue(i.respiratoryRateMetrics)
                            respiratory.postValue(respiratoryList.value?.maxBy{it.timeStamp})
                        }

                        if(!i.temperatureMetrics.isNullOrEmpty()){
                            // Temperature posts its full list and newest record here; its daily
                            // extremes are computed further down.
                            temperatureList.setValue(i.temperatureMetrics)
                            temperature.postValue(temperatureList.value?.maxBy{it.timeStamp})
                        }
                        if(!i.sleepMetrics.isNullOrEmpty()){
                            // Sleep keeps only a full list and a newest record, with no daily
                            // extremes.
                            sleepList.setValue(i.sleepMetrics)
                            sleep.postValue(sleepList.value?.maxBy{it.timeStamp})
                        }
                        if (!i.bloodPressureMetrics.isNullOrEmpty()){
                            bloodPressureList.setValue(i.bloodPressureMetrics)
                            bloodPressure.postValue(bloodPressureList.value?.maxBy { it.timeStamp })
                            //live last day blood pressure data show in dashboard
                            // convert time stamp in date
                            val calendar: Calendar = Calendar.getInstance()
                            // Same start-of-day steps as for heart rate, keyed to the newest blood
                            // pressure record.
                            calendar.set(Calendar.SECOND, 0)
                            calendar.set(Calendar.MINUTE, 0)
                            calendar.set(Calendar.HOUR, 0)
                            calendar.set(Calendar.AM_PM, 0)
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                            val dateVal = simpleDateFormat.format(i.bloodPressureMetrics.maxBy { it.timeStamp }?.timeStamp)
                            calendar.set(MONTH, dateVal.split("-")[1].toInt()-1)
                            calendar.set(DAY_OF_MONTH, dateVal.split("-")[2].toInt())
                            calendar.set(YEAR, dateVal.split("-")[0].toInt())
                            val startOfDay = calendar.getTimeInMillis()

                            val dataList =
                                i.bloodPressureMetrics.filter {
                                    it.timeStamp >= startOfDay
                                }
                            bloodPressureMaxList.setValue(dataList)
                            // Both extremes rank records by diastolicBP alone, so the whole record
                            // with the highest or lowest diastolic value is posted.
                            bloodPressureMax.postValue(bloodPressureMaxList.value?.maxBy { it.diastolicBP })

                            bloodPressureMinList.setValue(dataList)
                            bloodPressureMin.postValue(bloodPressureMinList.value?.minBy { it.diastolicBP })
                        }

                        //end blood pressure
                        //live steps data show in dashboard
                        if(!i.stepsMetrics.isNullOrEmpty()){
                            // If currentDayStepsMetrics is empty, maxBy throws and the catch skips
                            // every group after this one.
                            stepDataList.setValue(i.currentDayStepsMetrics)
                            stepList.postValue(stepDataList.value?.maxBy{it.timeStamp})
                        }
                        //end step
                        /**
                         * max data set
                         */
                        if (!i.respiratoryRateMetrics.isNullOrEmpty()) {
                            //live last day respiratory data show in dashboard
                            // convert time stamp in date
                            val calendar: Calendar = Calendar.getInstance()
                            // Second pass over respiratory data: the list and newest record were
                            // posted above, and this block adds the lowest and highest
                            // respiratoryRate of the newest record's day.
                            calendar.set(Calendar.SECOND, 0)
                            calendar.set(Calendar.MINUTE, 0)
                            calendar.set(Calendar.HOUR, 0)
                            calendar.set(Calendar.AM_PM, 0)
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                            val dateVal =
                                simpleDateFormat.format(i.respiratoryRateMetrics.maxBy { it.timeStamp }?.timeStamp)
                            calendar.set(MONTH, dateVal.split("-")[1].toInt() - 1)
                            calendar.set(DAY_OF_MONTH, dateVal.split("-")[2].toInt())
                            calendar.set(YEAR, dateVal.split("-")[0].toInt())
                            val startOfDay = calendar.getTimeInMillis()

                            val dataList =
                                i.respiratoryRateMetrics.filter {
                                    it.timeStamp >= startOfDay
                                }
                            respiratoryMaxList.setValue(dataList)
                            // Extremes rank by respiratoryRate within the latest day's records.
                            respiratoryMax.postValue(respiratoryMaxList.value?.maxBy { it.respiratoryRate })

                            respiratoryMinList.setValue(dataList)
                            respiratoryMin.postValue(respiratoryMinList.value?.minBy { it.respiratoryRate })
                        }

                        if (!i.temperatureMetrics.isNullOrEmpty()) {
                            //live last day temperature data show in dashboard
                            // convert time stamp in date
                            val calendar: Calendar = Calendar.getInstance()
                            // Start of the newest temperature record's day, built the same way as
                            // for heart rate.
                            calendar.set(Calendar.SECOND, 0)
                            calendar.set(Calendar.MINUTE, 0)
                            calendar.set(Calendar.HOUR, 0)
                            calendar.set(Calendar.AM_PM, 0)
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                            val dateVal =
                                simpleDateFormat.format(i.temperatureMetrics.maxBy { it.timeStamp }?.timeStamp)
                            calendar.set(MONTH, dateVal.split("-")[1].toInt() - 1)
                            calendar.set(DAY_OF_MONTH, dateVal.split("-")[2].toInt())
                            calendar.set(YEAR, dateVal.split("-")[0].toInt())
                            val startOfDay = calendar.getTimeInMillis()

                            val dataList =
                                i.temperatureMetrics.filter {
                                    it.timeStamp >= startOfDay
                                }
                            temperatureMaxList.setValue(dataList)
                            // For the maximum, a null temperature counts as 0f, as for the
                            // minimum below.
                            temperatureMax.postValue(temperatureMaxList.value?.maxBy { it.temperature?.toFloat() ?: 0f })

                            temperatureMinList.setValue(dataList)
                            temperatureMin.postValue(temperatureMinList.value?.minBy { it.temperature?.toFloat() ?: 0f })
                        }

                        if(!i.bloodOxygenMetrics.isNullOrEmpty()){
                            //blood oxygen start
                            val calendar: Calendar = Calendar.getInstance()
                            // Start of the newest blood oxygen record's day, built the same way as
                            // for heart rate.
                            calendar.set(Calendar.SECOND, 0)
                            calendar.set(Calendar.MINUTE, 0)
                            calendar.set(Calendar.HOUR, 0)
                            calendar.set(Calendar.AM_PM, 0)
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                            val dateVal =
                                simpleDateFormat.format(i.bloodOxygenMetrics.maxBy { it.timeStamp }!!.timeStamp)
                            calendar.set(MONTH, dateVal.split("-")[1].toInt() - 1)
                            calendar.set(DAY_OF_MONTH, dateVal.split("-")[2].toInt())
                            calendar.set(YEAR, dateVal.split("-")[0].toInt())
                            val startOfDay = calendar.getTimeInMillis()
                            //  keep only the records of the latest day
                            val dataList =
                                i.bloodOxygenMetrics.filter {
                                    it.timeStamp >= startOfDay
                                }
                            bloodOxygenMaxList.setValue(dataList)
                            // Extremes rank by the oxygen value within the latest day's records.
                            bloodOxygenMax.postValue(bloodOxygenMaxList.value?.maxBy { it.oxygen })

                            bloodOxygenMinList.setValue(dataList)
                            bloodOxygenMin.postValue(bloodOxygenMinList.value?.minBy { it.oxygen })
                            //blood oxygen end
                        }

                        // ECG keeps only the full list and the newest record; no daily filtering
                        // is applied.
                        if(!i.ecgMetrics.isNullOrEmpty()){
                            ecgDataList.setValue(i.ecgMetrics)
                            ecgData.postValue(ecgDataList.value?.maxBy { it.timeStamp })
                        }

                }
            }catch (e: Exception){

            }
        }

    }

    /**
     * Requests friend data for email and reports through the callback below. A null email is sent
     * as an empty string rather than skipping the request.
     */
    fun getNewFriendRequest(email : String?) {
        // Maps each ApiResult state to the progress indicator and the fields: Initial shows the
        // indicator and every other state hides it. Failure and Loading post their exception
        // message, and only Success reaches setDataInList.
        val callback = object : Callback<ApiResult<FriendListResponseX>> {
            override fun response(response: ApiResult<FriendListResponseX>) {
                when (response) {
                    is ApiResult.Failure -> {
                        setCustomProgressBar(false)
                        errorMessage.postValue(response.exception.message)
                    }
                    ApiResult.Initial -> setCustomProgressBar(true)
                    is ApiResult.Loading -> {
                        setCustomProgressBar(false)
                        errorMessage.postValue(response.error.message)
                    }
                    is ApiResult.Success -> {
                        setCustomProgressBar(false)
                        // The indicator is hidden before parsing, so it stays hidden even if
                        // setDataInList drops the update.
                        setDataInList(response.data)
                    }
                }
            }
        }
        // show the progress bar before the request starts
        callback.response(ApiResult.Initial)
        // The request runs asynchronously, and this method returns right after enqueueing with the
        // indicator already shown. The service is built from the repository's application context,
        // and FriendListResponseCallback receives both the callback and the repository.
        ApiClient.getApiService(repository.application).getFriendData(email ?: "").enqueue(
            FriendListResponseCallback(
                callback,
                repository
            )
        )
    }
}
