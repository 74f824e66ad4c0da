/*
 * Supplies a screen with per-metric health readings and settings. Each loader launches a coroutine
 * that reads a DAO or repository flow, filtered by a stored MAC address, watch name, user id or
 * mobile number, and passes every emission to a collector object built with this view model.
 * getData starts the dashboard loaders together and waits on none of them, so results may arrive
 * in any order. For settings, getThemeInfo asks the watch SDK for its theme before loading stored
 * settings, while updateDefaultSettingsData writes a default row and then starts the per-setting
 * updates. Other members log analytics events for card taps and enqueue WorkManager jobs that
 * require a network connection.
 */
package com.zalvaria.viewmodels

import app.analytics.AnalyticsTracker
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zalvaria.data.api.workManager.FetchDataWorker
import com.zalvaria.data.api.workManager.SyncWorker
import com.zalvaria.model.BloodOxygen
import com.zalvaria.model.BloodPressure
import com.zalvaria.model.ECGData
import com.zalvaria.model.HeartRate
import com.zalvaria.model.Respiratory
import com.zalvaria.model.SettingsTable
import com.zalvaria.model.Sleep
import com.zalvaria.model.Steps
import com.zalvaria.model.StepsHistory
import com.zalvaria.model.Temperature
import com.zalvaria.model.UserProfile
import com.yucheng.ycbtsdk.YCBTClient
import app.events.OnceEvent
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import persistence.PersistenceDataSource
import app.dao.ProfileRepository

class SubscriberViewModel(

    private val repository: ProfileRepository,
    private val defaultPersistenceDataSource: PersistenceDataSource,
    private val app: Application,
    private val firebaseAnalyticsHelper : AnalyticsTracker

    ) : BaseViewModel(app) {

    /**
     * Exposes the same PersistenceDataSource instance that the loaders below use for their MAC,
     * user id and mobile number filters.
     */
    val dataSource: PersistenceDataSource
        get() {
            return defaultPersistenceDataSource
        }


    /**
     * The private MutableLiveData is written here, and observers get only the read-only LiveData
     * view.
     */
    private val statusMessage = MutableLiveData<OnceEvent<String>>()
    val message: LiveData<OnceEvent<String>>
        get() = statusMessage

    /**
     * Filled by getDeviceData with the value that repository.getAccessToken() returns.
     */
    private val deviceMac = MutableLiveData<String>()
    val mac: LiveData<String>
        get() = deviceMac

    val stepsList = MutableLiveData<List<Steps>>()

    val heartRateList = MutableLiveData<List<HeartRate>>()

    val bloodPressureList = MutableLiveData<List<BloodPressure>>()

    val temperatureList = MutableLiveData<List<Temperature>>()

    val bloodOxygenList = MutableLiveData<List<BloodOxygen>>()

    val respiratoryList = MutableLiveData<List<Respiratory>>()

    val sleepData = MutableLiveData<Sleep>()

    val stepsHistoryList = MutableLiveData<List<StepsHistory>>()
    /**
     * Declared as var, so assigning a new MutableLiveData leaves observers of the old instance
     * with no further updates.
     */
    var ecgData : MutableLiveData<ECGData> = MutableLiveData()
    var profile : MutableLiveData<UserProfile> = MutableLiveData()

    fun bpClickEvent() {
        val bundle = Bundle()
        bundle.putString("screenName", "BPCardHomeScreen")
        firebaseAnalyticsHelper.logEvent("BPCard", bundle)
    }

    fun ecgClickEvent() {
        val bundle = Bundle()
        bundle.putString("screenName", "ECGHomeScreen")
        // Unlike the BP, respiratory, sleep and SpO2 events, this event also carries the session's
        // user id and mobile number.
        bundle.putString("UserId", firebaseAnalyticsHelper.getSession().getUserId())
        bundle.putString("MobileNumber", firebaseAnalyticsHelper.getSession().getMobileNumber())
        firebaseAnalyticsHelper.logEvent("ECGCard", bundle)
    }

    /**
     * The flow is bounded only by the end of today, with no start bound, and uses the MAC address
     * read when the coroutine starts, so a later MAC change needs another call. collect suspends
     * for as long as the flow keeps emitting, until viewModelScope is cancelled.
     */
    fun getAllBloodOxygenOfDayDashboard() {
        viewModelScope.launch(Dispatchers.Default) {
            val bloodOxygenFlow : Flow<List<BloodOxygen>> = repository.dao.getBloodOxygenOfDay(getTodaysEndTimeStamp(), defaultPersistenceDataSource.getMacAddress())
            bloodOxygenFlow.collect(BloodOxygenDashboardCollector(this@SubscriberViewModel))
        }
    }

    fun getAllBloodPressureOfDayDashboard() {
        viewModelScope.launch(Dispatchers.Default) {
            val bloodPressureFlow : Flow<List<BloodPressure>> = repository.dao.getBloodPressureOfDay(getTodaysEndTimeStamp(), defaultPersistenceDataSource.getMacAddress())
            bloodPressureFlow.collect(BloodPressureDashboardCollector(this@SubscriberViewModel))
        }
    }

    fun getAllHeartRateOfDayDashboard() {
        viewModelScope.launch(Dispatchers.Default) {
            val hrFlow : Flow<List<HeartRate>> = repository.dao.getHeartRateOfDay(getTodaysEndTimeStamp(), defaultPersistenceDataSource.getMacAddress())
            hrFlow.collect(HeartRateDashboardCollector(this@SubscriberViewModel))
        }
    }

    fun getAllRespiratoryRateOfDayDashboard() {
        viewModelScope.launch(Dispatchers.Default) {
            val rrFlow : Flow<List<Respiratory>> = repository.dao.getRespiratoryOfDay(getTodaysEndTimeStamp(), defaultPersistenceDataSource.getMacAddress())
            rrFlow.collect(RespiratoryRateDashboardCollector(this@SubscriberViewModel))
        }
    }


    /**
     * Unlike getSteps, this takes a caller-given range, runs on Dispatchers.IO, and feeds the same
     * StepsCollector type.
     */
    fun getAllStepsOfDay(timestamp: Long, endTimeStamp: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val stepsFlow : Flow<List<Steps>> = repository.dao.getStepsBetween(timestamp, endTimeStamp, defaultPersistenceDataSource.getMacAddress())
            stepsFlow.collect(StepsCollector(this@SubscriberViewModel))
        }
    }

    fun getAllTemperatureOfDayDashboard() {
        viewModelScope.launch(Dispatchers.Default) {
            val tempFlow : Flow<List<Temperature>> = repository.dao.getTemperatureOfDay(getTodaysEndTimeStamp(), defaultPersistenceDataSource.getMacAddress())
            tempFlow.collect(TemperatureDashboardCollector(this@SubscriberViewModel))
        }
    }

    /**
     * Every call only launches a coroutine and returns, so calling getData again starts a second
     * set of collectors beside the first.
     */
    fun getData() {
        getDeviceData()
        getSteps()
        getAllHeartRateOfDayDashboard()
        getAllBloodOxygenOfDayDashboard()
        getAllRespiratoryRateOfDayDashboard()
        getAllBloodPressureOfDayDashboard()
        getAllTemperatureOfDayDashboard()
        getSleepDataLatest()
        userProfileData()
        getLastEcgData()
    }


    /**
     * Uses Dispatchers.Default and postValue because the value is set off the main thread.
     */
    fun getDeviceData() {
        viewModelScope.launch(Dispatchers.Default) {
            deviceMac.postValue(repository.getAccessToken())

        }
    }

    fun getLastEcgData() {
        viewModelScope.launch(Dispatchers.Default) {
            // The filter is the stored watch name rather than the MAC address used by the other
            // loaders.
            val ecgFlow: Flow<ECGData?> = repository.dao.getLastEcgData(defaultPersistenceDataSource.getWatchName())
            ecgFlow.collect(LastEcgDataCollector(this@SubscriberViewModel))
        }
    }

    /**
     * The two theme arguments are not used in the query. They are handed to SettingsDataCollector
     * together with each emitted row, which may be null.
     */
    fun getSettingsData(themeCurrentIndex: Int, themeTotal: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            val settingsFlow: Flow<SettingsTable?> = repository.dao.getSettings(defaultPersistenceDataSource.getUserId())
            settingsFlow.collect(SettingsDataCollector(this@SubscriberViewModel, themeCurrentIndex, themeTotal))
        }
    }

    /**
     * Returns the Job so a caller can cancel or join this collection.
     */
    fun getSleepDataLatest(): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            val sleepFlow: Flow<Sleep?> = repository.dao.getLatestSleep(defaultPersistenceDataSource.getMacAddress())
            sleepFlow.collect(SleepDataLatestCollector(this@SubscriberViewModel))

        }
    }


    fun getSteps(): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            val stepsFlow: Flow<List<Steps>> = repository.dao.getStepsSince(getTodaysStartTimeStamp(), defaultPersistenceDataSource.getMacAddress())

            stepsFlow.collect(StepsCollector(this@SubscriberViewModel))
        }
    }

    /**
     * Uses the device's default time zone on the current date. For a call at 14:05 it gives today
     * at 23:59:59.100.
     */
    fun getTodaysEndTimeStamp(): Long {
        val cal: Calendar = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        cal[Calendar.SECOND] = 59
        cal[Calendar.MILLISECOND] = 100
        return cal.timeInMillis
    }

    /**
     * Counterpart of getTodaysEndTimeStamp. For a call at 14:05 it gives today at 00:00:00.001, so
     * a reading stamped exactly at midnight falls before this bound.
     */
    fun getTodaysStartTimeStamp(): Long {
        val cal: Calendar = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 1
        return cal.timeInMillis
    }

    fun heartClickEvent() {
        val bundle = Bundle()
        bundle.putString("screenName", "HeartCardHomeScreen")
        bundle.putString("UserId", firebaseAnalyticsHelper.getSession().getUserId())
        bundle.putString("MobileNumber", firebaseAnalyticsHelper.getSession().getMobileNumber())

        firebaseAnalyticsHelper.logEvent("HeartCard", bundle)
    }

    fun respiratoryClickEvent() {
        val bundle = Bundle()
        bundle.putString("screenName", "RepiroratryCardHomeScreen")
        firebaseAnalyticsHelper.logEvent("RepiroratryCard", bundle)
    }

    fun scheduleDataFetchJob(context: Context) {
        val workManager = WorkManager.getInstance(context)

        // The input data holds one key, whose value is the enqueue time in milliseconds, for
        // example "Time = 1700000000000".
        val data: Data = Data.Builder().putAll(mapOf("syncDataJson" to "Time = ${System.currentTimeMillis()}")).build()

        val mConstraints =
            Constraints.Builder().apply {
                setRequiredNetworkType(NetworkType.CONNECTED)
            }.build()

        // One-time request that runs FetchDataWorker once a network connection is available.
        val workRequest : OneTimeWorkRequest = OneTimeWorkRequest.Builder(
            FetchDataWorker::class.java
        )
            .setInputData(data)
            .setConstraints(mConstraints)
            .build()
        workManager.enqueue(workRequest)
    }

    fun scheduleDataSyncingJob(context: Context) {

        val workManager = WorkManager.getInstance(context)

        val data: Data = Data.Builder().putAll(mapOf("syncDataJson" to "Time = ${System.currentTimeMillis()}")).build()

        val mConstraints =
            Constraints.Builder().apply {
                setRequiredNetworkType(NetworkType.CONNECTED)
            }.build()

        // Fifteen minutes is the shortest repeat interval WorkManager accepts for periodic work.
        val workRequest : PeriodicWorkRequest = PeriodicWorkRequest.Builder(
            SyncWorker::class.java, 15, TimeUnit.MINUTES
        )
            .setInputData(data)
            .setConstraints(mConstraints)
            .build()

        workManager.enqueue(workRequest)
    }

    // Reads the current watch theme and loads the stored settings for it
    fun getThemeInfo() {
        // The callback runs on whatever thread the SDK uses. If resultMap lacks either key or
        // holds a non-Int value, the cast throws.
        YCBTClient.getThemeInfo { _, _, resultMap ->
            if (resultMap != null) {
                val themeCurrentIndex = resultMap["themeCurrentIndex"] as Int
                getSettingsData(themeCurrentIndex, resultMap["themeTotal"] as Int)
            }
        }
    }



    fun updateTempAlarm() {
        // This is a new scope not tied to viewModelScope, so the work keeps running after the view
        // model is cleared.
        CoroutineScope(Dispatchers.Default).launch {
            updateTempAlarmSetting()
        }
    }

    fun updateHeartAlarm() {
        // Uses fixed arguments, and the result callback ignores all three of its parameters.
        YCBTClient.settingHeartAlarm(0, 140, 50) { _, _, _ -> }
    }



    fun updateRaiseToAwake() {
        CoroutineScope(Dispatchers.Default).launch {
            updateRaiseToAwakeSetting()
        }
    }

    fun updateWearingPosition() {
        CoroutineScope(Dispatchers.Default).launch {
            updateWearingPositionSetting()
        }
    }

    fun updateIntensityOnWatch() {
        CoroutineScope(Dispatchers.Default).launch {
            updateIntensityOnWatchSetting()
        }
    }

    fun updateDoNotDisturb() {
        CoroutineScope(Dispatchers.Default).launch {
            updateDoNotDisturbSetting()
        }
    }

    /**
     * Writes four fixed unit strings synchronously on the caller's thread, replacing any stored
     * values.
     */
    fun updateUnitPrefs() {
        defaultPersistenceDataSource.putString("distance_unit", "Km")
        defaultPersistenceDataSource.putString("temp_unit", "F")
        defaultPersistenceDataSource.putString("height_unit", "ft")
        defaultPersistenceDataSource.putString("weight_unit", "Kg")
    }

    fun setDefaultLanguageSetting() {
        CoroutineScope(Dispatchers.Default).launch {
            setDefaultLanguageSettingSetting()
        }
    }

    /**
     * The row is inserted before any of the updates below are started. Apart from
     * updateHeartAlarm, each update launches in its own independent scope and is not awaited, so
     * these updates can finish in any order.
     */
    fun updateDefaultSettingsData(themeCurrentIndex: Int, themeTotal: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            val settings: SettingsTable = settingsData(themeCurrentIndex, themeTotal)
            repository.dao.insertSettings(settings)
            setDefaultLanguageSetting()
            setBloodOxygen()
            setTempMonitor()
            setHeartMonitor()
            updateTempAlarm()
            updateHeartAlarm()
            updateRaiseToAwake()
            updateWearingPosition()
            updateIntensityOnWatch()
            updateDoNotDisturb()

        }
    }

    fun setBloodOxygen() {
        CoroutineScope(Dispatchers.Default).launch {
            setBloodOxygenSetting()
        }
    }

    fun setTempMonitor() {
        CoroutineScope(Dispatchers.Default).launch {
            setTempMonitorSetting()
        }
    }

    fun setHeartMonitor() {
        CoroutineScope(Dispatchers.Default).launch {
            setHeartMonitorSetting()
        }
    }

    /**
     * Builds the row from the watch theme values and the stored user id. Every other field is a
     * fixed default.
     */
    private fun settingsData(themeNew: Int, themeTotal: Int): SettingsTable {
        return SettingsTable(themeNew, themeTotal, "60 min", defaultPersistenceDataSource.getUserId(), "38.0", "140", false, false, false, false, "Left Hand", screenIntensity = "Medium")
    }

    fun userProfileData() : Job {
        return viewModelScope.launch(Dispatchers.Default) {
            // Filtered by the stored mobile number; the flow may emit null.
            val userFlow: Flow<UserProfile?> = repository.getCachedProfile(defaultPersistenceDataSource.getMobileNumber())
            userFlow.collect(UserProfileCollector(this@SubscriberViewModel))
        }
    }


    fun sleepClickEvent() {
        val bundle = Bundle()
        bundle.putString("screenName", "SleepCardHomeScreen")
        firebaseAnalyticsHelper.logEvent("SleepCard", bundle)
    }

    fun spo2ClickEvent() {
        val bundle = Bundle()
        bundle.putString("screenName", "SPO2CardHomeScreen")
        firebaseAnalyticsHelper.logEvent("SPO2Card", bundle)
    }

    /**
     * Like ecgClickEvent and heartClickEvent, this event carries the session's user id and mobile
     * number.
     */
    fun temperatureClickEvent() {
        val bundle = Bundle()
        bundle.putString("screenName", "TempratureCardHomeScreen")
        bundle.putString("UserId", firebaseAnalyticsHelper.getSession().getUserId())
        bundle.putString("MobileNumber", firebaseAnalyticsHelper.getSession().getMobileNumber())
        firebaseAnalyticsHelper.logEvent("TempratureCard", bundle)
    }
}
